package app.handlers;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable posted to a view's queue with a state it reads when it runs. Kind 9 (the home channel
 * list's first layout) calls the latest callback the state holds, so a callback that changed since
 * the post is the one that runs.
 */
public final class StateRunnable implements Runnable {
    public final int kind;
    public final State state;

    public StateRunnable(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                ((Function0) this.state.getValue()).invoke();
                return;
            default:
                throw new IllegalStateException("StateRunnable kind " + this.kind + " is not in the first commit");
        }
    }
}
