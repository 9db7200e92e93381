/*
 * Executor that forwards every command unchanged to the wrapped ExecutorService, keeping a
 * Consumer alongside it in a public field.
 */
package app.executor;

import androidx.media3.common.util.Consumer;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class WrappedExecutor implements Executor {

    public final Executor executor;
    public final Consumer callback;

    public WrappedExecutor(ExecutorService executor, Consumer callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void execute(Runnable command) {
        executor.execute(command);
    }
}
