/*
 * Implements four zero-argument actions selected by kind, reusing four Object fields under
 * different types per kind. Kind 0 returns a Boolean that is true when a playback slot no longer
 * matches the expected video and prepare key, or is released, errored or not ready. Kind 1 applies
 * the same checks but tests whether the slot is already the active one instead of readiness. Kind
 * 2 launches a channel sync coroutine. Any other kind, which the four-argument constructor sets to
 * 3, fires a callback past a drag threshold and then launches an animation coroutine.
 */
package app.douyin;

import android.content.Context;

import app.ui.SequenceAnimationCoroutine;
import app.screens.ChannelSyncCoroutine;
import app.sync3.RssChannel;
import douyin.playback.VideoItem;
import com.pelratia.watchrss.DouyinChannelInfoActivity;

public final class ChannelActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object channel;
    public final Object state;
    public final Object extra;
    public final Object stateFlow;

    /**
     * Callers must pass objects of the types the chosen kind casts to. For kinds 0 and 1 these are
     * a PlaybackSlot2, a State, a VideoItem and a String. For kind 2 they are an RssChannel or
     * null, a CoroutineScope, a DouyinChannelInfoActivity and a Context.
     */
    public ChannelActionLambda(Object state, Object stateFlow, Object channel, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.stateFlow = stateFlow;
        this.channel = channel;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PlaybackSlot2 playbackSlot2 = (PlaybackSlot2) this.state;
                androidx.compose.runtime.State readyState = (androidx.compose.runtime.MutableState) this.stateFlow;
                VideoItem videoItem = (VideoItem) this.channel;
                String prepareKey = (String) this.extra;
                // The checks short-circuit in order, so a released or errored slot returns true
                // without reading readyState. The id and key comparisons are null-safe, so two
                // nulls count as a match. Example: the slot is ready and has the same awemeId, but
                // its prepare key differs; the result is true.
                return playbackSlot2.isReleased() || playbackSlot2.hasError() || !(Boolean) readyState.getValue() || !kotlin.jvm.internal.Intrinsics.areEqual(playbackSlot2.getAwemeId(), videoItem.awemeId) || !kotlin.jvm.internal.Intrinsics.areEqual(playbackSlot2.getPrepareKey(), prepareKey);
            }
            case 1: {
                PlaybackSlot2 playbackSlot2 = (PlaybackSlot2) this.state;
                androidx.compose.runtime.State activeSlotState = (androidx.compose.runtime.State) this.stateFlow;
                VideoItem videoItem = (VideoItem) this.channel;
                String prepareKey = (String) this.extra;
                // Same chain as kind 0, except that instead of readiness it returns true when the
                // active-slot state's value equals this slot's slot.
                return playbackSlot2.isReleased() || playbackSlot2.hasError() || activeSlotState.getValue() == playbackSlot2.slot || !kotlin.jvm.internal.Intrinsics.areEqual(playbackSlot2.getAwemeId(), videoItem.awemeId) || !kotlin.jvm.internal.Intrinsics.areEqual(playbackSlot2.getPrepareKey(), prepareKey);
            }
            case 2: {
                RssChannel rssChannel = (RssChannel) this.state;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.stateFlow;
                DouyinChannelInfoActivity douyinChannelInfoActivity = (DouyinChannelInfoActivity) this.channel;
                Context context = (Context) this.extra;
                // A null channel makes this a no-op that still returns Unit. Otherwise only the id
                // is taken before launch, so the coroutine works from the id read at invocation.
                if (rssChannel != null) {
                    long channelId = rssChannel.id;
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelSyncCoroutine(douyinChannelInfoActivity, channelId, context, null));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) this.state;
                kotlin.jvm.functions.Function0 onThresholdReached = (kotlin.jvm.functions.Function0) this.channel;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.extra;
                androidx.compose.runtime.State heightState = (androidx.compose.runtime.MutableState) this.stateFlow;
                // 拖动超过高度的 35% 时触发回调，随后把动画值复位
                if (((Number) animatable.getValue()).floatValue() <= (-((Number) heightState.getValue()).floatValue()) * 0.35f) {
                    onThresholdReached.invoke();
                }
                // This launch runs whether or not the threshold was reached.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SequenceAnimationCoroutine(animatable, 10));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 3, which invoke handles in its default branch, and stores the Animatable,
     * callback, scope and height state in the fields that branch reads them from.
     */
    public ChannelActionLambda(androidx.compose.animation.core.Animatable state, kotlin.jvm.functions.Function0 channel, kotlinx.coroutines.CoroutineScope extra, androidx.compose.runtime.MutableState stateFlow) {
        this.kind = 3;
        this.state = state;
        this.channel = channel;
        this.extra = extra;
        this.stateFlow = stateFlow;
    }
}
