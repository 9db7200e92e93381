package app.douyin;

import app.feed.ui2.ComposeUiKt;

import java.util.Iterator;
import java.util.List;

/**
 * ON_STOP also calls launchLoad with false. Without autoPlay, both pause and stop set loading,
 * clear the sheet flag and reset every slot. Start and resume only clear loading.
 */
public final class PlaybackLifecycleObserver implements androidx.lifecycle.t_2 {
    public final boolean autoPlay;
    public final v0.s0_2 buffering;
    public final v0.s0_2 errorState;
    public final List items;
    public final v0.s0_2 loading;
    public final v0.s0_2 playing;
    public final v0.s0_2 sheetState;

    public PlaybackLifecycleObserver(boolean autoPlay, v0.s0_2 playing, v0.s0_2 buffering, v0.s0_2 errorState, v0.s0_2 loading, v0.s0_2 sheetState, List items) {
        this.autoPlay = autoPlay;
        this.playing = playing;
        this.buffering = buffering;
        this.errorState = errorState;
        this.loading = loading;
        this.sheetState = sheetState;
        this.items = items;
    }

    @Override
    public final void e(androidx.lifecycle.v_2 owner, androidx.lifecycle.n_2 event) {
        v0.s0_2 loading = this.loading;
        switch (event) {
            case ON_PAUSE:
            case ON_STOP:
                if (event == androidx.lifecycle.n_2.ON_STOP) {
                    ComposeUiKt.launchLoad(this.playing, this.buffering, this.errorState, false);
                }
                if (!this.autoPlay) {
                    loading.setValue(Boolean.TRUE);
                    ComposeUiKt.writeFlag(this.sheetState, false);
                    // Every element of items must be a PlaybackSlot2, or the cast throws.
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        ComposeUiKt.resetPlayer((PlaybackSlot2) iterator.next(), true);
                    }
                }
                break;
            case ON_START:
            case ON_RESUME:
                loading.setValue(Boolean.FALSE);
                return;
            default:
                break;
        }
    }
}
