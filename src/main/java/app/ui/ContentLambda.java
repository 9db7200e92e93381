/*
 * A Compose content lambda that, when called with a Composer and an Int, renders
 * ConfirmDialog.AlignedLabel with the text, modifier, alignment and defaults captured at
 * construction. Both branches of the variant switch run the same call, so variant does not change
 * the output.
 */
package app.ui;

import app.ui4.ConfirmDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Alignment alignment;
    /**
     * Changed-flags bitmask from the original call. invoke ORs in 1 and passes the result through
     * updateChangedFlags before handing it to AlignedLabel.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of AlignedLabel.
     */
    public final int defaults;

    public ContentLambda(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, int changed, int defaults, int variant) {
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfirmDialog.AlignedLabel(this.text, this.modifier, this.alignment, composer, changedFlags, this.defaults);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfirmDialog.AlignedLabel(this.text, this.modifier, this.alignment, composer, changedFlags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
