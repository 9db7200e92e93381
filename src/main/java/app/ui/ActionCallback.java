/*
 * Adapts a no-argument action to a one-argument callback. invoke casts its argument to the type
 * the chosen variant expects, ignores the value, runs the stored action and returns Unit. Variant
 * 0 takes a KeyboardActionScope, and variants 3, 4 and 7 take an Offset. Every other variant,
 * including any number outside 0 to 12, takes a Boolean.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.text.KeyboardActionScope;

public final class ActionCallback implements Function1 {
    /**
     * Selects only the type that invoke casts its argument to; it does not change what runs, since
     * every branch calls the same action.
     */
    public final int variant;
    public final Function0 action;

    public ActionCallback(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // A null scope throws here before the action runs, so a keyboard callback never
                // fires without its receiver.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // Unboxing throws on null or on a non-Boolean argument, so the action runs only for a
            // real Boolean value.
            case 1: {
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                // The cast only checks the argument's type; the Offset value itself is never read.
                Offset offset = (Offset) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                Offset offset = (Offset) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                Offset offset = (Offset) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
