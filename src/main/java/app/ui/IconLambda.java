package app.ui;

import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import mb.Function2;
import ya.Unit;

/**
 * Variant 0 shows ArticleHeader and any other variant shows DialogIcon. Each uses fixed changed
 * bits, 1 and 7.
 */
public final class IconLambda implements Function2 {
    public final int variant;
    public final h1.o_2 modifier;

    public IconLambda(h1.o_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int changedFlags = v0.d_2.g0(1);
                ArticleDetailKt.ArticleHeader(this.modifier, composer, changedFlags);
                break;
            default:
                int changedFlags2 = v0.d_2.g0(7);
                ConfirmDialog.DialogIcon(this.modifier, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
