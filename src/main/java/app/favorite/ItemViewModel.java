/*
 * Exposes one item, its save status and a flag derived from the item's channel, each as a
 * StateFlow in the view model scope. The item id is read once from saved state, and a missing id
 * falls back to 0.
 */
package app.favorite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.compose.JvmBridges;
import app.sync3.FavoriteState;
import app.sync3.FeedRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewModel extends ViewModel {
    public final FeedRepository repository;
    public final long itemId;
    public final kotlinx.coroutines.flow.StateFlow itemFlow;
    public final kotlinx.coroutines.flow.StateFlow detailFlow;
    public final kotlinx.coroutines.flow.StateFlow isReadyFlow;

    public ItemViewModel(SavedStateHandle savedStateHandle, FeedRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        Long listType = (Long) savedStateHandle.get("itemId");
        this.itemId = listType != null ? listType.longValue() : 0;
        this.itemFlow = kotlinx.coroutines.flow.FlowKt.stateIn(this.repository.observeItem(this.itemId),
                ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), null);
        // Reads FavoriteState(false, false) until the repository's first emission.
        this.detailFlow = kotlinx.coroutines.flow.FlowKt.stateIn(this.repository.observeSaveStatus(this.itemId),
                ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), new FavoriteState(false, false));
        // Combines the current item with the full channel list through MappingLambda branch 1.
        // That branch yields true only when the item's channel URL marks imported content. The
        // flag reads false before the first combined value.
        this.isReadyFlow = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(this.itemFlow, this.repository.observeChannels(), new MappingLambda(3, null, 1)),
                ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), Boolean.FALSE);
    }
}
