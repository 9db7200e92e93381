/*
 * Coroutine body that builds a one-line summary of the screen state: the channel id, the item
 * count and three flags. Calling it as a Function2 creates a fresh copy bound to the given
 * continuation and runs its body at once with Unit. It therefore finishes without suspending and
 * always returns Unit.
 */
package app.reader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.sync3.RssChannel;
import app.util.Clock;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenSnapshotJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean hasMore;
    public final RssChannel channel;
    public final boolean items;
    public final boolean refreshing;
    public final List snapshotItems;

    public ScreenSnapshotJob(RssChannel rssChannel, List list, boolean z, boolean z2, boolean z3, Continuation continuation) {
        super(2, continuation);
        this.items = z;
        this.hasMore = z2;
        this.refreshing = z3;
        this.channel = rssChannel;
        this.snapshotItems = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance carrying the same captured values.
        return new ScreenSnapshotJob(this.channel, this.snapshotItems, this.items, this.hasMore, this.refreshing, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ScreenSnapshotJob job = (ScreenSnapshotJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result holds a failure.
        ResultKt.throwOnFailure(obj);
        int i = Clock.logLevel;
        RssChannel rssChannel = this.channel;
        // A null channel shows as -1. For example, no channel, 3 items and all flags false give
        // screen snapshot channelId=-1 items=3 useOriginal=false hasMore=false refreshing=false.
        Intrinsics.checkNotNullParameter("screen snapshot channelId=" + (rssChannel != null ? rssChannel.id : -1L) + " items=" + this.snapshotItems.size() + " useOriginal=" + this.items + " hasMore=" + this.hasMore + " refreshing=" + this.refreshing, "message");
        return Unit.INSTANCE;
    }
}
