package app.favorite;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the home feed list. loading is set to true when a page load starts; the activity
 * reads it to tell whether it is busy.
 */
public final class PageLoader extends ViewModel {
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
