package app.ui2;

import app.ui4.ConfirmDialog;

/**
 * Holds the arguments for ConfirmDialog.TitledRow in the order that call expects. The flags
 * constructor argument is not stored.
 */
public final class TitledRowContent implements mb.e_2 {

    public final long tint;

    public final t1.f_2 icon;

    public final long iconColor;

    public final long secondaryColor;

    public final t1.f_2 secondaryIcon;

    public final long secondaryIconColor;

    public final mb.a_2 onClick;

    public final mb.a_2 onSecondaryClick;

    public final mb.c_2 onResult;

    public TitledRowContent(long tint, t1.f_2 icon, long iconColor, long secondaryColor, t1.f_2 secondaryIcon, long secondaryIconColor, mb.a_2 onClick, mb.a_2 onSecondaryClick, mb.c_2 onResult, int flags) {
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
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        // The flag passed on is always g0(1). obj2 is only unwrapped, and a null there throws
        // NullPointerException.
        ConfirmDialog.TitledRow(this.tint, this.icon, this.iconColor, this.secondaryColor, this.secondaryIcon, this.secondaryIconColor, this.onClick, this.onSecondaryClick, this.onResult, composer, v0.d_2.g0(1));
        return ya.y_2.a;
    }
}
