package app.player;

import app.ui4.ConfirmDialog;

/**
 * Restart lambda that re-invokes a row composable with its saved arguments. Variant 0 calls
 * ConfirmDialog.OptionRow; any other variant calls app.common.CommonComposables.OptionChip.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String text;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public ScreenContent(String str, boolean z, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.selected = z;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        Integer numValueOf = (Integer) obj;
        switch (i) {
            case 0:
                // The Integer argument is unboxed but not used. A null would throw a
                // NullPointerException.
                numValueOf.intValue();
                // The lowest bit is set on the saved flags before they go through RecomposeScopeImplKt.updateChangedFlags.
                ConfirmDialog.OptionRow(this.text, this.selected, this.onClick, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                numValueOf.intValue();
                app.common.CommonComposables.OptionChip(this.text, this.selected, this.onClick, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
