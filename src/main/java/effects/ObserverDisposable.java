package effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Result of the three-state DisposableEffect of MessageHandler (its id 0). The first commit does
 * not hold what kind 1 undoes; its states are the ones MessageHandler's message branch fills (two
 * texts and a busy flag, which that branch clears), so leaving the composition clears the busy flag
 * as a message does, and keeps the texts.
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
        this.third.setValue(Boolean.FALSE);
    }
}
