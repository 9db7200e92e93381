package app.player;

import app.ui.ControllerState;

/**
 * Bound function reference whose a() behaviour depends on mode. Modes 0 and 1 both call
 * ControllerState.adjustByDelta with the argument's float value.
 */
public final class AdjustByDeltaHandler extends nb.a_2 implements mb.c_2 {
    public final int mode;

    /**
     * This constructor always sets mode 2, so a() casts its argument to l2.i_2.
     */
    public AdjustByDeltaHandler(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode = 2;
    }

    @Override
    public final Object a(Object o) {
        switch (this.mode) {
            case 0: {
                // Any Number is accepted; only its float value is used.
                float floatValue = ((Number) o).floatValue();
                ControllerState.adjustByDelta((ControllerState) h, floatValue);
                return ya.y_2.a;
            }
            case 1: {
                float floatValue = ((Number) o).floatValue();
                ControllerState.adjustByDelta((ControllerState) h, floatValue);
                return ya.y_2.a;
            }
            default: {
                l2.i_2 value = (l2.i_2) o;
                ((x0.d_2) h).c(value);
                return ya.y_2.a;
            }
        }
    }

    public AdjustByDeltaHandler(ControllerState controllerState, int mode) {
        super(1, 0, ControllerState.class, controllerState, "adjustByDelta", "adjustByDelta(FJ)V");
        this.mode = mode;
    }
}
