package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;

/**
 * Holds the state of FeedRepository.findSourcesByUrls while it is suspended. The fields keep its
 * locals between resumptions.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Collection collected;
    public final FeedRepository owner;
    public int resultState;
    public Object result;

    public RefreshContinuation(FeedRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit marks a resumption. The null arguments are ignored because the
        // saved fields are used instead.
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return FeedRepository.findSourcesByUrls(this.owner, null, null, this);
    }
}
