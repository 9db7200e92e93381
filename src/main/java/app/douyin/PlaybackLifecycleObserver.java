/*
 * Adjusts shared Compose playback state when the host lifecycle changes. When autoPlay is false, a
 * pause or stop sets loading to true, writes false to sheetState through writeFlag, and resets
 * every slot in items. A stop also calls launchLoad with false, before that reset. A start or
 * resume only sets loading to false, and every other event is ignored. The observer keeps
 * references to the caller's state objects, so its writes are visible to anything else reading
 * those objects.
 */
package app.douyin;

import app.feed.ui2.ComposeUiKt;

import java.util.Iterator;
import java.util.List;

public final class PlaybackLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final boolean autoPlay;
    public final androidx.compose.runtime.MutableState buffering;
    public final androidx.compose.runtime.MutableState errorState;
    /**
     * onStateChanged casts each element to PlaybackSlot2, so an element of another type throws
     * ClassCastException on a pause or stop when autoPlay is false.
     */
    public final List items;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState playing;
    public final androidx.compose.runtime.MutableState sheetState;

    public PlaybackLifecycleObserver(boolean autoPlay, androidx.compose.runtime.MutableState playing, androidx.compose.runtime.MutableState buffering, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState sheetState, List items) {
        this.autoPlay = autoPlay;
        this.playing = playing;
        this.buffering = buffering;
        this.errorState = errorState;
        this.loading = loading;
        this.sheetState = sheetState;
        this.items = items;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        androidx.compose.runtime.MutableState loading = this.loading;
        switch (event) {
            case ON_PAUSE:
            case ON_STOP:
                // ON_PAUSE and ON_STOP share this case, and this check limits launchLoad to stop,
                // while the reset below runs for both events.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                    ComposeUiKt.launchLoad(this.playing, this.buffering, this.errorState, false);
                }
                if (!this.autoPlay) {
                    loading.setValue(Boolean.TRUE);
                    ComposeUiKt.writeFlag(this.sheetState, false);
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        ComposeUiKt.resetPlayer((PlaybackSlot2) iterator.next(), true);
                    }
                }
                break;
            case ON_START:
            case ON_RESUME:
                // Start and resume set loading to false even when autoPlay is true, while in this
                // class only the non-autoPlay branch ever sets it to true.
                loading.setValue(Boolean.FALSE);
                return;
            default:
                break;
        }
    }
}
