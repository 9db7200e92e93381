/*
 * Adapts a one-argument callback to ComposeUiKt.retryVideo. The constructor captures sixteen
 * values, and invoke() passes them on unchanged and in a fixed order, with the Boolean it receives
 * placed last. It always returns Unit, so the caller gets no result from the retry.
 */
package app.douyin;

import app.feed.ui2.ComposeUiKt;
import androidx.compose.foundation.pager.PagerState;
import douyin.playback.VideoItem;

public final class PlaybackToggleLambda implements kotlin.jvm.functions.Function1 {
    public final String contextState;
    public final boolean currentMedia;
    public final androidx.compose.runtime.MutableState durationState;
    public final VideoItem loading;
    public final androidx.compose.runtime.MutableState playingState;
    public final PagerState qualityState;
    public final androidx.compose.runtime.MutableState resultState;
    public final int retryCount;
    public final PlaybackSlot2 scheduler;
    public final androidx.compose.runtime.MutableState st;
    public final androidx.compose.runtime.MutableState stalledState;
    public final androidx.compose.runtime.MutableIntState trackSession;
    public final androidx.compose.runtime.MutableIntState trackState;
    public final androidx.compose.runtime.MutableIntState url;
    public final kotlin.jvm.functions.Function2 visibleState;
    public final androidx.compose.runtime.MutableState pendingState;

    /**
     * Parameter order differs from field declaration order, and invoke() follows the parameter
     * order when it calls retryVideo. A new value must therefore be added at matching positions in
     * the constructor, the call and retryVideo itself.
     */
    public PlaybackToggleLambda(VideoItem loading, boolean currentMedia, androidx.compose.runtime.MutableIntState trackState, androidx.compose.runtime.MutableState st, PlaybackSlot2 scheduler, String contextState,
            kotlin.jvm.functions.Function2 visibleState, androidx.compose.runtime.MutableState playingState, androidx.compose.runtime.MutableState stalledState, androidx.compose.runtime.MutableState durationState, androidx.compose.runtime.MutableState resultState, int retryCount,
            PagerState qualityState, androidx.compose.runtime.MutableIntState trackSession, androidx.compose.runtime.MutableIntState url, androidx.compose.runtime.MutableState pendingState) {
        this.loading = loading;
        this.currentMedia = currentMedia;
        this.trackState = trackState;
        this.st = st;
        this.scheduler = scheduler;
        this.contextState = contextState;
        this.visibleState = visibleState;
        this.playingState = playingState;
        this.stalledState = stalledState;
        this.durationState = durationState;
        this.resultState = resultState;
        this.retryCount = retryCount;
        this.qualityState = qualityState;
        this.trackSession = trackSession;
        this.url = url;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed without a check. A null argument throws NullPointerException and
        // a non-Boolean throws ClassCastException, in both cases before retryVideo runs.
        boolean value = (Boolean) obj;
        // The call is positional, so swapping two neighbours of the same type, such as the
        // adjacent MutableState values, would still compile but hand retryVideo the wrong state
        // objects.
        ComposeUiKt.retryVideo(this.loading, this.currentMedia, this.trackState, this.st, this.scheduler, this.contextState, this.visibleState, this.playingState, this.stalledState, this.durationState, this.resultState, this.retryCount, this.qualityState, this.trackSession, this.url, this.pendingState, value);
        return kotlin.Unit.INSTANCE;
    }
}
