package app.database;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * coil's DiskLruCache cleanup coroutine (trim to size, then rewrite the journal after 2000
 * redundant operations) that R8 merged into TaskSuspendLambda as kind 14. It reads private fields
 * of the cache.
 * Not in the build: moved verbatim out of TaskSuspendLambda's three switches; the kind each method
 * carried is in its name. No app code builds this kind.
 */
final class DiskCacheCleanupTask {

    Object invokeSuspend14(Object result) {
        coil.disk.DiskLruCache connection = (coil.disk.DiskLruCache) this.argument;
        // The whole sequence runs under connection's monitor and does nothing unless s is
        // set and t is not.
        synchronized (connection) {
            if (connection.initialized) {
                if (!connection.closed) {
                    try {
                        // y() and D() do not declare IOException; this keeps the catch legal.
                        if (false) {
                            throw (IOException) null;
                        }
                        // A failure here sets u but does not stop the second step.
                        connection.trimToSize();
                    } catch (IOException e) {
                        connection.mostRecentTrimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // D runs only once p has reached 2000. If it fails, v is set and q
                        // is replaced.
                        if (connection.operationsSinceRewrite >= 2000) {
                            connection.writeJournal();
                        }
                    } catch (IOException e) {
                        connection.mostRecentRebuildFailed = true;
                        connection.journalWriter = okio.Okio.buffer(new okio.BlackholeSink());
                    }
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }

    Continuation create14(Object value, Continuation continuation) {
        return new TaskSuspendLambda(14, continuation, (coil.disk.DiskLruCache) this.argument);
    }

    Object invoke14(Object receiver, Continuation continuation, Unit unit) {
        return ((TaskSuspendLambda) create((CoroutineScope) receiver, continuation)).invokeSuspend(unit);
    }
}
