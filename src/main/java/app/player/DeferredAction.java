package app.player;

import app.favorite.SearchViewModel;
import app.sync3.RssRecommendChannel;
import app.sync3.RssRecommendGroup;
import app.search.paging.SearchPagingSource;

/**
 * Deferred call whose behaviour is chosen by kind. Target and argument must have the types that
 * kind casts to. A mismatched pair fails with ClassCastException only when invoke() runs, not at
 * construction.
 */
public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 pass the argument to target.invoke and return kotlin.Unit.INSTANCE. Kind 4 returns a new
        // SearchRequest built from the view model's repository and the string.
        switch (this.kind) {
            case 0: {
                ((kotlin.jvm.functions.Function1) this.target).invoke((app.favorite.BiliListItem) this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((kotlin.jvm.functions.Function1) this.target).invoke((douyin.playback.VideoItem) this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ((kotlin.jvm.functions.Function1) this.target).invoke((RssRecommendChannel) this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ((kotlin.jvm.functions.Function1) this.target).invoke((RssRecommendGroup) this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                return new SearchPagingSource(((SearchViewModel) this.target).repository, (String) this.argument);
            case 5: {
                android.net.ConnectivityManager.NetworkCallback networkCallback = (android.net.ConnectivityManager.NetworkCallback) this.target;
                android.net.ConnectivityManager connectivityHolder = (android.net.ConnectivityManager) this.argument;
                // A failure to unregister is handed to ResultKt.createFailure and never propagates out of this
                // action.
                try {
                    connectivityHolder.unregisterNetworkCallback(networkCallback);
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Kind 6, OkHttp's HTTP/2 frame reader loop that the shrinker merged in here, stands
            // beside this class in a file of its own, out of the build; no app code builds it.
            default:
                throw new IllegalStateException("DeferredAction kind " + this.kind);
        }
    }
}
