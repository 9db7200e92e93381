/*
 * A suspend combiner that pairs an RssItem with an RssChannel. invoke casts the inputs, creates a
 * new instance with the same classId (0, or 1 for any other value), and runs invokeSuspend at
 * once, which returns Pair(item, channel). Both branches produce the same Pair and differ only in
 * the classId they pass on.
 */
package app.favorite;

import app.sync3.RssChannel;
import app.sync3.RssItem;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PairLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public RssItem first;
    public RssChannel second;
    public final int classId;

    public PairLambda(int arity, Continuation completion, int classId) {
        super(arity, completion);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int classId = this.classId;
        // A casting input of another type throws ClassCastException here. A null item or channel
        // passes through into the Pair.
        RssItem rssItem = (RssItem) p1;
        RssChannel rssChannel = (RssChannel) p2;
        Continuation continuation = (Continuation) p3;
        switch (classId) {
            case 0: {
                PairLambda pairLambda = new PairLambda(3, continuation, 0);
                pairLambda.first = rssItem;
                pairLambda.second = rssChannel;
                return pairLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                PairLambda pairLambda = new PairLambda(3, continuation, 1);
                pairLambda.first = rssItem;
                pairLambda.second = rssChannel;
                return pairLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                RssItem item = this.first;
                RssChannel rssChannel = this.second;
                return new Pair(item, rssChannel);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                RssItem item = this.first;
                RssChannel rssChannel = this.second;
                return new Pair(item, rssChannel);
            }
        }
    }
}
