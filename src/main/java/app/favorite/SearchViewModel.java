/*
 * Drives a search screen backed by a FavoriteRepository. search first normalises the typed text
 * and publishes it. It then either resolves an av or bv identifier locally, or records the query
 * and launches a background SearchQueryTask, returning an empty, resolved or pending result. Each
 * mutable flow except loadingState has a read-only view for observers. uiState is a paged flow
 * rebuilt through transformLatest from distinct FeedFlow values and cached in the view-model
 * scope. The constructor also starts two coroutines, and reloadWithFilters starts another one of
 * the same lambda type.
 */
package app.favorite;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.cache.search.FavoriteRepository;
import app.tasks.BackgroundTaskLambda;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends ViewModel {
    public final kotlinx.coroutines.flow.StateFlow error;
    /**
     * Holds the last free-text query that search sent off; search writes it only in the branch
     * where the input is not an identifier.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow errorState;
    public final FavoriteRepository repository;
    public final kotlinx.coroutines.flow.StateFlow query;
    public final kotlinx.coroutines.flow.MutableStateFlow queryState;
    public final kotlinx.coroutines.flow.Flow uiState;
    public final kotlinx.coroutines.flow.StateFlow preview;
    public final kotlinx.coroutines.flow.MutableStateFlow previewState;
    public final kotlinx.coroutines.flow.StateFlow searchInput;
    public final kotlinx.coroutines.flow.MutableStateFlow searchInputState;
    /**
     * Starts false and has no read-only view here.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow loadingState;

    public SearchViewModel(FavoriteRepository favoriteRepository) {
        Intrinsics.checkNotNullParameter(favoriteRepository, "repository");
        this.repository = favoriteRepository;
        java.util.List emptyList = kotlin.collections.EmptyList.INSTANCE;
        kotlinx.coroutines.flow.MutableStateFlow stateFlowOf = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.queryState = stateFlowOf;
        this.query = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlowOf);
        this.previewState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.preview = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.previewState);
        this.searchInputState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        this.searchInput = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.searchInputState);
        kotlinx.coroutines.flow.MutableStateFlow stateFlowOf2 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        this.errorState = stateFlowOf2;
        this.error = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlowOf2);
        this.loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // transformLatest cancels the work for an older value when a new distinct one arrives, and
        // cachedIn shares one paging stream across collectors until the view-model scope ends.
        this.uiState = androidx.paging.CachedPagingDataKt.cachedIn(kotlinx.coroutines.flow.FlowKt.transformLatest(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new app.feed.FeedFlow(this.error, this, 3)), (kotlin.jvm.functions.Function3) new app.feed.FlowTransformLambda(2, this)), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        // Both coroutines start as soon as the ViewModel is built; the dispatcher decides which
        // runs first.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitialSearchLambda(this, null, 1));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(12, null, this));
    }

    /** The clear-history button of the search section (ActionThunk 2): empties the stored history. */
    public final void reloadWithFilters() {
        // Launches the same lambda type the constructor starts, here with 2 as its last argument
        // instead of 1.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitialSearchLambda(this, null, 2));
    }

    // Drops whitespace runs at the ends and collapses the inner ones into single spaces.
    public static final String sanitize(String text) {
        StringBuilder sb = new StringBuilder();
        boolean pendingSpace = false;
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            // isSpaceChar also catches Unicode space separators such as the no-break space, which
            // isWhitespace rejects.
            if (Character.isWhitespace(ch) || Character.isSpaceChar(ch)) {
                // Whitespace only sets a pending flag, and only once output exists, so leading
                // runs vanish and a trailing run is never flushed; for example "  a \t b  "
                // becomes "a b".
                pendingSpace = sb.length() > 0;
            } else {
                if (pendingSpace) {
                    sb.append(' ');
                    pendingSpace = false;
                }
                sb.append(ch);
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return kotlin.text.StringsKt.trim(string).toString();
    }

    public final SearchResult search(String query) {
        String bvIdValue;
        Intrinsics.checkNotNullParameter(query, "query");
        String sq = sanitize(query);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.searchInputState;
        // The box text is replaced with the normalised form before any branching, so even a blank
        // input sets it to "" before SearchResultEmpty returns.
        mutableStateFlow.setValue(sq);
        if (kotlin.text.StringsKt.isBlank(sq)) {
            return SearchResultEmpty.INSTANCE;
        }
        String strTrim = kotlin.text.StringsKt.trim(sq).toString();
        Intrinsics.checkNotNullParameter(strTrim, "input");
        // This gate uses flag 66 like the later patterns, so a mixed-case prefix such as "Av1"
        // passes here too.
        if (Pattern.compile("^(av|AV)\\d+$", 66).matcher(strTrim).matches() || Pattern.compile("^(bv|BV)[a-zA-Z0-9]+$", 66).matcher(strTrim).matches()) {
            String strTrim2 = kotlin.text.StringsKt.trim(sq).toString();
            Intrinsics.checkNotNullParameter(strTrim2, "input");
            Pattern patternCompile = Pattern.compile("^(av|AV)(\\d+)$", 66);
            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            kotlin.Pair parsedId = null;
            if (patternCompile.matcher(strTrim2).matches()) {
                // Skips the two-letter prefix; toLongOrNull yields null for digits beyond the Long
                // range, for example a twenty-digit number.
                String strSubstring = strTrim2.substring(2);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                parsedId = new kotlin.Pair(kotlin.text.StringsKt.toLongOrNull(strSubstring), null);
            } else {
                Pattern patternCompile2 = Pattern.compile("^(bv|BV)([a-zA-Z0-9]+)$", 66);
                Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
                if (patternCompile2.matcher(strTrim2).matches()) {
                    // Only the prefix is upper-cased, so "bv1abC" becomes "BV1abC" and the rest
                    // keeps its case.
                    String strSubstring2 = strTrim2.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                    String upperCase = strSubstring2.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    String strSubstring3 = strTrim2.substring(2);
                    Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
                    parsedId = new kotlin.Pair(null, upperCase.concat(strSubstring3));
                }
            }
            if (parsedId == null) {
                parsedId = new kotlin.Pair(null, null);
            }
            Long avId = (Long) parsedId.getFirst();
            String bvId = (String) parsedId.getSecond();
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.searchInputState;
            // The display text prefers the BV form, then "av" plus the parsed number, which also
            // drops leading zeros: "AV0012" shows as "av12".
            if (bvId != null && !kotlin.text.StringsKt.isBlank(bvId)) {
                bvIdValue = bvId;
            } else if (avId != null) {
                bvIdValue = "av" + avId;
            } else {
                bvIdValue = null;
            }
            // When the number was out of range, the sanitised text stays in the box.
            if (bvIdValue == null) {
                bvIdValue = sq;
            }
            mutableStateFlow2.getClass();
            mutableStateFlow2.setValue(bvIdValue);
            // With no usable id the method falls through to SearchResultEmpty without launching a
            // search.
            if (avId != null || (bvId != null && !kotlin.text.StringsKt.isBlank(bvId))) {
                return new SearchResultResolved(avId, bvId);
            }
        } else {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = this.errorState;
            mutableStateFlow3.getClass();
            // The query is stored before the task is launched, so observers of error see it even
            // if the task never runs.
            mutableStateFlow3.setValue(sq);
            String strSanitize = sanitize(sq);
            if (!kotlin.text.StringsKt.isBlank(strSanitize)) {
                // SearchQueryTask gets the sanitised text; the coroutine belongs to the view-model
                // scope and stops when the ViewModel is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchQueryTask(this, strSanitize, null, 18));
            }
            return SearchResultPending.INSTANCE;
        }
        return SearchResultEmpty.INSTANCE;
    }
}
