/*
 * Runs the scheduler's pollFailures while holding the shared mutex, inside runInterruptible so
 * that coroutine cancellation interrupts the blocking call.
 */
package app.sync.coroutine

import app.scheduling.TaskScheduler
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AsyncTaskRunner(
    private val store: Store,
    private val scheduler: TaskScheduler,
    private val mutex: Mutex,
    private val tracer: ReadAloudController,
) {
    suspend fun runLocked() = mutex.withLock {
        runInterruptible { scheduler.pollFailures(ScopeLambda(store, tracer)) }
    }
}
