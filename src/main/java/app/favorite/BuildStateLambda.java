package app.favorite;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Result shape is Triple(first, second, Pair(third, flag)). flag is boxed so it can sit in the
 * Pair.
 */
public final class BuildStateLambda extends SuspendLambda implements kotlin.jvm.functions.Function5 {
    public BuildStateLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = first;
        return new Triple(str, this.second, new Pair(this.third, Boxing.boxBoolean(this.flag)));
    }
    public String first;
    public String second;
    public String third;
    public boolean flag;
}
