/*
 * Second suspension frame for ItemMappingCollector.emit that also keeps a FlowCollector in L$0;
 * resuming stores the result, sets label's sign bit and re-enters emit with this frame.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public final ItemMappingCollector this$0;

    public LookupContinuation(ItemMappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
