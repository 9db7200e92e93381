/*
 * Supplies the composable body of one lazy-list item, and the variant picks what it draws: variant
 * 0 draws BiliFeedHeader, variants 3 to 6 draw a Spacer of the stored height, and every other
 * variant draws LoginStatusRow. The first constructor captures the feed state and the two click
 * callbacks and leaves height at 0. The second captures only a height and leaves the state and
 * callbacks null. invoke gets the item scope, the Composer and the changed bits from the lazy
 * list, and every branch returns Unit.
 */
package app.player;

import app.ui4.ArticleDetailKt;
import app.favorite.BiliFeedUiState;

/**
 * Header item of the lazy list; the variant picks which login row is shown. Variants 3 to 6 are
 * the fixed-height gaps of the video detail column (height in dp).
 */
public final class LazyItemContent implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch in invoke. Any value other than 0 or 3 to 6, including 1 and 2, falls to
     * the LoginStatusRow branch.
     */
    public final int variant;
    /**
     * Only the header branches read this, and only for isLoggedIn. The gap constructor leaves it
     * null, so only variants 3 to 6 may be built that way.
     */
    public final BiliFeedUiState state;
    public final kotlin.jvm.functions.Function0 onHistoryClick;
    public final kotlin.jvm.functions.Function0 onClearHistory;
    /**
     * Used only by variants 3 to 6, where it goes through JvmBridges.height into the Spacer. The
     * header constructor sets it to 0.
     */
    public final float height;

    public LazyItemContent(BiliFeedUiState state, kotlin.jvm.functions.Function0 onHistoryClick, kotlin.jvm.functions.Function0 onClearHistory, int variant) {
        this.variant = variant;
        this.state = state;
        this.onHistoryClick = onHistoryClick;
        this.onClearHistory = onClearHistory;
        this.height = 0.0f;
    }

    /** A gap item of the given height; VideoDetailList builds variants 3 to 6 this way. */
    public LazyItemContent(int variant, float height) {
        // A gap item needs only a height, so the state and both callbacks stay null. The gap
        // branch reads none of them.
        this.variant = variant;
        this.state = null;
        this.onHistoryClick = null;
        this.onClearHistory = null;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The row is called unless the changed bits masked with 17 equal 16 and
                // composer.getSkipping() is true. In that case composer.skipToGroupEnd() is called instead.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // isLoggedIn and the two captured callbacks go straight to the header, and the
                    // trailing 0 is the changed mask passed with them.
                    app.common.CommonComposables.BiliFeedHeader(this.state.isLoggedIn, this.onHistoryClick, this.onClearHistory, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Four variant values share one body, so one class can supply several gap items whose
            // heights differ only by the stored value.
            case 3:
            case 4:
            case 5:
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope gapScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer gapComposer = (androidx.compose.runtime.Composer) obj2;
                int gapChanged = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gapScope, "$this$item");
                if ((gapChanged & 17) != 16 || !gapComposer.getSkipping()) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, this.height), gapComposer, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // Takes the same arguments as the variant 0 header but draws LoginStatusRow
                    // instead. Its guard and skip rule match the variant 0 branch.
                    ArticleDetailKt.LoginStatusRow(this.state.isLoggedIn, this.onHistoryClick, this.onClearHistory, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
