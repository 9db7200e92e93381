/*
 * Provides paged search results for one keyword taken from saved state. A Pager with page size 20
 * produces the pages, and its flow is wrapped in WrappedFlow and then cached in the view-model
 * scope so collectors share the loaded pages.
 */
package app.favorite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.cache.search.FavoriteRepository;
import app.sydato.ProfileDiagnostics;
import app.ui.ActionThunk;

public final class SearchViewModel2 extends ViewModel {

    public final String keyword;
    public final FavoriteRepository repository;
    public final kotlinx.coroutines.flow.Flow results;

    public SearchViewModel2(SavedStateHandle savedStateHandle, FavoriteRepository repository) {
        this.repository = repository;
        String keywordArg = (String) savedStateHandle.get("keyword");
        // A missing keyword becomes the empty string rather than null.
        this.keyword = keywordArg != null ? keywordArg : "";
        this.results = androidx.paging.CachedPagingDataKt.cachedIn((kotlinx.coroutines.flow.Flow) new app.feed.WrappedFlow(new androidx.paging.Pager(new androidx.paging.PagingConfig(20), null, new ActionThunk(19, this)).getFlow(), 1), ViewModelKt.getViewModelScope(this));
    }
}
