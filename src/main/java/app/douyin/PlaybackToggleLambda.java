package app.douyin;

import app.feed.ui2.ComposeUiKt;
import c0.e_2;
import douyin.playback.VideoItem;

/**
 * Forwards a Boolean as the last retryVideo argument. The fields are passed in constructor order,
 * and their names do not match the parameters they fill, so keep them in this order by position,
 * not by name.
 */
public final class PlaybackToggleLambda implements mb.c_2 {
    public final String contextState;
    public final boolean currentMedia;
    public final v0.s0_2 durationState;
    public final VideoItem loading;
    public final v0.s0_2 playingState;
    public final e_2 qualityState;
    public final v0.s0_2 resultState;
    public final int retryCount;
    public final PlaybackSlot2 scheduler;
    public final v0.s0_2 st;
    public final v0.s0_2 stalledState;
    public final v0.w0_2 trackSession;
    public final v0.w0_2 trackState;
    public final v0.w0_2 url;
    public final mb.e_2 visibleState;
    public final v0.s0_2 pendingState;

    public PlaybackToggleLambda(VideoItem loading, boolean currentMedia, v0.w0_2 trackState, v0.s0_2 st, PlaybackSlot2 scheduler, String contextState,
            mb.e_2 visibleState, v0.s0_2 playingState, v0.s0_2 stalledState, v0.s0_2 durationState, v0.s0_2 resultState, int retryCount,
            e_2 qualityState, v0.w0_2 trackSession, v0.w0_2 url, v0.s0_2 pendingState) {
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
    public final Object a(Object obj) {
        // obj must be a non-null Boolean; a null throws on unboxing.
        boolean value = (Boolean) obj;
        ComposeUiKt.retryVideo(this.loading, this.currentMedia, this.trackState, this.st, this.scheduler, this.contextState, this.visibleState, this.playingState, this.stalledState, this.durationState, this.resultState, this.retryCount, this.qualityState, this.trackSession, this.url, this.pendingState, value);
        return ya.y_2.a;
    }
}
