package app.douyin;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Result of the DisposableEffect that registered an observer on a Lifecycle (kind 14, built by
 * WebViewLambda for its PauseObserver): leaving composition removes the observer again.
 */
public final class LifecycleObserverRemoval implements DisposableEffectResult {
    public final Object lifecycle;
    public final int kind;
    public final Object observer;

    public LifecycleObserverRemoval(Object lifecycle, int kind, Object observer) {
        this.lifecycle = lifecycle;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        ((androidx.lifecycle.Lifecycle) this.lifecycle).removeObserver((androidx.lifecycle.LifecycleObserver) this.observer);
    }
}
