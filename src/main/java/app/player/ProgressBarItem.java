/*
 * Supplies a lazy-list item that draws one labelled progress bar through
 * ConfirmDialog.drawProgressBar, using the stored progress, colors and click handler. The selected
 * flag is read from a State while the item composes, so the bar uses the value current at that
 * moment.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.ui4.ConfirmDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ProgressBarItem implements Function3 {

    public final String label;
    public final int progress;
    public final long color;
    public final long trackColor;
    public final Function0 onClick;
    /**
     * Must hold a Boolean. Reading it during composition makes a later change to it recompose this
     * item.
     */
    public final androidx.compose.runtime.State selectedState;

    public ProgressBarItem(String str, int i, long j, long j2, Function0 function0, androidx.compose.runtime.State selectedState) {
        this.label = str;
        this.progress = i;
        this.color = j;
        this.trackColor = j2;
        this.onClick = function0;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        Composer composer = (Composer) obj2;
        // Skips the draw when Compose reports the item's inputs unchanged and skipping is allowed.
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The click handler is passed to the bar as given; the item itself adds no click
            // logic.
            ConfirmDialog.drawProgressBar(this.label, this.progress, this.color, this.trackColor, 0, ((Boolean) this.selectedState.getValue()).booleanValue(), this.onClick, composer, 24576);
        }
        return Unit.INSTANCE;
    }
}
