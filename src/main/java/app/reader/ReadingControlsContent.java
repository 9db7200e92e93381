/*
 * Restart lambda that shows ConfirmDialog again with the stored colours, icon modifier and click
 * callback when the runtime recomposes its scope.
 */
package app.reader;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.ui4.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReadingControlsContent implements Function2 {
    public final long backgroundColor;
    public final long textColor;
    public final long highlightColor;
    public final Modifier iconModifier;
    public final Function0 onClick;
    /**
     * Changed mask from the original call. It is reused on restart in place of the mask the
     * runtime passes in.
     */
    public final int changedBits;

    public ReadingControlsContent(long backgroundColor, long textColor, long highlightColor, Modifier iconModifier, Function0 onClick, int changedBits) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.highlightColor = highlightColor;
        this.iconModifier = iconModifier;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // OR-ing in 1 sets the mask's lowest bit before updateChangedFlags adjusts it.
        // ConfirmDialog is then called again with the stored arguments.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ConfirmDialog.show(this.backgroundColor, this.textColor, this.highlightColor, this.iconModifier, this.onClick, composer, updated);
        return Unit.INSTANCE;
    }
}
