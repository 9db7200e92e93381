/*
 * Plays or pauses a Douyin pager page on a tap. The constructor only captures twenty-four values,
 * and every field is final. Each invoke asks ComposeUiKt.selectPlayer for a player slot, using
 * primarySlot, secondarySlot and activeSlot. It then builds a new PlaybackUpdateAction from the
 * captured values in their declared order, puts the chosen slot in the second position, runs it,
 * and returns its result.
 */
package app.douyin;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.favorite.DouyinFeedUiState;
import app.feed.ui2.ComposeUiKt;
import app.ui.ControllerState;
import douyin.playback.VideoItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The play/pause of a video page of the Douyin pager (VerticalPageContent hands it to FeedCard): a
 * tap runs PlaybackUpdateAction on the slot that plays now (the active one of the two), with the
 * page's item and the pager's states in that action's order. A page whose slot failed (retry)
 * retries the video instead.
 */
public final class PlaybackHandler implements Function0 {
    public final boolean retry;
    /**
     * Used only to choose the player in invoke. It is never passed on; PlaybackUpdateAction gets
     * the selected PlaybackSlot2 in its place.
     */
    public final PlaybackSlot activeSlot;
    public final VideoItem currentItem;
    public final VideoItem item;
    public final boolean visible;
    public final MutableIntState loadingState;
    public final MutableState contentState;
    public final String key;
    public final Function2 onEvent;
    public final MutableState contextState;
    public final MutableState pausedByUser;
    public final MutableState playWanted;
    public final MutableState durationState;
    public final int retryIndex;
    public final PagerState pagerState;
    public final MutableIntState qualityState;
    public final MutableIntState retryCount;
    public final MutableState resultState;
    public final MutableState pauseState;
    /**
     * Both slots are read twice: once by selectPlayer to pick the player, and once unchanged as
     * later arguments of PlaybackUpdateAction.
     */
    public final PlaybackSlot2 primarySlot;
    public final PlaybackSlot2 secondarySlot;
    public final DouyinFeedUiState feedState;
    public final ControllerState controller;
    public final MutableState markedState;

    /**
     * Stores each argument and does nothing else. Apart from activeSlot, the parameter order is
     * the order PlaybackUpdateAction expects, so the two lists must be changed together.
     */
    public PlaybackHandler(boolean retry, PlaybackSlot activeSlot, VideoItem currentItem, VideoItem item, boolean visible, MutableIntState loadingState,
            MutableState contentState, String key, Function2 onEvent, MutableState contextState, MutableState pausedByUser, MutableState playWanted,
            MutableState durationState, int retryIndex, PagerState pagerState, MutableIntState qualityState, MutableIntState retryCount,
            MutableState resultState, MutableState pauseState, PlaybackSlot2 primarySlot, PlaybackSlot2 secondarySlot, DouyinFeedUiState feedState,
            ControllerState controller, MutableState markedState) {
        this.retry = retry;
        this.activeSlot = activeSlot;
        this.currentItem = currentItem;
        this.item = item;
        this.visible = visible;
        this.loadingState = loadingState;
        this.contentState = contentState;
        this.key = key;
        this.onEvent = onEvent;
        this.contextState = contextState;
        this.pausedByUser = pausedByUser;
        this.playWanted = playWanted;
        this.durationState = durationState;
        this.retryIndex = retryIndex;
        this.pagerState = pagerState;
        this.qualityState = qualityState;
        this.retryCount = retryCount;
        this.resultState = resultState;
        this.pauseState = pauseState;
        this.primarySlot = primarySlot;
        this.secondarySlot = secondarySlot;
        this.feedState = feedState;
        this.controller = controller;
        this.markedState = markedState;
    }

    @Override
    public final Object invoke() {
        // The player is chosen again on every invoke and never cached, so a handler that is held
        // and tapped several times asks selectPlayer each time.
        PlaybackSlot2 playing = ComposeUiKt.selectPlayer(this.primarySlot, this.secondarySlot, this.activeSlot);
        // A fresh action is built for each tap. Whatever it returns is passed back unchanged as
        // this lambda's result.
        return new PlaybackUpdateAction(this.retry, playing, this.currentItem, this.item, this.visible, this.loadingState, this.contentState, this.key,
                this.onEvent, this.contextState, this.pausedByUser, this.playWanted, this.durationState, this.retryIndex, this.pagerState, this.qualityState,
                this.retryCount, this.resultState, this.pauseState, this.primarySlot, this.secondarySlot, this.feedState, this.controller, this.markedState).invoke();
    }
}
