package app.player;

import app.ui.ControllerState;

/**
 * Bound function reference whose invoke() behaviour depends on mode. Modes 0 and 1 both call
 * ControllerState.adjustByDelta with the argument's float value.
 */
public final class AdjustByDeltaHandler extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function1 {
    public final int mode;

    /**
     * This constructor always sets mode 2, so invoke() adds its argument to the receiver cast to MutableVector.
     */
    public AdjustByDeltaHandler(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = 2;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                // Any Number is accepted; only its float value is used.
                float floatValue = ((Number) o).floatValue();
                ControllerState.adjustByDelta((ControllerState) receiver, floatValue);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                float floatValue = ((Number) o).floatValue();
                ControllerState.adjustByDelta((ControllerState) receiver, floatValue);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((androidx.compose.runtime.collection.MutableVector) receiver).add(o);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public AdjustByDeltaHandler(ControllerState controllerState, int mode) {
        super(1, controllerState, ControllerState.class, "adjustByDelta", "adjustByDelta(FJ)V", 0);
        this.mode = mode;
    }
}
