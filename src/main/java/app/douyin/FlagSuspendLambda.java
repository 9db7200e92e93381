/*
 * Suspend lambda that takes a Boolean and returns it boxed without suspending. invoke builds a
 * fresh instance through create, which copies the argument into result, and then runs
 * invokeSuspend on that instance. Both variants follow identical paths and differ only in the
 * variant number they carry.
 */
package app.douyin;

public final class FlagSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Written by create on each new instance. invokeSuspend returns whatever this holds.
     */
    public boolean result;
    public final int variant;

    public FlagSuspendLambda(int arity, kotlin.coroutines.Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.variant) {
            case 0:
                // Arity 2 matches the two-argument invoke, and the new instance keeps the same
                // variant.
                FlagSuspendLambda flagSuspendLambda = new FlagSuspendLambda(2, completion, 0);
                flagSuspendLambda.result = ((Boolean) obj).booleanValue();
                return flagSuspendLambda;
            default:
                FlagSuspendLambda flagSuspendLambda2 = new FlagSuspendLambda(2, completion, 1);
                flagSuspendLambda2.result = ((Boolean) obj).booleanValue();
                return flagSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        boolean value = ((Boolean) obj).booleanValue();
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (variant) {
            case 0:
                // Each call works on a new instance, so concurrent invocations never share result.
                return ((FlagSuspendLambda) create(Boolean.valueOf(value), completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((FlagSuspendLambda) create(Boolean.valueOf(value), completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows if the resumed value is a failure, before the flag is returned.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
        }
        return Boolean.valueOf(this.result);
    }
}
