package app.player;

import android.content.Context;

import com.pelratia.watchrss.BiliSearchActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The "search_result" destination of the Bilibili search NavHost (kind 2, built by
 * SearchScreenLambda next to the "search" route). The first commit holds neither this body nor the
 * result screen it composes (the one that builds WatchSurfaceContent2 over the search view model's
 * paged results, with ActionLambda kind 7 opening a result), so composing it throws instead of
 * inventing that screen.
 */
public final class SearchResultRouteLambda implements Function4 {
    public final BiliSearchActivity activity;
    public final Context context;
    public final Function1 onAction;
    public final int kind;

    public SearchResultRouteLambda(BiliSearchActivity activity, Context context, Function1 onAction, int kind) {
        this.activity = activity;
        this.context = context;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        throw new UnsupportedOperationException("SearchResultRouteLambda kind " + this.kind + " is not in the first commit");
    }
}
