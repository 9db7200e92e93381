/*
 * Wraps one of two composable calls as a two-argument lambda that takes a Composer and a second
 * value it ignores. Variant 0 calls SearchField with the stored text, callbacks, modifier and
 * hint. Variant 1 calls InputDialog with a title, two callbacks, a dismiss action and a modifier.
 * The constructor used fixes the variant and decides what the shared extra field holds.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.ui4.ConfirmDialog;
import app.search.SearchFieldKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class InputFieldContent implements Function2 {
    public final int variant;
    public final String text;
    public final Function1 onTextChange;
    public final Modifier modifier;
    public final int flags;
    /**
     * Holds a String hint for variant 0 and a Function0 dismiss callback for variant 1; a wrong
     * type throws ClassCastException in invoke.
     */
    public final Object extra;
    public final Function1 onAction;

    public InputFieldContent(String text, Function1 onTextChange, Modifier modifier, String hint, Function1 onAction, int changed, int defaults) {
        this.variant = 0;
        this.text = text;
        this.onTextChange = onTextChange;
        this.modifier = modifier;
        this.extra = hint;
        this.onAction = onAction;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 onDismiss;
        switch (this.variant) {
            case 0:
                String hint = (String) this.extra;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes a fixed mask of 385 through updateChangedFlags, with the stored defaults
                // value as the last argument.
                SearchFieldKt.SearchField(this.text, this.onTextChange, this.modifier, hint, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), this.flags);
                break;
            default:
                String title = this.text;
                Function1 onTextChange = this.onTextChange;
                Function1 onAction = this.onAction;
                onDismiss = (Function0) this.extra;
                Modifier modifier = this.modifier;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit of the stored mask before passing it through
                // updateChangedFlags.
                ConfirmDialog.InputDialog(title, onTextChange, onAction, onDismiss, modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public InputFieldContent(String text, Function1 onTextChange, Function1 onAction, Function0 onDismiss, Modifier modifier, int changed) {
        this.variant = 1;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onAction = onAction;
        this.extra = onDismiss;
        this.modifier = modifier;
        this.flags = changed;
    }
}
