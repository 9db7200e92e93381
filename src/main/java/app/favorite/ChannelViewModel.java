package app.favorite;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.q0_2;

import app.sync3.FeedRepository;

import douyin.playback.PlaybackObserver;

import nb.Intrinsics;

public final class ChannelViewModel extends q0_2 {
    public final PlaybackObserver repository;
    public final FeedRepository rssRepository;
    public final bc.u1_2 state;
    public final bc.u1_2 stateFlow;

    public ChannelViewModel(PlaybackObserver playbackObserver, FeedRepository feedRepository) {
        Intrinsics.checkNotNullParameter(playbackObserver, "repository");
        Intrinsics.checkNotNullParameter(feedRepository, "rssRepository");
        this.repository = playbackObserver;
        this.rssRepository = feedRepository;
        // state and stateFlow are the same flow. It starts from an all-false DouyinSettingsState
        // with null fields, and the task below launches at construction.
        bc.u1_2 stateFlowOf = bc.i1_2.c(new DouyinSettingsState(false, null, null, false, false, false, false, false, false));
        this.stateFlow = stateFlowOf;
        this.state = stateFlowOf;
        yb.x_2.t(l0_2.j(this), null, null, new SearchClearTask(this, null, 1), 3);
    }
}
