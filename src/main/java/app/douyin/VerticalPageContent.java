/*
 * Renders one page of a vertical video pager. Page 0 shows a header row of buttons, with a main
 * action remembered per feed state, auto-play flag and retry callback. Every other page maps to a
 * feed item through an offset and finds the playback slot already holding that item's id. It then
 * works out whether the page is current, whether its video is already on screen, whether to show a
 * cached thumbnail and whether to start playback, and passes these with remembered callbacks to
 * FeedCard. A page with no item draws a black full-size box instead.
 */
package app.douyin;

import app.favorite.DouyinFeedUiState;
import app.feed.ui2.ComposeUiKt;
import app.ui.ControllerState;
import app.ui2.ClickAction;
import app.ui2.StateToggle;
import douyin.playback.PlaybackCache;
import douyin.playback.VideoItem;
import java.util.Iterator;
import java.util.List;

public final class VerticalPageContent implements kotlin.jvm.functions.Function4 {
    public final DouyinFeedUiState $feedState;
    public final kotlin.jvm.functions.Function0 $onPageChange;
    public final boolean $isAutoPlay;
    public final kotlin.jvm.functions.Function0 $onRetry;
    public final kotlin.jvm.functions.Function0 $onPageSettled;
    public final List $players;
    /**
     * The page compared with each rendered page to decide which one is current.
     */
    public final int $currentPage;
    public final boolean $shouldAutoPlay;
    public final androidx.compose.foundation.pager.PagerState $pagerState;
    /**
     * When true, no page auto-advances.
     */
    public final boolean $autoScroll;
    /**
     * Keeps the current page active when no thumbnail is shown, even without auto-advance.
     */
    public final boolean $keepOnScreen;
    public final androidx.compose.runtime.MutableState $isMutedState;
    public final androidx.compose.runtime.MutableState $playbackState;
    public final kotlin.jvm.functions.Function1 $onIndexChanged;
    public final VideoItem $currentItem;
    public final boolean $isScrollEnabled;
    public final androidx.compose.runtime.MutableState $isPlayingState;
    public final PlaybackSlot $currentSlot;
    public final androidx.compose.runtime.MutableState $pageLoadState;
    public final androidx.compose.runtime.MutableState $firstPageState;
    public final androidx.compose.runtime.MutableState $lastPageState;
    public final String $channelName;
    public final int $slotIndex;
    public final androidx.compose.runtime.MutableIntState $pageIndexState;
    public final androidx.compose.runtime.MutableState $pageSizeState;
    public final kotlin.jvm.functions.Function2 $contentBuilder;
    public final PlaybackSlot2 $slotPlayerA;
    public final PlaybackSlot2 $slotPlayerB;
    public final androidx.compose.runtime.MutableState $settledState;
    public final androidx.compose.runtime.MutableState $bufferingState;
    public final ControllerState $scrollHandler;
    /**
     * Offset added to page - 1 to get the feed index.
     */
    public final androidx.compose.runtime.MutableIntState $pageCountState;
    /**
     * Read only as a key for the remembered thumbnail, so a change in its value loads the
     * thumbnail again.
     */
    public final androidx.compose.runtime.MutableIntState $visiblePageState;
    public final androidx.compose.runtime.MutableIntState $preloadState;
    public final androidx.compose.runtime.MutableState $readyState;
    public final androidx.compose.runtime.MutableIntState $errorState;

    public VerticalPageContent(DouyinFeedUiState feedState, kotlin.jvm.functions.Function0 onPageChange, boolean isAutoPlay, kotlin.jvm.functions.Function0 onRetry,
            kotlin.jvm.functions.Function0 onPageSettled, List players, int currentPage, boolean shouldAutoPlay, androidx.compose.foundation.pager.PagerState pagerState,
            boolean autoScroll, boolean keepOnScreen, androidx.compose.runtime.MutableState isMutedState, androidx.compose.runtime.MutableState playbackState,
            kotlin.jvm.functions.Function1 onIndexChanged, VideoItem currentItem, boolean isScrollEnabled, androidx.compose.runtime.MutableState isPlayingState,
            PlaybackSlot currentSlot, androidx.compose.runtime.MutableState pageLoadState, androidx.compose.runtime.MutableState firstPageState, androidx.compose.runtime.MutableState lastPageState,
            String channelName, int slotIndex, androidx.compose.runtime.MutableIntState pageIndexState, androidx.compose.runtime.MutableState pageSizeState,
            kotlin.jvm.functions.Function2 contentBuilder, PlaybackSlot2 slotPlayerA, PlaybackSlot2 slotPlayerB, androidx.compose.runtime.MutableState settledState,
            androidx.compose.runtime.MutableState bufferingState, ControllerState scrollHandler, androidx.compose.runtime.MutableIntState pageCountState,
            androidx.compose.runtime.MutableIntState visiblePageState, androidx.compose.runtime.MutableIntState preloadState, androidx.compose.runtime.MutableState readyState, androidx.compose.runtime.MutableIntState errorState) {
        this.$feedState = feedState;
        this.$onPageChange = onPageChange;
        this.$isAutoPlay = isAutoPlay;
        this.$onRetry = onRetry;
        this.$onPageSettled = onPageSettled;
        this.$players = players;
        this.$currentPage = currentPage;
        this.$shouldAutoPlay = shouldAutoPlay;
        this.$pagerState = pagerState;
        this.$autoScroll = autoScroll;
        this.$keepOnScreen = keepOnScreen;
        this.$isMutedState = isMutedState;
        this.$playbackState = playbackState;
        this.$onIndexChanged = onIndexChanged;
        this.$currentItem = currentItem;
        this.$isScrollEnabled = isScrollEnabled;
        this.$isPlayingState = isPlayingState;
        this.$currentSlot = currentSlot;
        this.$pageLoadState = pageLoadState;
        this.$firstPageState = firstPageState;
        this.$lastPageState = lastPageState;
        this.$channelName = channelName;
        this.$slotIndex = slotIndex;
        this.$pageIndexState = pageIndexState;
        this.$pageSizeState = pageSizeState;
        this.$contentBuilder = contentBuilder;
        this.$slotPlayerA = slotPlayerA;
        this.$slotPlayerB = slotPlayerB;
        this.$settledState = settledState;
        this.$bufferingState = bufferingState;
        this.$scrollHandler = scrollHandler;
        this.$pageCountState = pageCountState;
        this.$visiblePageState = visiblePageState;
        this.$preloadState = preloadState;
        this.$readyState = readyState;
        this.$errorState = errorState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.pager.PagerScope pagerScope = (androidx.compose.foundation.pager.PagerScope) scopeArg;
        int page = ((Number) pageArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        androidx.compose.foundation.pager.PagerState pagerState = this.$pagerState;
        // The pager is also used as a ScrollableState to ask whether a scroll is in progress.
        androidx.compose.foundation.gestures.ScrollableState scrollableState = pagerState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerScope, "$this$VerticalPager");
        // rememberedValue returns this sentinel while nothing is stored in the slot, so comparing
        // against it detects a first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        DouyinFeedUiState feedState = this.$feedState;
        // Page 0 is the header row; video pages start at 1.
        if (page == 0) {
            // Each startReplaceGroup call here is paired with an endReplaceGroup() call, and both branches keep that count
            // balanced.
            composer.startReplaceGroup(-338911143);
            boolean hasItems = !feedState.items.isEmpty();
            boolean loading = feedState.isLoading;
            composer.startReplaceGroup(-1534946379);
            boolean stateChanged = composer.changedInstance(feedState);
            boolean autoPlay = this.$isAutoPlay;
            // The checks are joined with | rather than || so every changed call runs each time;
            // each call reads and updates its own slot, and skipping one would shift later reads.
            boolean autoPlayChanged = stateChanged | composer.changed(autoPlay);
            kotlin.jvm.functions.Function0 onRetry = this.$onRetry;
            boolean retryChanged = autoPlayChanged | composer.changed(onRetry);
            Object headerAction = composer.rememberedValue();
            // The header action is rebuilt when the feed state instance, the auto-play flag or the
            // retry callback changed.
            if (retryChanged || headerAction == empty) {
                headerAction = new FeedHeaderAction(0, feedState, onRetry, autoPlay);
                composer.updateRememberedValue(headerAction);
            }
            kotlin.jvm.functions.Function0 onHeaderAction = (kotlin.jvm.functions.Function0) headerAction;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onPageSettled = this.$onPageSettled;
            // The header gets whether items exist and whether loading is in progress, and the
            // page-change callback, the remembered header action and the settled callback are
            // passed through as its callbacks.
            ComposeUiKt.HeyButtonRow(hasItems, loading, this.$onPageChange, onHeaderAction, onPageSettled, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-338420785);
            int pageOffset = this.$pageCountState.getIntValue();
            Integer itemIndex;
            if (page <= 0) {
                itemIndex = null;
            } else {
                // Example: with offset 10, page 3 reads feed index 12. A page at or below 0 yields
                // null, and -1 then makes getOrNull return null.
                itemIndex = pageOffset + page - 1;
            }
            List items = feedState.items;
            // An out-of-range index gives null, which routes to the placeholder branch.
            VideoItem item = (VideoItem) kotlin.collections.CollectionsKt.getOrNull(items, itemIndex != null ? itemIndex.intValue() : -1);
            composer.startReplaceGroup(-1534933640);
            if (item != null) {
                String awemeId = item.awemeId;
                // On the item path this group closes at once; the placeholder path closes it
                // itself.
                composer.endReplaceGroup();
                // The first slot whose awemeId equals the item's id is used; slot stays null when
                // no player holds this video.
                Iterator iterator = this.$players.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!kotlin.jvm.internal.Intrinsics.areEqual(((PlaybackSlot2) found).getAwemeId(), awemeId));
                PlaybackSlot2 slot = (PlaybackSlot2) found;
                int currentPage = this.$currentPage;
                boolean isCurrent;
                if (currentPage == page) {
                    isCurrent = true;
                } else {
                    isCurrent = false;
                }
                boolean shouldAutoPlay = this.$shouldAutoPlay;
                boolean prewarmed;
                // The flag takes shouldAutoPlay on the current page, is true on other pages whose
                // slot reports an error, and is false otherwise. alreadyRendered, activeSlot,
                // showThumbnail and autoAdvance all require it to be false.
                if (isCurrent) {
                    prewarmed = shouldAutoPlay;
                } else if (slot != null && slot.hasError()) {
                    prewarmed = true;
                } else {
                    prewarmed = false;
                }
                String source = slot != null ? slot.getAwemeId() : null;
                String playUrl;
                if (slot != null) {
                    playUrl = slot.getPrepareKey();
                } else {
                    playUrl = null;
                }
                String renderedUrl = slot != null ? (String) slot.pendingIdState.getValue() : null;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(awemeId, "pageAwemeId");
                // Counts as already rendered only on the current page, with a non-blank page id
                // the slot also holds, a non-blank prepare key, and a pending id equal to that
                // key; any missing piece makes it false.
                boolean alreadyRendered = isCurrent && !prewarmed && !kotlin.text.StringsKt.isBlank(awemeId) && kotlin.jvm.internal.Intrinsics.areEqual(source, awemeId)
                        && playUrl != null && !kotlin.text.StringsKt.isBlank(playUrl)
                        ? kotlin.jvm.internal.Intrinsics.areEqual(renderedUrl, playUrl) : false;
                // FeedCard receives a slot only for the current page when the flag above is false;
                // every other page gets null.
                PlaybackSlot2 activeSlot = slot != null && isCurrent && !prewarmed ? slot : null;
                long createTime = item.createTime;
                int visiblePage = this.$visiblePageState.getIntValue();
                composer.startReplaceGroup(-1534892564);
                // The thumbnail is fetched again when the id, create time or visiblePageState
                // value changes; otherwise it is reused from the slot table.
                boolean thumbnailKeysChanged = composer.changed(awemeId) | composer.changed(createTime) | composer.changed(visiblePage);
                Object thumbnail = composer.rememberedValue();
                if (thumbnailKeysChanged || thumbnail == empty) {
                    // PlaybackCache supplies the bytes or null; a null here turns off the
                    // thumbnail below.
                    thumbnail = PlaybackCache.INSTANCE.getThumbnail(item);
                    composer.updateRememberedValue(thumbnail);
                }
                byte[] thumbnailBytes = (byte[]) thumbnail;
                composer.endReplaceGroup();
                int settledPage = pagerState.getSettledPage();
                boolean scrolling = scrollableState.isScrollInProgress();
                boolean showThumbnail;
                // Example: while scrolling with settled page 4, pages 3, 4 and 5 can show a
                // thumbnail; when not scrolling, only currentPage can.
                if (page > 0 && !prewarmed && !alreadyRendered && (thumbnailBytes != null ? 1 : 0) != 0
                        && (scrolling ? Math.abs(page - settledPage) <= 1 : page == currentPage)) {
                    showThumbnail = true;
                } else {
                    showThumbnail = false;
                }
                boolean stillScrolling = scrollableState.isScrollInProgress();
                boolean autoAdvance;
                // Only page 1 can auto-advance, and only when it is current, not flagged, not
                // scrolling, not already rendered and autoScroll is off.
                if (page != 1 || !isCurrent || prewarmed || stillScrolling || alreadyRendered || this.$autoScroll) {
                    autoAdvance = false;
                } else {
                    autoAdvance = true;
                }
                androidx.compose.runtime.MutableState mutedState = this.$isMutedState;
                boolean muted = (Boolean) mutedState.getValue();
                androidx.compose.runtime.MutableState scaleModeState = this.$playbackState;
                // Reading both states during composition makes this page recompose when the mute
                // flag or the scale mode changes.
                TitleSizeMode scaleMode = (TitleSizeMode) scaleModeState.getValue();
                boolean active;
                // Off the current page nothing is active. On it, a shown thumbnail makes the page
                // active only with auto-advance; otherwise keepOnScreen or auto-advance is enough.
                if (isCurrent) {
                    if (showThumbnail) {
                        active = autoAdvance;
                    } else if (this.$keepOnScreen || autoAdvance) {
                        active = true;
                    } else {
                        active = false;
                    }
                } else {
                    active = false;
                }
                composer.startReplaceGroup(-1534823435);
                boolean mutedStateChanged = composer.changed(mutedState);
                Object toggleMuted = composer.rememberedValue();
                // The toggles are keyed on the state holders themselves, so a new value inside
                // them does not rebuild the toggle.
                if (mutedStateChanged || toggleMuted == empty) {
                    toggleMuted = new StateToggle(mutedState, 7);
                    composer.updateRememberedValue(toggleMuted);
                }
                kotlin.jvm.functions.Function0 onToggleMuted = (kotlin.jvm.functions.Function0) toggleMuted;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1534820881);
                boolean scaleStateChanged = composer.changed(scaleModeState);
                Object toggleScale = composer.rememberedValue();
                if (scaleStateChanged || toggleScale == empty) {
                    toggleScale = new StateToggle(scaleModeState, 8);
                    composer.updateRememberedValue(toggleScale);
                }
                kotlin.jvm.functions.Function0 onToggleScale = (kotlin.jvm.functions.Function0) toggleScale;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1534818712);
                kotlin.jvm.functions.Function1 onIndexChanged = this.$onIndexChanged;
                boolean clickKeysChanged = composer.changed(onIndexChanged) | composer.changedInstance(item);
                Object click = composer.rememberedValue();
                // The click action is rebuilt when the index callback or the item instance
                // changes.
                if (clickKeysChanged || click == empty) {
                    click = new ClickAction(onIndexChanged, 2, item);
                    composer.updateRememberedValue(click);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) click;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1534815841);
                // Every input of the playback handler is a key except preloadState, readyState and
                // errorState. Those three are taken from whichever composition rebuilds the
                // handler.
                boolean changed = composer.changed(shouldAutoPlay) | composer.changedInstance(this.$currentItem)
                        | composer.changed(this.$isScrollEnabled) | composer.changed(this.$isPlayingState);
                PlaybackSlot currentSlot = this.$currentSlot;
                boolean slotChanged = changed | composer.changedInstance(currentSlot);
                androidx.compose.runtime.MutableState pageLoadState = this.$pageLoadState;
                boolean loadChanged = slotChanged | composer.changed(pageLoadState);
                androidx.compose.runtime.MutableState firstPageState = this.$firstPageState;
                boolean firstChanged = loadChanged | composer.changed(firstPageState);
                androidx.compose.runtime.MutableState lastPageState = this.$lastPageState;
                boolean lastChanged = firstChanged | composer.changed(lastPageState);
                boolean channelChanged = composer.changed(this.$channelName) | lastChanged | composer.changed(this.$slotIndex)
                        | composer.changed(pagerState) | composer.changed(this.$pageIndexState);
                androidx.compose.runtime.MutableState pageSizeState = this.$pageSizeState;
                boolean sizeChanged = channelChanged | composer.changed(pageSizeState);
                boolean builderChanged = composer.changed(this.$contentBuilder) | sizeChanged;
                PlaybackSlot2 slotPlayerA = this.$slotPlayerA;
                boolean playerAChanged = builderChanged | composer.changedInstance(slotPlayerA);
                PlaybackSlot2 slotPlayerB = this.$slotPlayerB;
                boolean playerBChanged = playerAChanged | composer.changedInstance(slotPlayerB);
                androidx.compose.runtime.MutableState settledState = this.$settledState;
                boolean settledChanged = playerBChanged | composer.changed(settledState) | composer.changedInstance(item)
                        | composer.changedInstance(feedState);
                boolean anyChanged = composer.changed(this.$bufferingState) | settledChanged | composer.changed(this.$scrollHandler);
                Object handler = composer.rememberedValue();
                if (anyChanged || handler == empty) {
                    PlaybackHandler playbackHandler = new PlaybackHandler(this.$shouldAutoPlay, currentSlot,
                            this.$currentItem, item, this.$isScrollEnabled, this.$preloadState, this.$readyState,
                            this.$channelName, this.$contentBuilder, this.$isPlayingState, pageLoadState,
                            firstPageState, lastPageState, this.$slotIndex, pagerState, this.$errorState,
                            this.$pageIndexState, pageSizeState, settledState, slotPlayerA, slotPlayerB,
                            this.$feedState, this.$scrollHandler, this.$bufferingState);
                    composer.updateRememberedValue(playbackHandler);
                    handler = playbackHandler;
                }
                kotlin.jvm.functions.Function0 onPlayback = (kotlin.jvm.functions.Function0) handler;
                composer.endReplaceGroup();
                // FeedCard gets the derived flags and the thumbnail bytes, which may be null. The
                // four callbacks are the remembered instances, so they stay the same objects
                // across recompositions whose keys did not change.
                ComposeUiKt.FeedCard(item, isCurrent, activeSlot, muted, scaleMode, active, alreadyRendered,
                        showThumbnail, autoAdvance, thumbnailBytes, prewarmed, onToggleMuted, onToggleScale, onClick,
                        onPlayback, composer, 0);
                // Closes the outer group opened for non-header pages.
                composer.endReplaceGroup();
            } else {
                // Full-size placeholder for a page without an item. Two endReplaceGroup() calls follow
                // because both startReplaceGroup calls of this branch are still unpaired here; the item path pairs
                // its inner one before building the card.
                androidx.compose.foundation.layout.BoxKt.Box(app.compose.JvmBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F),
                        app.compose.JvmBridges.getBlack(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 6);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
