package app.ui2;

import app.ui3.ScreenUtils;
import app.ui4.ConfirmDialog;

/**
 * One class serving three screens. Kind 0 renders ScreenUtils.actions, kind 1 renders
 * ConfirmDialog.content, and any other value renders OobeScreens.content, each given both
 * callbacks in the same order.
 */
public final class SwitchableContent implements mb.e_2 {
    public final int kind;
    public final mb.a_2 firstContent;
    public final mb.a_2 secondContent;

    public SwitchableContent(mb.a_2 firstContent, mb.a_2 secondContent, int flags, int kind) {
        this.kind = kind;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                int changed = v0.d_2.g0(1);
                ScreenUtils.actions(this.firstContent, this.secondContent, composer, changed);
                break;
            }
            case 1: {
                // The mask passed here differs from the other two branches, so keep each value
                // with its own target.
                int changed = v0.d_2.g0(55);
                ConfirmDialog.content(this.firstContent, this.secondContent, composer, changed);
                break;
            }
            default: {
                int changed = v0.d_2.g0(1);
                OobeScreens.content(this.firstContent, this.secondContent, composer, changed);
                break;
            }
        }
        return ya.y_2.a;
    }
}
