package app.douyin;

import app.favorite.DouyinFeedUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action of the Douyin pager's header page (VerticalPageContent page 0, kind 0): its pull to
 * refresh reloads the feed (onRetry) unless a load already runs. autoPlay is the pager's flag of
 * the same name; a refresh does not depend on it.
 */
public final class FeedHeaderAction implements Function0 {
    public final int kind;
    public final DouyinFeedUiState state;
    public final Function0 onRetry;
    public final boolean autoPlay;

    public FeedHeaderAction(int kind, DouyinFeedUiState state, Function0 onRetry, boolean autoPlay) {
        this.kind = kind;
        this.state = state;
        this.onRetry = onRetry;
        this.autoPlay = autoPlay;
    }

    @Override
    public final Object invoke() {
        if (!this.state.isLoading) {
            this.onRetry.invoke();
        }
        return Unit.INSTANCE;
    }
}
