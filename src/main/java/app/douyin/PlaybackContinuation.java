/*
 * Holds the locals of ComposeUiKt.prewarmAweme across a suspension: states, intermediate values,
 * texts, the item, a slot, a float and a flag. invokeSuspend stores the resumed result, sets the
 * top bit of labelBits to mark a resumed call, and re-enters prewarmAweme with null arguments
 * while passing this continuation.
 */
package app.douyin;

import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import douyin.playback.VideoItem;

public final class PlaybackContinuation extends ContinuationImpl {
    public State firstState;
    public State secondState;
    public State thirdState;
    public State fourthState;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public PlaybackSlot2 slot;
    public String firstText;
    public VideoItem item;
    public String secondText;
    public float savedFloat;
    public boolean savedFlag;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE marks the call as a resumption rather than a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return ComposeUiKt.prewarmAweme(null, null, null, null, null, null, null, null, null, this);
    }

    public PlaybackContinuation(Continuation continuation) {
        super(continuation);
    }
}
