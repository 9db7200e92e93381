/*
 * Restart lambda that re-invokes ConfirmDialog.ProgressIndicator with the stored percent and
 * background color. It sets the low bit of the stored changed mask before passing it through
 * updateChangedFlags.
 */
package app.reader;

import app.ui4.ConfirmDialog;

public final class ProgressRenderer implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final long backgroundColor;
    public final int progressPercent;

    public ProgressRenderer(int i, int i2, long j) {
        this.progressPercent = i;
        this.backgroundColor = j;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ConfirmDialog.ProgressIndicator(this.progressPercent, this.backgroundColor, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
