package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * canScrollUp's derived state (kind 0): whether the list stands at its very top, the only place a
 * pull may start a refresh (PullRefresh takes the result as its enabled flag).
 */
public final class ListStateLambda implements Function0 {
    public final LazyListState listState;
    public final int kind;

    public ListStateLambda(LazyListState listState, int kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return listState.getFirstVisibleItemIndex() == 0 && listState.getFirstVisibleItemScrollOffset() == 0;
    }
}
