/*
 * Holds the state one playback control needs and, when invoked as a no-argument action, drives the
 * ExoPlayer of one PlaybackSlot2 and the two flags stalledState and st. The retry branch makes a
 * seventeen-argument call to retryVideo. The pause branch hands pauseState and two other slots to
 * pauseSlots. The resume branch may restart the player directly after recording consent through
 * markOnce. All state lives in the caller's Compose objects, and the action only writes to them.
 */
package app.douyin;

import app.favorite.DouyinFeedUiState;
import app.feed.ui2.ComposeUiKt;
import app.ui.ControllerState;
import androidx.compose.foundation.pager.PagerState;
import douyin.playback.VideoItem;

/**
 * Three branches. A quality update retries through retryVideo. Otherwise player.isPlaying() chooses
 * between pausing the slots and resuming. Resuming is limited to the case where this slot's item
 * matches url.
 */
public final class PlaybackUpdateAction implements kotlin.jvm.functions.Function0 {
    public final PlaybackSlot2 currentMedia;
    public final VideoItem url;
    public final boolean visibleState;
    public final androidx.compose.runtime.MutableIntState loadingState;
    public final androidx.compose.runtime.MutableState st;
    public final String bufferingState;
    public final kotlin.jvm.functions.Function2 playingState;
    public final androidx.compose.runtime.MutableState stalledState;
    public final androidx.compose.runtime.MutableState contentState;
    public final androidx.compose.runtime.MutableState durationState;
    public final int retryIndex;
    public final PagerState loading;
    public final androidx.compose.runtime.MutableIntState retryCount;
    public final androidx.compose.runtime.MutableIntState mediaQualityState;
    public final androidx.compose.runtime.MutableState resultState;
    public final PlaybackSlot2 scheduler;
    public final PlaybackSlot2 trackSession;
    public final boolean visibleAfterQualityUpdate;
    public final DouyinFeedUiState action;
    public final ControllerState controller;
    public final VideoItem item;
    public final androidx.compose.runtime.MutableState contextState;
    public final androidx.compose.runtime.MutableState pauseState;
    public final androidx.compose.runtime.MutableState markedState;

    public PlaybackUpdateAction(boolean visibleAfterQualityUpdate, PlaybackSlot2 currentMedia, VideoItem item, VideoItem url, boolean visibleState,
            androidx.compose.runtime.MutableIntState loadingState, androidx.compose.runtime.MutableState contentState, String bufferingState, kotlin.jvm.functions.Function2 playingState, androidx.compose.runtime.MutableState contextState,
            androidx.compose.runtime.MutableState stalledState, androidx.compose.runtime.MutableState st, androidx.compose.runtime.MutableState durationState, int retryIndex, PagerState loading, androidx.compose.runtime.MutableIntState mediaQualityState,
            androidx.compose.runtime.MutableIntState retryCount, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState pauseState, PlaybackSlot2 scheduler, PlaybackSlot2 trackSession,
            DouyinFeedUiState action, ControllerState controller, androidx.compose.runtime.MutableState markedState) {
        this.visibleAfterQualityUpdate = visibleAfterQualityUpdate;
        this.currentMedia = currentMedia;
        this.item = item;
        this.url = url;
        this.visibleState = visibleState;
        this.loadingState = loadingState;
        this.contentState = contentState;
        this.bufferingState = bufferingState;
        this.playingState = playingState;
        this.contextState = contextState;
        this.stalledState = stalledState;
        this.st = st;
        this.durationState = durationState;
        this.retryIndex = retryIndex;
        this.loading = loading;
        this.mediaQualityState = mediaQualityState;
        this.retryCount = retryCount;
        this.resultState = resultState;
        this.pauseState = pauseState;
        this.scheduler = scheduler;
        this.trackSession = trackSession;
        this.action = action;
        this.controller = controller;
        this.markedState = markedState;
    }

    @Override
    public final Object invoke() {
        PlaybackSlot2 currentMedia = this.currentMedia;
        // currentMedia is dereferenced on every call, so it must be non-null. Its player is used
        // only when visibleAfterQualityUpdate is false, and then it must be non-null as well.
        androidx.media3.exoplayer.ExoPlayer player = currentMedia.player;
        boolean visibleAfterQualityUpdate = this.visibleAfterQualityUpdate;
        VideoItem item = this.item;
        androidx.compose.runtime.MutableState stalledState = this.stalledState;
        androidx.compose.runtime.MutableState st = this.st;
        if (visibleAfterQualityUpdate) {
            // The argument types and their order match the retryVideo call in
            // PlaybackToggleLambda, but here the final Boolean is the constant true and the
            // captured fields fill the slots under different names. For example, st sits in the
            // tenth position here.
            ComposeUiKt.retryVideo(item, this.visibleState, this.loadingState, this.contentState, currentMedia, this.bufferingState, this.playingState, this.contextState, stalledState, st, this.durationState, this.retryIndex, this.loading, this.mediaQualityState, this.retryCount, this.resultState, true);
        } else if (player.isPlaying()) {
            // Both branches write stalledState and st as opposites: pausing gives true and false,
            // resuming gives false and true.
            stalledState.setValue(Boolean.TRUE);
            st.setValue(Boolean.FALSE);
            ComposeUiKt.pauseSlots(this.pauseState, this.scheduler, this.trackSession);
        } else {
            stalledState.setValue(Boolean.FALSE);
            st.setValue(Boolean.TRUE);
            // item may be null, and then null is compared with url.awemeId. areEqual treats two
            // nulls as equal, so a null item with a null url.awemeId still restarts the player.
            // url itself must be non-null. When the ids differ, only the two flags change and the
            // player is left as it is.
            if (kotlin.jvm.internal.Intrinsics.areEqual(item != null ? item.awemeId : null, this.url.awemeId) && !visibleAfterQualityUpdate) {
                ComposeUiKt.markOnce(this.action, this.controller, this.markedState);
                // Volume is set to full before starting, so a player muted earlier becomes audible
                // again. setPlayWhenReady(true) followed by prepare() starts playback once media
                // is ready. prepare() also takes an idle player out of its idle state.
                player.setVolume(1.0f);
                player.setPlayWhenReady(true);
                player.prepare();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
