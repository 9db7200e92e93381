/*
 * Packs three String values into a kotlin Triple as a suspend lambda that takes four parameters.
 * invoke takes the three values plus a Continuation, builds a fresh instance that carries them in
 * first, second and third, and at once runs invokeSuspend on that instance with Unit.
 * invokeSuspend rethrows if it is handed a failed Result and otherwise returns Triple(first,
 * second, third). The label field only picks which switch branch runs, and both branches do the
 * same work.
 */
package app.favorite;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class ConfigCreateSuspendFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public String first;
    public String second;
    public String third;
    /**
     * Fixed at construction; invoke passes 0 on when the label is 0 and 1 for any other value, so
     * a label of 5 yields copies labelled 1.
     */
    public final int label;

    public ConfigCreateSuspendFunction(int arity, Continuation continuation, int label) {
        super(arity, continuation);
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts throw ClassCastException for non-String values, while a null passes the cast
        // and ends up in the Triple.
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        switch (this.label) {
            case 0:
                // The receiving instance is never mutated; each call works on its own copy, so
                // separate calls do not share first, second or third.
                ConfigCreateSuspendFunction configCreateSuspendFunction = new ConfigCreateSuspendFunction(4, continuation, 0);
                configCreateSuspendFunction.first = str;
                configCreateSuspendFunction.second = str2;
                configCreateSuspendFunction.third = str3;
                return configCreateSuspendFunction.invokeSuspend(Unit.INSTANCE);

            default:
                ConfigCreateSuspendFunction configCreateSuspendFunction2 = new ConfigCreateSuspendFunction(4, continuation, 1);
                configCreateSuspendFunction2.first = str;
                configCreateSuspendFunction2.second = str2;
                configCreateSuspendFunction2.third = str3;
                return configCreateSuspendFunction2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // throwOnFailure throws the exception held in a failed Result; the Unit passed
                // from invoke goes through unchanged.
                ResultKt.throwOnFailure(obj);
                String str = this.first;
                String str2 = this.second;
                String str3 = this.third;
                return new Triple(str, str2, str3);
            default:
                ResultKt.throwOnFailure(obj);
                String str4 = this.first;
                String str5 = this.second;
                String str6 = this.third;
                return new Triple(str4, str5, str6);
        }
    }
}
