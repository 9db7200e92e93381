/*
 * Lazy-list item that places a spacer of the captured height above a ConfirmDialog.SummaryRow. The
 * row receives the LLM summary state, three colors and the click callback. The body is left out
 * when the changed flags and the composer allow a skip.
 */
package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import app.favorite.LlmSummaryUiState;
import androidx.compose.runtime.Composer;
import app.ui4.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class ItemRow implements Function3 {
    /**
     * Passed as-is to SummaryRow each time the item composes; this class reads nothing from it.
     */
    public final LlmSummaryUiState summaryState;
    public final long iconColor;
    public final long titleColor;
    public final long subtitleColor;
    public final float height;
    public final Function0 onClick;

    public ItemRow(float height, LlmSummaryUiState summaryState, long titleColor, long subtitleColor, long iconColor, Function0 onClick) {
        this.height = height;
        this.summaryState = summaryState;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.iconColor = iconColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The spacer is emitted before the row, so the gap sits above it; its height is the
            // constructor's first argument.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, this.height), composer, 0);
            ConfirmDialog.SummaryRow(this.summaryState, this.titleColor, this.subtitleColor, this.iconColor, this.onClick, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
