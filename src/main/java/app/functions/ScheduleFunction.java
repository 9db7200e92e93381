package app.functions;

/**
 * Two-argument callable taking (composer, changed). All three modes make the identical
 * PlaybackPanel call, so mode does not change the result.
 */
public final class ScheduleFunction extends nb.l_2 implements mb.e_2 {

    public final int mode;
    public final app.playback.RemoteSource source;
    public final app.playback.PlaybackCacheManager sink;
    public final int index;

    public ScheduleFunction(app.playback.RemoteSource source, app.playback.PlaybackCacheManager sink, int index, int mode) {
        super(2);
        this.mode = mode;
        this.source = source;
        this.sink = sink;
        this.index = index;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        int mode = this.mode;
        // changed must be a Number. The value passed on comes from index with bit 0 forced on; for
        // example, index 4 becomes 5 before g0.
        v0.o_2 currentComposer = (v0.o_2) composer;
        ((Number) changed).intValue();
        switch (mode) {
            case 0: {
                int changed2 = v0.d_2.g0(this.index | 1);
                app.media2.PlaybackPanelKt.PlaybackPanel(this.source, this.sink, currentComposer, changed2);
                return ya.y_2.a;
            }
            case 1: {
                int changed2 = v0.d_2.g0(this.index | 1);
                app.media2.PlaybackPanelKt.PlaybackPanel(this.source, this.sink, currentComposer, changed2);
                return ya.y_2.a;
            }
            default: {
                int changed2 = v0.d_2.g0(this.index | 1);
                app.media2.PlaybackPanelKt.PlaybackPanel(this.source, this.sink, currentComposer, changed2);
                return ya.y_2.a;
            }
        }
    }
}
