/*
 * Wraps a plain Function0 as a two-argument suspend lambda run in a coroutine scope. invoke makes
 * a fresh copy through create, then calls invokeSuspend on it, which runs the action at once and
 * never suspends. Both variants behave the same, and the variant number is only carried through
 * copies.
 */
package app.ui2;

public final class InvokeOnceAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int variant;

    public final kotlin.jvm.functions.Function0 action;

    public InvokeOnceAction(kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Variant 0 copies as 0 and every other value copies as 1, so a variant of 5 becomes 1
        // after one create. The action reference is shared with the copy.
        switch (this.variant) {
            case 0:
                return new InvokeOnceAction(this.action, continuation, 0);
            default:
                return new InvokeOnceAction(this.action, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 function0 = this.action;
        switch (i) {
            case 0:
                // throwOnFailure rethrows if obj holds a failed Result, and the action is then
                // skipped. When reached through invoke, obj is Unit, so it never throws on that
                // path.
                kotlin.ResultKt.throwOnFailure(obj);
                function0.invoke();
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                function0.invoke();
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                ((InvokeOnceAction) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                ((InvokeOnceAction) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
