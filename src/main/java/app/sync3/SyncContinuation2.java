/*
 * invokeSuspend stores the resumed value in result, ORs the sign bit into resultState and
 * re-enters the static buildFeedItems with owner, null, null and this continuation.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;

/**
 * Suspension state for FeedRepository.buildFeedItems. The cursor, pending item and collected
 * results are kept here across suspension points.
 */
public final class SyncContinuation2 extends ContinuationImpl {
    public Object current;
    public Object item;
    public Object pending;
    public Collection collected;
    public Object sources;
    public final FeedRepository owner;
    public int resultState;
    public Object cursor;
    public Object result;

    public SyncContinuation2(FeedRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR leaves the low bits intact, so a resultState of 2 becomes 0x80000002 instead of a
        // fresh value.
        this.resultState |= Integer.MIN_VALUE;
        return FeedRepository.buildFeedItems(this.owner, null, null, this);
    }
}
