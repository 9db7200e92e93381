package app.ui2;

import app.ui4.ConfirmDialog;

/**
 * Holds every argument for ConfirmDialog.LabeledRow, including the changed and defaults flags, so
 * it can be replayed later.
 */
public final class LabeledRowContent implements mb.e_2 {

    public final String title;

    public final String subtitle;

    public final long titleColor;

    public final t1.f_2 icon;

    public final mb.a_2 onClick;

    public final mb.a_2 onIconClick;

    public final long subtitleColor;

    public final long iconColor;

    public final t1.f_2 secondIcon;

    public final long secondIconColor;

    public final int changed;

    public final int defaults;

    public LabeledRowContent(String title, String subtitle, long titleColor, t1.f_2 icon, mb.a_2 onClick, mb.a_2 onIconClick, long subtitleColor, long iconColor, t1.f_2 secondIcon, long secondIconColor, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.titleColor = titleColor;
        this.icon = icon;
        this.onClick = onClick;
        this.onIconClick = onIconClick;
        this.subtitleColor = subtitleColor;
        this.iconColor = iconColor;
        this.secondIcon = secondIcon;
        this.secondIconColor = secondIconColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        // changed | 1 always sets the lowest bit. For example, changed 6 becomes 7 and changed 7
        // stays 7. defaults is passed unchanged, and obj2 itself is ignored apart from its null
        // check.
        ConfirmDialog.LabeledRow(this.title, this.subtitle, this.titleColor, this.icon, this.onClick, this.onIconClick, this.subtitleColor, this.iconColor, this.secondIcon, this.secondIconColor, composer, v0.d_2.g0(this.changed | 1), this.defaults);
        return ya.y_2.a;
    }
}
