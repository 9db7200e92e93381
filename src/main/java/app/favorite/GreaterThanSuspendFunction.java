/*
 * Suspend lambda with two Number arguments that tells whether the first is greater than the
 * second. invoke converts both to int, stores them in left and right on a fresh instance and runs
 * invokeSuspend at once. invokeSuspend returns the comparison boxed as a Boolean.
 */
package app.favorite;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class GreaterThanSuspendFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int left;
    public int right;

    public GreaterThanSuspendFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Number number = (Number) obj;
        // intValue truncates, so 2.9 becomes 2 and then compares as equal to 2; a null argument
        // throws NullPointerException here.
        int intValue = number.intValue();
        Number number2 = (Number) obj2;
        int intValue2 = number2.intValue();
        Continuation continuation = (Continuation) obj3;
        GreaterThanSuspendFunction greaterThanSuspendFunction = new GreaterThanSuspendFunction(3, continuation);
        greaterThanSuspendFunction.left = intValue;
        greaterThanSuspendFunction.right = intValue2;
        return greaterThanSuspendFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The comparison is strict, so equal values give false, for example left 4 and right 4.
        return this.left > this.right;
    }
}
