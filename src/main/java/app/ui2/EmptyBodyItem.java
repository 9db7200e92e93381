/*
 * Lazy-list item content that renders one fixed string through ScreenUtils.StyledText as a
 * ParagraphKind.BODY paragraph, using the two long values captured at construction.
 */
package app.ui2;

import app.rss.image.ParagraphKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import app.ui3.ScreenUtils;

public final class EmptyBodyItem implements Function3 {
    public final long textColor;
    public final long textSize;

    public EmptyBodyItem(long textColor, long textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Runs unless the flags masked with 17 equal 16 and the composer may skip; in that case
        // the earlier output is kept.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // Passes 0 in the fifth slot, where FeedListItem passes its top spacing.
            ScreenUtils.StyledText("\u6682\u65e0\u6b63\u6587", ParagraphKind.BODY, this.textColor, this.textSize, 0, false, null, 0L, null, composer, 221622, 448);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
