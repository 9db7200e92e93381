/*
 * Packs the six arguments for ConfirmDialog.ActionBar into a Compose content function. The
 * constructor stores them, and each invoke call replays them with the Composer it is given, so the
 * bar can be redrawn without the caller rebuilding its arguments.
 */
package app.ui2;

import app.ui4.ConfirmDialog;

public final class ActionBarContent implements kotlin.jvm.functions.Function2 {

    public final String title;

    public final String message;

    public final float width;

    public final String confirmLabel;

    public final kotlin.jvm.functions.Function0 onConfirm;

    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * The trailing flags argument is accepted but not stored, so it has no effect on later invoke
     * calls.
     */
    public ActionBarContent(String title, String message, float width, String confirmLabel, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, int flags) {
        this.title = title;
        this.message = message;
        this.width = width;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The second parameter is unwrapped but not used. A null there throws
        // NullPointerException, and the flag passed on is always updateChangedFlags(1).
        ConfirmDialog.ActionBar(this.title, this.message, this.width, this.confirmLabel, this.onConfirm, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit is returned whatever ActionBar did.
        return kotlin.Unit.INSTANCE;
    }
}
