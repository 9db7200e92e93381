package app.favorite;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.sync3.FeedRepository;
import kotlin.jvm.internal.Intrinsics;

public final class UrlInputViewModel extends ViewModel {
    public final FeedRepository repository;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public UrlInputViewModel(FeedRepository feedRepository) {
        Intrinsics.checkNotNullParameter(feedRepository, "repository");
        this.repository = feedRepository;
        // The form starts at AddStep.INPUT with an empty URL and null optional fields.
        MutableStateFlow mutableStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AddRssUiState("", AddStep.INPUT, false, false, null, null, null, null));
        this.state = mutableStateFlow;
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
    }

    /** The submit button of the input step: looks the typed address up (AddRssJob 0). */
    public final void submitUrl() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddRssJob(this, null, 0));
    }

    /** The confirm button of the preview step: adds the channel (AddRssJob 1). */
    public final void confirmPreview() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddRssJob(this, null, 1));
    }

    /** Back from the preview or existing step to the input, keeping the typed address. */
    public final void backToInput() {
        // Mask 141 keeps url, isSubmitting, isLoadingPreview and createdChannelId.
        this.state.setValue(AddRssUiState.copy((AddRssUiState) this.state.getValue(), null, AddStep.INPUT, false, false, null, null, null, null, 141));
    }

    /** Dismisses the error message. */
    public final void clearError() {
        // Mask 239 keeps every field but errorMessage.
        this.state.setValue(AddRssUiState.copy((AddRssUiState) this.state.getValue(), null, null, false, false, null, null, null, null, 239));
    }

    public final void updateUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        MutableStateFlow mutableStateFlow = this.state;
        // 494 is 0b111101110. Bits 1 and 16 are clear, so under the set-bit-keeps rule of the
        // other copy methods only the URL and the fifth field (reset to null) take the passed
        // values.
        AddRssUiState value = AddRssUiState.copy((AddRssUiState) mutableStateFlow.getValue(), url, null, false, false, null, null, null, null, 494);
        mutableStateFlow.getClass();
        // Replaces the current state with the copy.
        mutableStateFlow.setValue(value);
    }
}
