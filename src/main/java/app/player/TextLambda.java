/*
 * Composable lambda that hands a stored text, size and color to a dialog renderer, ignoring the
 * caller's changed flags.
 */
package app.player;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import app.ui4.ConfirmDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextLambda implements Function2 {
    public final String text;
    public final float textSizeSp;
    public final long color;

    public TextLambda(String text, float textSizeSp, long color, int alpha) {
        this.text = text;
        this.textSizeSp = textSizeSp;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed flag value of 1 replaces whatever the caller passed, so the renderer always gets
        // the same changed mask.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ConfirmDialog.render(this.text, this.textSizeSp, this.color, composer, changed);
        return Unit.INSTANCE;
    }
}
