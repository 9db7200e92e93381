/*
 * Sets up a paged list of replies for one thread. The oid and root navigation arguments are parsed
 * to numbers, and a ReplyPagingSource is built from them. A Pager with page size 20 emits
 * PagingData that is cached in the view-model scope. uiState is a read-only view of a flow that
 * starts as null.
 */
package app.favorite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.cache.search.FavoriteRepository;
import app.comments.paging.ReplyPagingSource;
import app.ui.ActionThunk;

public final class ResourceViewModel extends ViewModel {

    public final kotlinx.coroutines.flow.StateFlow uiState;
    public final ReplyPagingSource loader;
    public final kotlinx.coroutines.flow.Flow detailFlow;

    public ResourceViewModel(SavedStateHandle savedStateHandle, FavoriteRepository repository) {
        // Navigation arguments arrive as strings; missing or non-numeric values fall back to 0.
        String oidArg = (String) savedStateHandle.get("oid");
        // Stays 0 unless root parses; for example, a root of "12x" leaves it at 0.
        long rootId = 0L;
        Long parsedOid;
        long oid;
        if (oidArg != null && (parsedOid = kotlin.text.StringsKt.toLongOrNull(oidArg)) != null) {
            oid = parsedOid;
        } else {
            oid = 0L;
        }
        String rootArg = (String) savedStateHandle.get("root");
        if (rootArg != null) {
            Long parsedRoot = kotlin.text.StringsKt.toLongOrNull(rootArg);
            if (parsedRoot != null) {
                rootId = parsedRoot;
            }
        }
        kotlinx.coroutines.flow.MutableStateFlow uiStateMutable = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(uiStateMutable);
        // Built once from the parsed ids, so later changes to the saved state do not reach it.
        this.loader = new ReplyPagingSource(repository, oid, rootId);
        // R8 folded the paging config into constants; the reply thread API pages by 20 ("ps" 20).
        androidx.paging.PagingConfig config = new androidx.paging.PagingConfig(20);
        ActionThunk sourceFactory = new ActionThunk(18, this);
        // cachedIn keeps the loaded pages in the view-model scope, so a collector that
        // resubscribes, for example after a configuration change, reuses them instead of
        // reloading.
        this.detailFlow = androidx.paging.CachedPagingDataKt.cachedIn(new androidx.paging.Pager(config, null, sourceFactory).getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
