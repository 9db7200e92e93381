/*
 * Keeps the player UI state and seven callbacks of a VideoControls call so Compose can repeat that
 * call on restart. invoke casts its first argument to a Composer and checks that the second is an
 * Integer. It then calls VideoControls with the stored values and a changed mask built from a
 * constant.
 */
package app.player;

import app.ui4.ArticleDetailKt;
import app.favorite.PlayerUiState;

/**
 * Restart lambda that recomposes the controls with the captured arguments.
 */
public final class SearchScreenHost implements kotlin.jvm.functions.Function2 {
    /**
     * Stored as given and passed back unchanged on every restart. This class reads none of the
     * captured values itself.
     */
    public final PlayerUiState uiState;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onQuery;
    public final kotlin.jvm.functions.Function0 onHistoryDelete;
    public final kotlin.jvm.functions.Function0 onHistoryClear;
    public final kotlin.jvm.functions.Function0 onTagClick;
    public final kotlin.jvm.functions.Function0 onSubmitClick;
    public final kotlin.jvm.functions.Function0 onCancel;

    /**
     * changed is not kept, because the mask used on restart comes from a constant instead.
     */
    public SearchScreenHost(PlayerUiState uiState, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onQuery, kotlin.jvm.functions.Function0 onHistoryDelete, kotlin.jvm.functions.Function0 onHistoryClear, kotlin.jvm.functions.Function0 onTagClick, kotlin.jvm.functions.Function0 onSubmitClick, kotlin.jvm.functions.Function0 onCancel, int changed) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags always gets the fixed input 100663297, so every restart hands
        // VideoControls the same mask whatever Integer Compose supplied.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100663297);
        ArticleDetailKt.VideoControls(this.uiState, this.onClick, this.onQuery, this.onHistoryDelete, this.onHistoryClear, this.onTagClick, this.onSubmitClick, this.onCancel, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
