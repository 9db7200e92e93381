package app.player;

import app.ui4.ConfirmDialog;

/**
 * Restart lambda that re-invokes a row composable with its saved arguments. Variant 0 calls
 * ConfirmDialog.OptionRow; any other variant calls android.support.v4.media.session.c_2.j.
 */
public final class ScreenContent implements mb.e_2 {
    public final int variant;
    public final String text;
    public final boolean selected;
    public final mb.a_2 onClick;
    public final int changed;

    public ScreenContent(String str, boolean z, mb.a_2 function0, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.selected = z;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object f(Object composer, Object obj) {
        int i = this.variant;
        v0.o_2 composer2 = (v0.o_2) composer;
        Integer numValueOf = (Integer) obj;
        switch (i) {
            case 0:
                // The Integer argument is unboxed but not used. A null would throw a
                // NullPointerException.
                numValueOf.intValue();
                // The lowest bit is set on the saved flags before they go through v0.d_2.g0.
                ConfirmDialog.OptionRow(this.text, this.selected, this.onClick, composer2, v0.d_2.g0(this.changed | 1));
                break;
            default:
                numValueOf.intValue();
                android.support.v4.media.session.c_2.j(this.text, this.selected, this.onClick, composer2, v0.d_2.g0(this.changed | 1));
                break;
        }
        return ya.y_2.a;
    }
}
