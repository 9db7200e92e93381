/*
 * A two-argument callback that calls the PlaybackPanel composable again with the source and sink
 * captured at construction. The Composer comes from the first argument. The second argument must
 * be a Number, while the flags that are passed on come from the stored index. Every mode branch
 * makes the same call and returns Unit.
 */
package app.functions;

public final class ScheduleFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final app.playback.RemoteSource source;
    public final app.playback.PlaybackCacheManager sink;
    public final int index;

    public ScheduleFunction(app.playback.RemoteSource source, app.playback.PlaybackCacheManager sink, int index, int mode) {
        // Arity 2 matches the (composer, changed) pair that invoke receives.
        super(2);
        this.mode = mode;
        this.source = source;
        this.sink = sink;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        // changed must be a Number. The value passed on comes from index with bit 0 forced on; for
        // example, index 4 becomes 5 before updateChangedFlags.
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        switch (mode) {
            case 0: {
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                app.media2.PlaybackPanelKt.PlaybackPanel(this.source, this.sink, currentComposer, changed2);
                // Function2.invoke must return an Object, so the Kotlin Unit singleton stands for
                // no result.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                app.media2.PlaybackPanelKt.PlaybackPanel(this.source, this.sink, currentComposer, changed2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                app.media2.PlaybackPanelKt.PlaybackPanel(this.source, this.sink, currentComposer, changed2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
