package app.favorite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.compose.JvmBridges;
import app.sync3.FeedRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the home feed list. loading is set to true when a page load starts; the activity
 * reads it to tell whether it is busy.
 */
public final class PageLoader extends ViewModel {
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The RSS repository the home rows and PageLoadJob read (AppContainer's subscription repository). */
    public final FeedRepository feedRepository;
    /**
     * The subscribed channels the home list shows, one row each. Null until the repository's
     * channel flow emits, so the home list tells "not read yet" from "none".
     */
    public final StateFlow channels;
    /** Message for the home toast; app.feed.ActionCoroutine kind 15 writes null back once it has been shown. */
    public final MutableStateFlow errorMessage = StateFlowKt.MutableStateFlow(null);

    public PageLoader(FeedRepository feedRepository) {
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        this.feedRepository = feedRepository;
        this.channels = FlowKt.stateIn(feedRepository.observeChannels(), ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), null);
    }
}
