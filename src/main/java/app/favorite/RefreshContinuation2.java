/*
 * Resume state for PlayerViewModel.requestPlayUrl. It keeps two saved locals, the resume result
 * and the label between suspensions.
 */
package app.favorite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation2 extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final PlayerViewModel owner;
    public RefreshContinuation2(PlayerViewModel owner, ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets requestPlayUrl recognise this object as its own
        // resumed frame.
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.requestPlayUrl(this.owner, null, this);
    }
}
