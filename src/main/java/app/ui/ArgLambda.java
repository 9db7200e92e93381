/*
 * Replays ControllerUiKt.ControllerContent with a captured state and modifier when Compose calls
 * invoke with a composer, and returns Unit.
 */
package app.ui;

import app.controller.ControllerUiKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ArgLambda implements Function2 {
    /**
     * Branch selector for invoke; every value other than 0, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final ControllerState state;

    public ArgLambda(ControllerState controllerState, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.state = controllerState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Only the composer is used; the second argument is cast just to check its type, so a null
        // or non-Integer value throws before anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // The mask is built from 1, which sets its low bit; a skip test of the form (mask
                // & 3) == 2, as used elsewhere in this package, then fails.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ControllerUiKt.ControllerContent(this.state, this.modifier, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ControllerUiKt.ControllerContent(this.state, this.modifier, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
