package app.rss.sync;

import kotlinx.coroutines.Job;

// The preferences store's actor (scope, completion callback, message queue and its count),
// merged into RssChannelDao by R8.
public final class SimpleActor {
    public final Object source;
    public Object store;
    public Object current;
    public Object extra;

    public SimpleActor(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function2 target) {
        this.source = scope;
        this.store = target;
        current = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        extra = new androidx.datastore.core.AtomicInt(0);
        // Registers the callback with the scope's job, if it has one.
        Job job = (Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        // If the scope has no job, the callback is never registered.
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                // As the actor does: the callback hears of the end first, then the queue closes.
                callback.invoke(cause);
                ((kotlinx.coroutines.channels.SendChannel) this.current).close(cause);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
