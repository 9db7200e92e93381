/*
 * Captures the nine arguments of ConfirmDialog.TitledRow so a Composer can redraw the row later.
 * The constructor stores them, and invoke passes them back in the same order together with the
 * given Composer. The click callbacks and onResult are only held and handed on, never called here.
 */
package app.ui2;

import app.ui4.ConfirmDialog;

public final class TitledRowContent implements kotlin.jvm.functions.Function2 {

    /**
     * Colors are held as packed long values and forwarded as they are, with no conversion here.
     */
    public final long tint;

    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    public final long iconColor;

    public final long secondaryColor;

    public final androidx.compose.ui.graphics.vector.ImageVector secondaryIcon;

    public final long secondaryIconColor;

    public final kotlin.jvm.functions.Function0 onClick;

    public final kotlin.jvm.functions.Function0 onSecondaryClick;

    /**
     * onResult is the only one-argument callback and goes to TitledRow's ninth parameter.
     */
    public final kotlin.jvm.functions.Function1 onResult;

    /**
     * The flags argument is not stored, and nothing read later depends on it.
     */
    public TitledRowContent(long tint, androidx.compose.ui.graphics.vector.ImageVector icon, long iconColor, long secondaryColor, androidx.compose.ui.graphics.vector.ImageVector secondaryIcon, long secondaryIconColor, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onSecondaryClick, kotlin.jvm.functions.Function1 onResult, int flags) {
        this.tint = tint;
        this.icon = icon;
        this.iconColor = iconColor;
        this.secondaryColor = secondaryColor;
        this.secondaryIcon = secondaryIcon;
        this.secondaryIconColor = secondaryIconColor;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flag passed on is always updateChangedFlags(1). obj2 is only unwrapped, and a null there throws
        // NullPointerException.
        ConfirmDialog.TitledRow(this.tint, this.icon, this.iconColor, this.secondaryColor, this.secondaryIcon, this.secondaryIconColor, this.onClick, this.onSecondaryClick, this.onResult, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit is returned regardless of what TitledRow does.
        return kotlin.Unit.INSTANCE;
    }
}
