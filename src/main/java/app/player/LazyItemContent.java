package app.player;

import app.ui4.ArticleDetailKt;
import app.favorite.BiliFeedUiState;

/**
 * Header item of the lazy list; the variant picks which login row is shown.
 */
public final class LazyItemContent implements mb.f_2 {
    public final int variant;
    public final BiliFeedUiState state;
    public final mb.a_2 onHistoryClick;
    public final mb.a_2 onClearHistory;

    /**
     * History click comes before clear history. LazyListBuilder passes its onClear and onSubmit
     * into these two positions.
     */
    public LazyItemContent(BiliFeedUiState state, mb.a_2 onHistoryClick, mb.a_2 onClearHistory, int variant) {
        this.variant = variant;
        this.state = state;
        this.onHistoryClick = onHistoryClick;
        this.onClearHistory = onClearHistory;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Both branches hand isLoggedIn and the two callbacks to their row in the same order, with
        // 0 last. Only the row function differs.
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                nb.k.f(itemScope, "$this$item");
                // The row is called unless the changed bits masked with 17 equal 16 and
                // composer.E() is true. In that case composer.S() is called instead.
                if ((changed & 17) != 16 || !composer.E()) {
                    android.support.v4.media.session.c_2.e(this.state.isLoggedIn, this.onHistoryClick, this.onClearHistory, composer, 0);
                } else {
                    composer.S();
                }
                return ya.y_2.a;
            default:
                androidx.compose.foundation.lazy.a_2 itemScope2 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                nb.k.f(itemScope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.E()) {
                    ArticleDetailKt.LoginStatusRow(this.state.isLoggedIn, this.onHistoryClick, this.onClearHistory, composer2, 0);
                } else {
                    composer2.S();
                }
                return ya.y_2.a;
        }
    }
}
