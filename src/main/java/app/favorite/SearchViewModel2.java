package app.favorite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.cache.search.FavoriteRepository;
import app.sydato.ProfileDiagnostics;
import app.ui.ActionThunk;

/**
 * Search results for one keyword, taken from the "keyword" navigation argument.
 */
public final class SearchViewModel2 extends ViewModel {

    public final String keyword;
    public final FavoriteRepository repository;

    public SearchViewModel2(SavedStateHandle savedStateHandle, FavoriteRepository repository) {
        this.repository = repository;
        String keywordArg = (String) savedStateHandle.get("keyword");
        // A missing keyword becomes the empty string, so keyword is never null.
        this.keyword = keywordArg != null ? keywordArg : "";
        androidx.paging.CachedPagingDataKt.cachedIn(new app.feed.WrappedFlow(new v6.l0_2(new v6.c1_2(new ActionThunk(19, this), null), new ProfileDiagnostics(3)).e, 1), ViewModelKt.getViewModelScope(this));
    }
}
