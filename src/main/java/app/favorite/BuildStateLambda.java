/*
 * A suspend function taking four values plus a continuation. It packs three strings and a flag
 * into a Triple whose last element is a Pair of the third string and the boxed flag.
 */
package app.favorite;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BuildStateLambda extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public BuildStateLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    // Each call builds a fresh instance holding the four combined values.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        // p5 is the continuation, so it becomes the completion of the new instance that carries
        // the values.
        BuildStateLambda buildStateLambda = new BuildStateLambda(5, (Continuation) p5);
        buildStateLambda.first = (String) p1;
        buildStateLambda.second = (String) p2;
        buildStateLambda.third = (String) p3;
        // Unboxing throws a NullPointerException if p4 is null.
        buildStateLambda.flag = ((Boolean) p4).booleanValue();
        return buildStateLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result. invoke passes Unit, so on that path it
        // returns normally and the Triple is built at once.
        ResultKt.throwOnFailure(obj);
        String str = first;
        return new Triple(str, this.second, new Pair(this.third, Boxing.boxBoolean(this.flag)));
    }
    public String first;
    public String second;
    public String third;
    public boolean flag;
}
