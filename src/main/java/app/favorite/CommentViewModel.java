package app.favorite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.cache.search.FavoriteRepository;
import app.ui.ActionThunk;

/**
 * Top-level comment list of one resource, identified by its "oid" argument (a string, as the
 * comment screen's intent extra and the navigation arguments carry it). The replies under one
 * comment are ResourceViewModel's. Pages come from CommentPagingSource (ActionThunk 17).
 */
public final class CommentViewModel extends ViewModel {
    public final FavoriteRepository repository;
    public final long oid;
    public final kotlinx.coroutines.flow.Flow comments;

    public CommentViewModel(SavedStateHandle savedStateHandle, FavoriteRepository repository) {
        this.repository = repository;
        // A missing or non-numeric oid falls back to 0, as ResourceViewModel's does.
        Object oidArg = savedStateHandle.get("oid");
        Long parsed = oidArg instanceof Long ? (Long) oidArg
                : oidArg != null ? kotlin.text.StringsKt.toLongOrNull(oidArg.toString()) : null;
        this.oid = parsed != null ? parsed : 0L;
        // The comment API pages by 20, as the reply thread does.
        androidx.paging.PagingConfig config = new androidx.paging.PagingConfig(20);
        this.comments = androidx.paging.CachedPagingDataKt.cachedIn(new androidx.paging.Pager(config, null, new ActionThunk(17, this)).getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
