package app.reader;

import androidx.compose.foundation.layout.c_2;
import app.favorite.LlmSummaryUiState;
import app.pipeline.Composer;
import app.ui4.ConfirmDialog;
import core.Unit;
import functions.ComposableContent;
import functions.Function0;
import jvm.Intrinsics;
import layout.SpacerUtils;
import modifier.ModifierCompanion;

/**
 * Lazy-list item that shows a spacer of the given height, then a summary row built from
 * summaryState, the three colors and onClick.
 */
public final class ItemRow implements ComposableContent {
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
        androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when the flags report unchanged input and the composer allows skipping.
        // Otherwise both parts are emitted again, with the spacer always first.
        if ((intValue & 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacerUtils.Spacer(c_2.f(ModifierCompanion.INSTANCE, this.height), composer);
            ConfirmDialog.SummaryRow(this.summaryState, this.titleColor, this.subtitleColor, this.iconColor, this.onClick, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
