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

/**
 * Content of one vertical pager page. It captures the feed, player slots and screen state from the
 * caller. Page 0 renders the header row; every other page renders a video card or a placeholder.
 */
public final class VerticalPageContent implements mb.g_2 {
    public final DouyinFeedUiState $feedState;
    public final mb.a_2 $onPageChange;
    public final boolean $isAutoPlay;
    public final mb.a_2 $onRetry;
    public final mb.a_2 $onPageSettled;
    public final List $players;
    public final int $currentPage;
    public final boolean $shouldAutoPlay;
    public final c0.e_2 $pagerState;
    public final boolean $autoScroll;
    public final boolean $keepOnScreen;
    public final v0.s0_2 $isMutedState;
    public final v0.s0_2 $playbackState;
    public final mb.c_2 $onIndexChanged;
    public final VideoItem $currentItem;
    public final boolean $isScrollEnabled;
    public final v0.s0_2 $isPlayingState;
    public final PlaybackSlot $currentSlot;
    public final v0.s0_2 $pageLoadState;
    public final v0.s0_2 $firstPageState;
    public final v0.s0_2 $lastPageState;
    public final String $channelName;
    public final int $slotIndex;
    public final v0.w0_2 $pageIndexState;
    public final v0.s0_2 $pageSizeState;
    public final mb.e_2 $contentBuilder;
    public final PlaybackSlot $slotPlayerA;
    public final PlaybackSlot $slotPlayerB;
    public final v0.s0_2 $settledState;
    public final v0.s0_2 $bufferingState;
    public final ControllerState $scrollHandler;
    public final v0.w0_2 $pageCountState;
    public final v0.w0_2 $visiblePageState;
    public final v0.w0_2 $preloadState;
    public final v0.s0_2 $readyState;
    public final v0.w0_2 $errorState;

    public VerticalPageContent(DouyinFeedUiState feedState, mb.a_2 onPageChange, boolean isAutoPlay, mb.a_2 onRetry,
            mb.a_2 onPageSettled, List players, int currentPage, boolean shouldAutoPlay, c0.e_2 pagerState,
            boolean autoScroll, boolean keepOnScreen, v0.s0_2 isMutedState, v0.s0_2 playbackState,
            mb.c_2 onIndexChanged, VideoItem currentItem, boolean isScrollEnabled, v0.s0_2 isPlayingState,
            PlaybackSlot currentSlot, v0.s0_2 pageLoadState, v0.s0_2 firstPageState, v0.s0_2 lastPageState,
            String channelName, int slotIndex, v0.w0_2 pageIndexState, v0.s0_2 pageSizeState,
            mb.e_2 contentBuilder, PlaybackSlot slotPlayerA, PlaybackSlot slotPlayerB, v0.s0_2 settledState,
            v0.s0_2 bufferingState, ControllerState scrollHandler, v0.w0_2 pageCountState,
            v0.w0_2 visiblePageState, v0.w0_2 preloadState, v0.s0_2 readyState, v0.w0_2 errorState) {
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
    public final Object n(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        c0.w_2 pagerScope = (c0.w_2) scopeArg;
        int page = ((Number) pageArg).intValue();
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Number) changedArg).intValue();
        c0.e_2 pagerState = this.$pagerState;
        w.p_2 scrollableState = pagerState.j;
        nb.k.f(pagerScope, "$this$VerticalPager");
        v0.n0 empty = v0.l_2.a;
        DouyinFeedUiState feedState = this.$feedState;
        // Page 0 is the header row; video pages start at 1.
        if (page == 0) {
            // Each Y call here is paired with a q(false) call, and both branches keep that count
            // balanced.
            composer.Y(-338911143);
            boolean hasItems = !feedState.items.isEmpty();
            boolean loading = feedState.isLoading;
            composer.Y(-1534946379);
            boolean stateChanged = composer.h(feedState);
            boolean autoPlay = this.$isAutoPlay;
            boolean autoPlayChanged = stateChanged | composer.g(autoPlay);
            mb.a_2 onRetry = this.$onRetry;
            boolean retryChanged = autoPlayChanged | composer.f(onRetry);
            // A new FeedHeaderAction is built only when a key check reports a change or the stored
            // value is the empty marker. Otherwise the stored one is reused.
            Object headerAction = composer.N();
            if (retryChanged || headerAction == empty) {
                headerAction = new FeedHeaderAction(0, feedState, onRetry, autoPlay);
                composer.i0(headerAction);
            }
            mb.a_2 onHeaderAction = (mb.a_2) headerAction;
            composer.q(false);
            mb.a_2 onPageSettled = this.$onPageSettled;
            ComposeUiKt.HeyButtonRow(hasItems, loading, this.$onPageChange, onHeaderAction, onPageSettled, composer, 0);
            composer.q(false);
        } else {
            composer.Y(-338420785);
            // Video page p maps to item pageOffset + p - 1. With an offset of 10, page 1 shows
            // item 10 and page 3 shows item 12. A negative page gets no index, and -1 is passed
            // instead.
            int pageOffset = this.$pageCountState.k();
            Integer itemIndex;
            if (page <= 0) {
                itemIndex = null;
            } else {
                itemIndex = pageOffset + page - 1;
            }
            List items = feedState.items;
            VideoItem item = (VideoItem) za.m_2.c0(itemIndex != null ? itemIndex.intValue() : -1, items);
            composer.Y(-1534933640);
            // A page with no item renders the placeholder in the else branch.
            if (item != null) {
                String awemeId = item.awemeId;
                composer.q(false);
                // Pick the first player slot whose source is this page's awemeId. The result is
                // null when no slot holds it.
                Iterator iterator = this.$players.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!nb.k.a(((PlaybackSlot) found).getSource(), awemeId));
                PlaybackSlot slot = (PlaybackSlot) found;
                int currentPage = this.$currentPage;
                boolean isCurrent;
                if (currentPage == page) {
                    isCurrent = true;
                } else {
                    isCurrent = false;
                }
                boolean shouldAutoPlay = this.$shouldAutoPlay;
                boolean prewarmed;
                // On the current page, prewarmed follows shouldAutoPlay. On other pages it comes
                // from the slot, and it is false when there is no slot.
                if (isCurrent) {
                    prewarmed = shouldAutoPlay;
                } else if (slot != null && slot.isPrewarmed()) {
                    prewarmed = true;
                } else {
                    prewarmed = false;
                }
                String source = slot != null ? slot.getSource() : null;
                String playUrl;
                if (slot != null) {
                    playUrl = slot.getPlayUrl();
                } else {
                    playUrl = null;
                }
                String renderedUrl = slot != null ? (String) slot.renderedUrl.getValue() : null;
                nb.k.f(awemeId, "pageAwemeId");
                // True only for the current, non-prewarmed page whose slot holds this awemeId and
                // has already rendered the same playUrl. It suppresses the thumbnail and
                // auto-advance.
                boolean alreadyRendered = isCurrent && !prewarmed && !vb.n_2.g0(awemeId) && nb.k.a(source, awemeId)
                        && playUrl != null && !vb.n_2.g0(playUrl)
                        ? nb.k.a(renderedUrl, playUrl) : false;
                // Only one page can equal currentPage, so at most one card receives a slot; the
                // others get null.
                PlaybackSlot activeSlot = slot != null && isCurrent && !prewarmed ? slot : null;
                long createTime = item.createTime;
                int visiblePage = this.$visiblePageState.k();
                composer.Y(-1534892564);
                // A new thumbnail lookup happens only when the awemeId, createTime or visiblePage
                // checks report a change, or when nothing is stored yet.
                boolean thumbnailKeysChanged = composer.f(awemeId) | composer.e(createTime) | composer.d(visiblePage);
                Object thumbnail = composer.N();
                if (thumbnailKeysChanged || thumbnail == empty) {
                    thumbnail = PlaybackCache.INSTANCE.getThumbnail(item);
                    composer.i0(thumbnail);
                }
                byte[] thumbnailBytes = (byte[]) thumbnail;
                composer.q(false);
                int settledPage = pagerState.j();
                boolean scrolling = scrollableState.c();
                boolean showThumbnail;
                // While scrolling, thumbnails show on pages within one of the settled page
                // (settled 4 gives 3, 4 and 5). When idle, they show only on the current page. The
                // bytes must exist, and the page must be neither prewarmed nor already rendered.
                if (page > 0 && !prewarmed && !alreadyRendered && (thumbnailBytes != null ? 1 : 0) != 0
                        && (scrolling ? Math.abs(page - settledPage) <= 1 : page == currentPage)) {
                    showThumbnail = true;
                } else {
                    showThumbnail = false;
                }
                boolean stillScrolling = scrollableState.c();
                boolean autoAdvance;
                // Only page 1 can auto-advance. It must be current, idle, not prewarmed and not
                // already rendered, with autoScroll off.
                if (page != 1 || !isCurrent || prewarmed || stillScrolling || alreadyRendered || this.$autoScroll) {
                    autoAdvance = false;
                } else {
                    autoAdvance = true;
                }
                v0.s0_2 mutedState = this.$isMutedState;
                boolean muted = (Boolean) mutedState.getValue();
                v0.s0_2 scaleModeState = this.$playbackState;
                TitleSizeMode scaleMode = (TitleSizeMode) scaleModeState.getValue();
                boolean active;
                // Non-current pages are never active. The current page with a thumbnail is active
                // only when auto-advancing; without a thumbnail, keepOnScreen also makes it
                // active.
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
                composer.Y(-1534823435);
                // The toggle is keyed on the state holder itself, so it is reused while the caller
                // passes the same holder.
                boolean mutedStateChanged = composer.f(mutedState);
                Object toggleMuted = composer.N();
                if (mutedStateChanged || toggleMuted == empty) {
                    toggleMuted = new StateToggle(mutedState, 7);
                    composer.i0(toggleMuted);
                }
                mb.a_2 onToggleMuted = (mb.a_2) toggleMuted;
                composer.q(false);
                composer.Y(-1534820881);
                boolean scaleStateChanged = composer.f(scaleModeState);
                Object toggleScale = composer.N();
                if (scaleStateChanged || toggleScale == empty) {
                    toggleScale = new StateToggle(scaleModeState, 8);
                    composer.i0(toggleScale);
                }
                mb.a_2 onToggleScale = (mb.a_2) toggleScale;
                composer.q(false);
                composer.Y(-1534818712);
                mb.c_2 onIndexChanged = this.$onIndexChanged;
                boolean clickKeysChanged = composer.f(onIndexChanged) | composer.h(item);
                Object click = composer.N();
                if (clickKeysChanged || click == empty) {
                    click = new ClickAction(onIndexChanged, 2, item);
                    composer.i0(click);
                }
                mb.a_2 onClick = (mb.a_2) click;
                composer.q(false);
                composer.Y(-1534815841);
                // The keys are combined with | instead of ||, so every key check runs on every
                // pass, whatever earlier checks returned.
                boolean changed = composer.g(shouldAutoPlay) | composer.h(this.$currentItem)
                        | composer.g(this.$isScrollEnabled) | composer.f(this.$isPlayingState);
                PlaybackSlot currentSlot = this.$currentSlot;
                boolean slotChanged = changed | composer.h(currentSlot);
                v0.s0_2 pageLoadState = this.$pageLoadState;
                boolean loadChanged = slotChanged | composer.f(pageLoadState);
                v0.s0_2 firstPageState = this.$firstPageState;
                boolean firstChanged = loadChanged | composer.f(firstPageState);
                v0.s0_2 lastPageState = this.$lastPageState;
                boolean lastChanged = firstChanged | composer.f(lastPageState);
                boolean channelChanged = composer.f(this.$channelName) | lastChanged | composer.d(this.$slotIndex)
                        | composer.f(pagerState) | composer.f(this.$pageIndexState);
                v0.s0_2 pageSizeState = this.$pageSizeState;
                boolean sizeChanged = channelChanged | composer.f(pageSizeState);
                boolean builderChanged = composer.f(this.$contentBuilder) | sizeChanged;
                PlaybackSlot slotPlayerA = this.$slotPlayerA;
                boolean playerAChanged = builderChanged | composer.h(slotPlayerA);
                PlaybackSlot slotPlayerB = this.$slotPlayerB;
                boolean playerBChanged = playerAChanged | composer.h(slotPlayerB);
                v0.s0_2 settledState = this.$settledState;
                boolean settledChanged = playerBChanged | composer.f(settledState) | composer.h(item)
                        | composer.h(feedState);
                boolean anyChanged = composer.f(this.$bufferingState) | settledChanged | composer.f(this.$scrollHandler);
                Object handler = composer.N();
                // The handler is rebuilt only when one of the keys above reports a change. Any
                // captured value left out of that chain keeps what it held at the last rebuild.
                if (anyChanged || handler == empty) {
                    PlaybackHandler playbackHandler = new PlaybackHandler(this.$shouldAutoPlay, currentSlot,
                            this.$currentItem, item, this.$isScrollEnabled, this.$preloadState, this.$readyState,
                            this.$channelName, this.$contentBuilder, this.$isPlayingState, pageLoadState,
                            firstPageState, lastPageState, this.$slotIndex, pagerState, this.$errorState,
                            this.$pageIndexState, pageSizeState, settledState, slotPlayerA, slotPlayerB,
                            this.$feedState, this.$scrollHandler, this.$bufferingState);
                    composer.i0(playbackHandler);
                    handler = playbackHandler;
                }
                mb.a_2 onPlayback = (mb.a_2) handler;
                composer.q(false);
                ComposeUiKt.FeedCard(item, isCurrent, activeSlot, muted, scaleMode, active, alreadyRendered,
                        showThumbnail, autoAdvance, thumbnailBytes, prewarmed, onToggleMuted, onToggleScale, onClick,
                        onPlayback, composer, 0);
                composer.q(false);
            } else {
                // Full-size placeholder for a page without an item. Two q(false) calls follow
                // because both Y calls of this branch are still unpaired here; the item path pairs
                // its inner one before building the card.
                z.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0F),
                        o1.s_2.b, o1.n0.a), composer, 6);
                composer.q(false);
                composer.q(false);
            }
        }
        return ya.y_2.a;
    }
}
