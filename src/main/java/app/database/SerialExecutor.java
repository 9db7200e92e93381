/*
 * Runs submitted commands strictly one at a time on the shared IO executor. The execute method
 * wraps each command in a kind-0 TaskRunnable that points back to this executor. When that wrapper
 * finishes, it calls scheduleNext, which starts the next queued command.
 */
package app.database;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

// Runs submitted commands one after another on the shared task executor.
public final class SerialExecutor implements Executor {
    /**
     * Holds wrapped commands in first-in, first-out order. It is only touched while holding lock.
     */
    public final ArrayDeque queue = new ArrayDeque();
    public final Object lock = new Object();
    /**
     * Non-null while a command is queued on the IO executor or running there, and null once the
     * queue is empty.
     */
    public Runnable active;

    /**
     * Sets active to whatever poll returns, so an empty queue clears active and lets the next
     * execute call start work at once.
     */
    public final void scheduleNext() {
        synchronized (this.lock) {
            Object polled = this.queue.poll();
            Runnable runnable = (Runnable) polled;
            this.active = runnable;
            if (polled != null) {
                Executor executor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
                executor.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        synchronized (this.lock) {
            this.queue.offer(new TaskRunnable(command, 0, this));
            // Starts a command only when none is in flight. Otherwise the running command's
            // wrapper starts it later.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
