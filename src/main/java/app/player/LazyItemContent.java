package app.player;

import app.ui4.ArticleDetailKt;
import app.favorite.BiliFeedUiState;

/**
 * Header item of the lazy list; the variant picks which login row is shown.
 */
public final class LazyItemContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final BiliFeedUiState state;
    public final kotlin.jvm.functions.Function0 onHistoryClick;
    public final kotlin.jvm.functions.Function0 onClearHistory;

    /**
     * History click comes before clear history. LazyListBuilder passes its onClear and onSubmit
     * into these two positions.
     */
    public LazyItemContent(BiliFeedUiState state, kotlin.jvm.functions.Function0 onHistoryClick, kotlin.jvm.functions.Function0 onClearHistory, int variant) {
        this.variant = variant;
        this.state = state;
        this.onHistoryClick = onHistoryClick;
        this.onClearHistory = onClearHistory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches hand isLoggedIn and the two callbacks to their row in the same order, with
        // 0 last. Only the row function differs.
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The row is called unless the changed bits masked with 17 equal 16 and
                // composer.getSkipping() is true. In that case composer.skipToGroupEnd() is called instead.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    android.support.v4.media.session.c_2.e(this.state.isLoggedIn, this.onHistoryClick, this.onClearHistory, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    ArticleDetailKt.LoginStatusRow(this.state.isLoggedIn, this.onHistoryClick, this.onClearHistory, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
