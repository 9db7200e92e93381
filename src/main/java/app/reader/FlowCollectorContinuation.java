package app.reader;

import app.feed.FlowSubscriber;

public final class FlowCollectorContinuation extends eb.c_2 {
    public Object result;
    public final FlowSubscriber flow;
    public int label;

    public FlowCollectorContinuation(FlowSubscriber flow, cb.c_2 $completion) {
        super($completion);
        this.flow = flow;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of label while keeping its lower bits, then
        // re-enters emit with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
