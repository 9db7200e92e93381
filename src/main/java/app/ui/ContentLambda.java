package app.ui;

import app.ui4.ConfirmDialog;
import mb.Function2;
import ya.Unit;

/**
 * Composable content that calls ConfirmDialog.AlignedLabel again with the captured arguments. Both
 * variants make the same call.
 */
public final class ContentLambda implements Function2 {
    public final int variant;
    public final String text;
    public final h1.o_2 modifier;
    public final h1.c_2 alignment;
    public final int changed;
    public final int defaults;

    public ContentLambda(String text, h1.o_2 modifier, h1.c_2 alignment, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.alignment = alignment;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the captured changed flags before they are passed on.
                int changedFlags = v0.d_2.g0(this.changed | 1);
                ConfirmDialog.AlignedLabel(this.text, this.modifier, this.alignment, composer, changedFlags, this.defaults);
                break;
            }
            default: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = v0.d_2.g0(this.changed | 1);
                ConfirmDialog.AlignedLabel(this.text, this.modifier, this.alignment, composer, changedFlags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
