/*
 * Holds the saved state of a suspended call to DouyinLoginScreenKt.pollForDeviceTicket. The L$ and
 * I$ fields keep its locals across suspension, and label records the resume point. invokeSuspend
 * stores the incoming result and sets label's sign bit. It then calls the function again, with
 * null arguments and this continuation.
 */
package app.douyin;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import ui.DouyinLoginScreenKt;

public final class PageLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.State L$0;
    public MutableState L$1;
    public androidx.compose.runtime.MutableIntState L$2;
    public PlaybackSlot2 L$3;
    public String L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public PageLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DouyinLoginScreenKt.pollForDeviceTicket(null, null, null, null, null, this);
    }
}
