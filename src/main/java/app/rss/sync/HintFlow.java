package app.rss.sync;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * One direction's latest paging viewport hint and the flow that replays it to the fetcher. The
 * paging library keeps its class for this private to its hint handler.
 */
public final class HintFlow {
    private Object value;
    private final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public Object getValue() {
        return value;
    }

    // A non-null hint is also sent to the flow, where it replaces the one not yet collected.
    public void setValue(Object hint) {
        value = hint;
        if (hint != null) {
            flow.tryEmit(hint);
        }
    }

    public Flow<Object> getFlow() {
        return flow;
    }
}
