package app.player;

import app.ui4.ArticleDetailKt;
import app.favorite.PlayerUiState;

/**
 * Restart lambda that recomposes the controls with the captured arguments.
 */
public final class SearchScreenHost implements mb.e_2 {
    public final PlayerUiState uiState;
    public final mb.a_2 onClick;
    public final mb.c_2 onQuery;
    public final mb.a_2 onHistoryDelete;
    public final mb.a_2 onHistoryClear;
    public final mb.a_2 onTagClick;
    public final mb.a_2 onSubmitClick;
    public final mb.a_2 onCancel;

    /**
     * Captures eight values, which are forwarded to VideoControls in the same order they are taken
     * here.
     */
    public SearchScreenHost(PlayerUiState uiState, mb.a_2 onClick, mb.c_2 onQuery, mb.a_2 onHistoryDelete, mb.a_2 onHistoryClear, mb.a_2 onTagClick, mb.a_2 onSubmitClick, mb.a_2 onCancel, int changed) {
        this.uiState = uiState;
        this.onClick = onClick;
        this.onQuery = onQuery;
        this.onHistoryDelete = onHistoryDelete;
        this.onHistoryClear = onHistoryClear;
        this.onTagClick = onTagClick;
        this.onSubmitClick = onSubmitClick;
        this.onCancel = onCancel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        // changedFlags comes from a fixed value on every call. It does not come from the incoming
        // Integer, which is only type-checked by the cast above.
        int changedFlags = v0.d_2.g0(100663297);
        ArticleDetailKt.VideoControls(this.uiState, this.onClick, this.onQuery, this.onHistoryDelete, this.onHistoryClear, this.onTagClick, this.onSubmitClick, this.onCancel, composer, changedFlags);
        return ya.y_2.a;
    }
}
