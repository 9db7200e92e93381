/*
 * Collects a flow of Pair values and calls onHide when the first number is near or past the second
 * while five MutableState flags all allow it. Each emission is checked and answered synchronously
 * and returns Unit without suspending. The flags are read at emission time, so a change to them
 * takes effect from the next value.
 */
package app.player;

import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class PlayerVisibilityObserver implements FlowCollector {
    /**
     * Selects a branch in emit, but both branches apply the same test, so every mode value behaves
     * alike.
     */
    public final int mode;
    public final MutableState isVisible;
    public final MutableState isLocked;
    public final MutableState isDragging;
    public final MutableState isControlsShown;
    public final MutableState isReady;
    public final Function0 onHide;

    public PlayerVisibilityObserver(MutableState isVisible, MutableState isLocked, MutableState isDragging, MutableState isControlsShown, MutableState isReady, Function0 onHide, int mode) {
        super();
        this.mode = mode;
        this.isVisible = isVisible;
        this.isLocked = isLocked;
        this.isDragging = isDragging;
        this.isControlsShown = isControlsShown;
        this.isReady = isReady;
        this.onHide = onHide;
    }

    // Invokes the callback once the first value is within 3 of the second and all state flags allow it.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair scrollInfo;
        switch (this.mode) {
            case 0:
                scrollInfo = (Pair) obj;
                // Example: with second 20 the bound is 17, so first values 17, 20 or 25 pass and
                // 16 does not. isVisible, isControlsShown and isReady must then be true, and
                // isLocked and isDragging false. A value that is not a Pair of Numbers throws
                // ClassCastException.
                if (((Number) scrollInfo.getFirst()).intValue() >= ((Number) scrollInfo.getSecond()).intValue() - 3 && ((Boolean) this.isVisible.getValue()).booleanValue() && !((Boolean) this.isLocked.getValue()).booleanValue() && !((Boolean) this.isDragging.getValue()).booleanValue() && ((Boolean) this.isControlsShown.getValue()).booleanValue() && ((Boolean) this.isReady.getValue()).booleanValue()) {
                    this.onHide.invoke();
                }
                return Unit.INSTANCE;
            default:
                scrollInfo = (Pair) obj;
                if (((Number) scrollInfo.getFirst()).intValue() >= ((Number) scrollInfo.getSecond()).intValue() - 3 && ((Boolean) this.isVisible.getValue()).booleanValue() && !((Boolean) this.isLocked.getValue()).booleanValue() && !((Boolean) this.isDragging.getValue()).booleanValue() && ((Boolean) this.isControlsShown.getValue()).booleanValue() && ((Boolean) this.isReady.getValue()).booleanValue()) {
                    this.onHide.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
