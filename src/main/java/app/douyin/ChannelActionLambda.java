package app.douyin;

import android.content.Context;

import app.ui.SequenceAnimationCoroutine;
import app.screens.ChannelSyncCoroutine;
import app.sync3.RssChannel;
import douyin.playback.VideoItem;
import com.pelratia.watchrss.DouyinChannelInfoActivity;

/**
 * One class with four behaviours chosen by kind. The meaning of state, stateFlow, channel and
 * extra depends on kind.
 */
public final class ChannelActionLambda implements mb.a_2 {
    public final int kind;
    public final Object channel;
    public final Object state;
    public final Object extra;
    public final Object stateFlow;

    public ChannelActionLambda(Object state, Object stateFlow, Object channel, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.stateFlow = stateFlow;
        this.channel = channel;
        this.extra = extra;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                PlaybackSlot2 playbackSlot2 = (PlaybackSlot2) this.state;
                v0.d2_2 readyState = (v0.s0_2) this.stateFlow;
                VideoItem videoItem = (VideoItem) this.channel;
                String prepareKey = (String) this.extra;
                // Kind 0 returns true when the slot cannot serve this video. That is when it is
                // released or errored, not ready, or holding another awemeId or prepareKey.
                return playbackSlot2.isReleased() || playbackSlot2.hasError() || !(Boolean) readyState.getValue() || !nb.k.a(playbackSlot2.currentAwemeId(), videoItem.awemeId) || !nb.k.a(playbackSlot2.currentPrepareKey(), prepareKey);
            }
            case 1: {
                PlaybackSlot2 playbackSlot2 = (PlaybackSlot2) this.state;
                v0.d2_2 activeSlotState = (v0.d2_2) this.stateFlow;
                VideoItem videoItem = (VideoItem) this.channel;
                String prepareKey = (String) this.extra;
                // Kind 1 uses the same checks as kind 0, but it also returns true when this slot
                // is already the active one.
                return playbackSlot2.isReleased() || playbackSlot2.hasError() || activeSlotState.getValue() == playbackSlot2.id || !nb.k.a(playbackSlot2.currentAwemeId(), videoItem.awemeId) || !nb.k.a(playbackSlot2.currentPrepareKey(), prepareKey);
            }
            case 2: {
                RssChannel rssChannel = (RssChannel) this.state;
                dc.c_2 coroutineScope = (dc.c_2) this.stateFlow;
                DouyinChannelInfoActivity douyinChannelInfoActivity = (DouyinChannelInfoActivity) this.channel;
                Context context = (Context) this.extra;
                // A null channel launches nothing, but the call still returns normally.
                if (rssChannel != null) {
                    long channelId = rssChannel.id;
                    yb.x_2.t(coroutineScope, null, null, new ChannelSyncCoroutine(douyinChannelInfoActivity, channelId, context, null), 3);
                }
                return ya.y_2.a;
            }
            default: {
                t.c_2 animatable = (t.c_2) this.state;
                mb.a_2 onThresholdReached = (mb.a_2) this.channel;
                dc.c_2 coroutineScope = (dc.c_2) this.extra;
                v0.d2_2 heightState = (v0.s0_2) this.stateFlow;
                // 拖动超过高度的 35% 时触发回调，随后把动画值复位
                if (((Number) animatable.e()).floatValue() <= (-((Number) heightState.getValue()).floatValue()) * 0.35f) {
                    onThresholdReached.b();
                }
                yb.x_2.t(coroutineScope, null, null, new SequenceAnimationCoroutine(animatable, null, 10), 3);
                return ya.y_2.a;
            }
        }
    }

    /**
     * This constructor always uses kind 3, which runs the default branch.
     */
    public ChannelActionLambda(t.c_2 state, mb.a_2 channel, dc.c_2 extra, v0.s0_2 stateFlow) {
        this.kind = 3;
        this.state = state;
        this.channel = channel;
        this.extra = extra;
        this.stateFlow = stateFlow;
    }
}
