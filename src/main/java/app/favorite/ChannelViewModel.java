/*
 * ViewModel that keeps a playback observer and a feed repository and exposes a settings state
 * flow. The constructor seeds the flow with a DouyinSettingsState whose flags are all false and
 * whose references are all null. It then starts a SearchClearTask in the view-model scope right
 * away, and that task is cancelled when the ViewModel is cleared.
 */
package app.favorite;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.sync3.FeedRepository;

import douyin.playback.PlaybackObserver;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelViewModel extends ViewModel {
    public final PlaybackObserver repository;
    public final FeedRepository rssRepository;
    /**
     * state and stateFlow point to the same MutableStateFlow, so a write through either one is
     * seen by both.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;

    public ChannelViewModel(PlaybackObserver playbackObserver, FeedRepository feedRepository) {
        Intrinsics.checkNotNullParameter(playbackObserver, "repository");
        Intrinsics.checkNotNullParameter(feedRepository, "rssRepository");
        this.repository = playbackObserver;
        this.rssRepository = feedRepository;
        kotlinx.coroutines.flow.MutableStateFlow stateFlowOf = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new DouyinSettingsState(false, null, null, false, false, false, false, false, false));
        this.stateFlow = stateFlowOf;
        this.state = stateFlowOf;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchClearTask(this, null, 1));
    }
}
