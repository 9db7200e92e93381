package app.favorite;

import androidx.lifecycle.ViewModel;
import app.feed.c1_2;
import app.feed.i1_2;
import app.feed.u1_2;
import app.sync3.FeedRepository;
import kotlin.jvm.internal.Intrinsics;

public final class UrlInputViewModel extends ViewModel {
    public final FeedRepository repository;
    public final u1_2 state;
    public final c1_2 stateFlow;

    public UrlInputViewModel(FeedRepository feedRepository) {
        Intrinsics.f(feedRepository, "repository");
        this.repository = feedRepository;
        // The form starts at AddStep.INPUT with an empty URL and null optional fields.
        u1_2 mutableStateFlow = i1_2.c(new AddRssUiState("", AddStep.INPUT, false, false, null, null, null, null));
        this.state = mutableStateFlow;
        this.stateFlow = new c1_2(mutableStateFlow);
    }

    public final void updateUrl(String url) {
        Intrinsics.f(url, "url");
        u1_2 mutableStateFlow = this.state;
        // 494 is 0b111101110. Bits 1 and 16 are clear, so under the set-bit-keeps rule of the
        // other copy methods only the URL and the fifth field (reset to null) take the passed
        // values.
        AddRssUiState value = AddRssUiState.copy((AddRssUiState) mutableStateFlow.getValue(), url, null, false, false, null, null, null, null, 494);
        mutableStateFlow.getClass();
        // Replaces the current state with the copy.
        mutableStateFlow.n(null, value);
    }
}
