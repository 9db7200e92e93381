package app.reader;

import app.ui.screen.UiHelpers;

/**
 * Restart callback for UiHelpers.PillButton. The last constructor int is not kept; the flags are
 * always the constant 196615.
 */
public final class TitleRenderer implements mb.e_2 {
    public final String iconPath;
    public final mb.a_2 onClick;
    public final boolean selected;
    public final float width;
    public final float height;
    public final String label;

    public TitleRenderer(String str, boolean z, float f, float f2, mb.a_2 function0, String str2, int i) {
        this.iconPath = str;
        this.selected = z;
        this.width = f;
        this.height = f2;
        this.onClick = function0;
        this.label = str2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Number) obj2).intValue();
        UiHelpers.PillButton(this.iconPath, this.selected, this.width, this.height, this.onClick, this.label, composer, v0.d_2.g0(196615));
        return ya.y_2.a;
    }
}
