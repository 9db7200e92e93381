package app.ui2;

/**
 * The saved thread-context values of a coroutine context, filled by MultiCaseFunction kind 10 as
 * it folds over the context: for each ThreadContextElement, the value updateThreadContext returned
 * goes to values and the element to elements, at index, which then advances. Both arrays are sized
 * for every such element of the context (kotlinx.coroutines keeps the same record internally).
 */
public final class ThreadContextSlots {
    public final kotlin.coroutines.CoroutineContext context;
    public final Object[] values;
    public final kotlinx.coroutines.ThreadContextElement[] elements;
    public int index;

    public ThreadContextSlots(kotlin.coroutines.CoroutineContext context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new kotlinx.coroutines.ThreadContextElement[count];
    }
}
