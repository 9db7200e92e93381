package app.ui2;

import app.ui3.ScreenUtils;

/**
 * Holds one settings row and forwards every field unchanged to ScreenUtils.settingsEntry on each
 * call.
 */
public final class SettingsEntry implements mb.e_2 {
    public final String title;
    public final t1.f_2 icon;
    public final mb.a_2 onClick;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final long textColor;
    public final float textSize;
    public final float textSpacing;
    public final float iconSize;
    public final float spacing;

    public SettingsEntry(String title, t1.f_2 icon, mb.a_2 onClick, float horizontalPadding, float verticalPadding, long textColor, float textSize, float textSpacing, float iconSize, float spacing, int flags) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.textColor = textColor;
        this.textSize = textSize;
        this.textSpacing = textSpacing;
        this.iconSize = iconSize;
        this.spacing = spacing;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        int changed = v0.d_2.g0(7);
        ScreenUtils.settingsEntry(this.title, this.icon, this.onClick, this.horizontalPadding, this.verticalPadding, this.textColor, this.textSize, this.textSpacing, this.iconSize, this.spacing, composer, changed);
        return ya.y_2.a;
    }
}
