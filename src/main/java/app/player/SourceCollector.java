package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceCollector extends ContinuationImpl {
    public Object result;
    public int label;
    public final app.feed.ContinuationSwitch owner;

    public SourceCollector(app.feed.ContinuationSwitch owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Setting the top bit of label tells owner.emit that this continuation is resuming, not starting.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
