package app.douyin;

import app.favorite.DouyinFeedUiState;
import app.feed.ui2.ComposeUiKt;
import app.ui.ControllerState;
import c0.e_2;
import douyin.playback.VideoItem;

/**
 * Three branches. A quality update retries through retryVideo. Otherwise player.k() chooses
 * between pausing the slots and resuming. Resuming is limited to the case where this slot's item
 * matches url.
 */
public final class PlaybackUpdateAction implements mb.a_2 {
    public final PlaybackSlot2 currentMedia;
    public final VideoItem url;
    public final boolean visibleState;
    public final v0.w0_2 loadingState;
    public final v0.s0_2 st;
    public final String bufferingState;
    public final mb.e_2 playingState;
    public final v0.s0_2 stalledState;
    public final v0.s0_2 contentState;
    public final v0.s0_2 durationState;
    public final int retryIndex;
    public final e_2 loading;
    public final v0.w0_2 retryCount;
    public final v0.w0_2 mediaQualityState;
    public final v0.s0_2 resultState;
    public final PlaybackSlot2 scheduler;
    public final PlaybackSlot2 trackSession;
    public final boolean visibleAfterQualityUpdate;
    public final DouyinFeedUiState action;
    public final ControllerState controller;
    public final VideoItem item;
    public final v0.s0_2 contextState;
    public final v0.s0_2 pauseState;
    public final v0.s0_2 markedState;

    public PlaybackUpdateAction(boolean visibleAfterQualityUpdate, PlaybackSlot2 currentMedia, VideoItem item, VideoItem url, boolean visibleState,
            v0.w0_2 loadingState, v0.s0_2 contentState, String bufferingState, mb.e_2 playingState, v0.s0_2 contextState,
            v0.s0_2 stalledState, v0.s0_2 st, v0.s0_2 durationState, int retryIndex, e_2 loading, v0.w0_2 mediaQualityState,
            v0.w0_2 retryCount, v0.s0_2 resultState, v0.s0_2 pauseState, PlaybackSlot2 scheduler, PlaybackSlot2 trackSession,
            DouyinFeedUiState action, ControllerState controller, v0.s0_2 markedState) {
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
    public final Object b() {
        PlaybackSlot2 currentMedia = this.currentMedia;
        v4.a0_2 player = currentMedia.player;
        boolean visibleAfterQualityUpdate = this.visibleAfterQualityUpdate;
        VideoItem item = this.item;
        v0.s0_2 stalledState = this.stalledState;
        v0.s0_2 st = this.st;
        // In this branch the player is not touched directly. retryVideo gets every captured state,
        // with true as its last argument.
        if (visibleAfterQualityUpdate) {
            ComposeUiKt.retryVideo(item, this.visibleState, this.loadingState, this.contentState, currentMedia, this.bufferingState, this.playingState, this.contextState, stalledState, st, this.durationState, this.retryIndex, this.loading, this.mediaQualityState, this.retryCount, this.resultState, true);
        } else if (player.k()) {
            stalledState.setValue(Boolean.TRUE);
            st.setValue(Boolean.FALSE);
            ComposeUiKt.pauseSlots(this.pauseState, this.scheduler, this.trackSession);
        } else {
            stalledState.setValue(Boolean.FALSE);
            st.setValue(Boolean.TRUE);
            // url must not be null, while item may be; a null item has a null id, so it matches
            // only a null url id.
            if (nb.k.a(item != null ? item.id : null, this.url.id) && !visibleAfterQualityUpdate) {
                // markOnce runs before the three player calls. Those calls run only when the ids
                // match.
                ComposeUiKt.markOnce(this.action, this.controller, this.markedState);
                player.W(1.0f);
                player.S(true);
                player.o();
            }
        }
        return ya.y_2.a;
    }
}
