/*
 * Lazy-list item body for a read-mode action button. It adds a spacer of the stored height and
 * picks one of two title literals by reading. It then passes the stored colours, onClick and a
 * remembered StateToggle built from state to ConfirmDialog.ActionButton. The toggle is kept in the
 * composer's remembered slot and replaced only when state changes.
 */
package app.reader;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui2.StateToggle;
import app.ui4.ConfirmDialog;

/**
 * Holds all inputs as captured fields, so one instance can be invoked again on each recomposition.
 */
public final class ReadModeButtonContent implements kotlin.jvm.functions.Function3 {
    public final float spacing;
    public final boolean reading;
    public final long textColor;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.runtime.MutableState state;

    public ReadModeButtonContent(float spacing, boolean reading, long textColor, long containerColor, long contentColor, long borderColor, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.MutableState state) {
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
    public final Object invoke(Object object, Object object2, Object object3) {
        LazyItemScope $this$item = (LazyItemScope)object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object2;
        int n = ((Number)object3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Nothing is emitted when bit 0x10 is set, bit 0x01 is clear and the composer is skipping.
        // Flags of 16 can skip; 17 cannot.
        if ((n & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, this.spacing), composer, 0);
            // reading true picks the first literal, and false picks the second.
            String title = this.reading ? "\u53d6\u6d88\u9605\u8bfb\u539f\u6587" : "\u9605\u8bfb\u539f\u6587";
            // The StateToggle is rebuilt only when state differs from the last composition or
            // nothing is stored yet. Otherwise the stored instance is reused. startReplaceGroup and endReplaceGroup() must
            // stay paired around this block.
            composer.startReplaceGroup(806057234);
            boolean invalid = composer.changed(this.state);
            Object $composer$iv = composer.rememberedValue();
            if (invalid || $composer$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                $composer$iv = new StateToggle(this.state, 26);
                composer.updateRememberedValue($composer$iv);
            }
            composer.endReplaceGroup();
            // The sixth argument is fixed to false. onClick and the remembered toggle fill the two
            // Function0 slots, in that order.
            ConfirmDialog.ActionButton(title, this.textColor, this.containerColor, this.contentColor, this.borderColor, false, this.onClick, (kotlin.jvm.functions.Function0)$composer$iv, composer, 0, 32);
        }
        return kotlin.Unit.INSTANCE;
    }
}
