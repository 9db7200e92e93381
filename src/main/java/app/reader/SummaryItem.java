/*
 * Lazy list item body that runs ComposeUiKt.BlurFadeVisibility at full width, driven by whether
 * $items is empty, with a BlurFadeContent3 placeholder inside.
 */
package app.reader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.feed.ui2.ComposeUiKt;

public final class SummaryItem implements Function3 {
    /**
     * Only its emptiness is checked, so it must be non-null.
     */
    public final List $items;
    public final boolean $showEmpty;
    public final float $topPadding;
    public final float $bottomPadding;

    public SummaryItem(List list, boolean showEmpty, float topPadding, float bottomPadding) {
        this.$items = list;
        this.$showEmpty = showEmpty;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the changed bits say nothing changed and skipping is allowed, the item keeps its
        // last output.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one inner lambda across recompositions while
            // refreshing its captured values. $showEmpty picks the compact or the padded
            // placeholder, and the two paddings reach only the padded one.
            ComposeUiKt.BlurFadeVisibility($items.isEmpty(), androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F),
                    null, 0.0F, 0,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1308590606, true, new BlurFadeContent3($topPadding, $bottomPadding, $showEmpty), composer, 54),
                    composer, 196656);
        }
        return Unit.INSTANCE;
    }
}
