/*
 * Renders a lazy list item that shows a centered, full-width loading footer text in the theme's
 * on-surface-variant color while the feed state reports it is loading more. The state object is
 * captured at construction and read on each composition, so the text appears or disappears as that
 * state's flag changes. Both mode branches are identical, so the mode value does not change what
 * is drawn.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingItemContent implements Function3 {
    public final int mode;
    /**
     * Read only for its isLoadingMore flag.
     */
    public final app.favorite.BiliFeedUiState loadingState;

    public LoadingItemContent(app.favorite.BiliFeedUiState feedUiState, int mode) {
        this.mode = mode;
        this.loadingState = feedUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The mode selects a branch; both branches cast the same arguments and emit the same text,
        // so any mode gives the same output.
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The item is skipped only when no parameter change is reported and the composer
                // is skipping; otherwise the flag is checked afresh.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Footer text shown while the next page is loading.
                    if (this.loadingState.isLoadingMore) {
                        // The color comes from the current color scheme, so it follows the theme
                        // at the point of composition.
                        long textColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                        app.compose.JvmBridges.Text("加载中...", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), textColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 54, 0, 130552);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                // Same skip rule as the first branch.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    if (this.loadingState.isLoadingMore) {
                        long textColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                        app.compose.JvmBridges.Text("加载中...", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), textColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer2, 54, 0, 130552);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
