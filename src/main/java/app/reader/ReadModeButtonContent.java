package app.reader;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui2.StateToggle;
import app.ui4.ConfirmDialog;

/**
 * Item content that draws a spacer and then an action button. The title depends on reading.
 */
public final class ReadModeButtonContent implements mb.f_2 {
    public final float spacing;
    public final boolean reading;
    public final long textColor;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final mb.a_2 onClick;
    public final v0.s0_2 state;

    public ReadModeButtonContent(float spacing, boolean reading, long textColor, long containerColor, long contentColor, long borderColor, mb.a_2 onClick, v0.s0_2 state) {
        this.spacing = spacing;
        this.reading = reading;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3) {
        LazyItemScope $this$item = (LazyItemScope)object;
        v0.o_2 composer = (v0.o_2)object2;
        int n = ((Number)object3).intValue();
        nb.k.f($this$item, "$this$item");
        if ((n & 0x11) == 16 && composer.E()) {
            composer.S();
        } else {
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(h1.l_2.a, this.spacing), composer);
            String title = this.reading ? "\u53d6\u6d88\u9605\u8bfb\u539f\u6587" : "\u9605\u8bfb\u539f\u6587";
            // The StateToggle is rebuilt only when state differs from the last composition or
            // nothing is stored yet. Otherwise the stored instance is reused. Y and q(false) must
            // stay paired around this block.
            composer.Y(806057234);
            boolean invalid = composer.f(this.state);
            Object $composer$iv = composer.N();
            if (invalid || $composer$iv == v0.l_2.a) {
                $composer$iv = new StateToggle(this.state, 26);
                composer.i0($composer$iv);
            }
            composer.q(false);
            // onClick is passed as given. The remembered toggle is the second handler.
            ConfirmDialog.ActionButton(title, this.textColor, this.containerColor, this.contentColor, this.borderColor, false, this.onClick, (mb.a_2)$composer$iv, composer, 0, 32);
        }
        return ya.y_2.a;
    }
}
