/*
 * Saved state of OfflineMediaManager.deleteChannelMedia while it is suspended, with source keeping
 * a local. A resume stores the value in result, sets the sign bit of resultState and calls
 * deleteChannelMedia with 0 and this object.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.rss.sync.OfflineMediaManager;

public final class SourceContinuation extends ContinuationImpl {
    public OfflineMediaManager source;
    public final OfflineMediaManager owner;
    public int resultState;
    public Object result;

    public SourceContinuation(OfflineMediaManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.deleteChannelMedia(0L, this);
    }
}
