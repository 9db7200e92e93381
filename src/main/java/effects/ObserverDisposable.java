package effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Result of the three-state DisposableEffect of MessageHandler (its id 0, which no screen builds
 * yet). The first commit does not hold what kind 1 undoes, so disposing it throws instead of
 * guessing.
 */
public final class ObserverDisposable implements DisposableEffectResult {
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final int kind;

    public ObserverDisposable(MutableState first, MutableState second, MutableState third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        throw new UnsupportedOperationException("ObserverDisposable kind " + kind + " is not in the first commit");
    }
}
