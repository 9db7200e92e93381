package app.ui2;

import app.ui4.ConfirmDialog;

/**
 * Holds the arguments for ConfirmDialog.ActionBar. The flags constructor argument is not stored.
 */
public final class ActionBarContent implements mb.e_2 {

    public final String title;

    public final String message;

    public final float width;

    public final String confirmLabel;

    public final mb.a_2 onConfirm;

    public final mb.a_2 onDismiss;

    public ActionBarContent(String title, String message, float width, String confirmLabel, mb.a_2 onConfirm, mb.a_2 onDismiss, int flags) {
        this.title = title;
        this.message = message;
        this.width = width;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        // The second parameter is unwrapped but not used. A null there throws
        // NullPointerException, and the flag passed on is always g0(1).
        ConfirmDialog.ActionBar(this.title, this.message, this.width, this.confirmLabel, this.onConfirm, this.onDismiss, composer, v0.d_2.g0(1));
        return ya.y_2.a;
    }
}
