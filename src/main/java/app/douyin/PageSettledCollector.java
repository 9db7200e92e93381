/*
 * Reacts to one of two pager flows, chosen by the constructor and recorded in mode. In mode 0 it
 * receives each settled page number and does several things: it stores the pager's settled page,
 * reports the page to a callback, moves the settled video's id to the front of a recent-id list,
 * clears the pending id on every playback slot, writes test log events and tells PlaybackTracker
 * which video is current and which one follows. In mode 1 it receives pairs of last visible index
 * and total, and calls a load-more function once per item count when the end is near and three
 * Boolean states allow it. The same fields hold different objects in each mode, so each branch
 * casts them to the types its own constructor stored.
 */
package app.douyin;

import app.debug.AppLog;
import app.util.Clock;
import app.stats.PlaybackTracker;
import app.sync3.RssChannel;
import app.ui.SemanticsAction;
import douyin.playback.VideoItem;
import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class PageSettledCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Set only by the constructors: 0 for the settled-page collector and 1 for the load-more
     * collector; emit switches on it.
     */
    public final int mode;
    public final Object $pagerState;
    public final Object $onIndexChanged;
    public final androidx.compose.runtime.MutableState $pageIndexState;
    public final Object $channelInfo;
    public final Object $currentPlayer;
    public final androidx.compose.runtime.MutableState $itemsCountState;
    public final androidx.compose.runtime.MutableState $isLoadingFlag;

    /**
     * Builds the mode 0 collector. pageIndexState holds the list of VideoItem pages, isLoadingFlag
     * holds the list of recent ids, channelInfo is the list of slots whose pending id is cleared,
     * and currentPlayer is the slot checked for a started playback.
     */
    public PageSettledCollector(androidx.compose.foundation.pager.PagerState pagerState, kotlin.jvm.functions.Function1 onIndexChanged, androidx.compose.runtime.MutableState pageIndexState, List channelInfo,
            PlaybackSlot2 currentPlayer, androidx.compose.runtime.MutableIntState itemsCountState, androidx.compose.runtime.MutableState isLoadingFlag) {
        mode = 0;
        this.$pagerState = pagerState;
        this.$onIndexChanged = onIndexChanged;
        this.$pageIndexState = pageIndexState;
        this.$channelInfo = channelInfo;
        this.$currentPlayer = currentPlayer;
        this.$itemsCountState = itemsCountState;
        this.$isLoadingFlag = isLoadingFlag;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object currentPlayer = this.$currentPlayer;
        Object channelInfo = this.$channelInfo;
        Object onIndexChanged = this.$onIndexChanged;
        Object pagerState = this.$pagerState;
        androidx.compose.runtime.MutableState isLoadingFlag = this.$isLoadingFlag;
        androidx.compose.runtime.State pageIndexState = this.$pageIndexState;
        int flagOff = 0;
        androidx.compose.runtime.MutableState itemsCountState = this.$itemsCountState;
        switch (mode) {
            case 0:
                {
                    // The value is a page number; the pager's settled page is written to
                    // itemsCountState before the index callback runs.
                    int page = ((Number) value).intValue();
                    ((androidx.compose.runtime.MutableIntState) itemsCountState).setIntValue(((androidx.compose.foundation.pager.PagerState) pagerState).getSettledPage());
                    ((kotlin.jvm.functions.Function1) onIndexChanged).invoke(new Integer(page));
                    // Page 0 is the header and has no video item, so for it only the two steps
                    // above happen.
                    if (page > 0) {
                        // Page p maps to item index p - 1. getOrNull gives null past the end of
                        // the list; the page then skips the id list update and the playback
                        // checks, but still clears pending ids and logs with an empty id.
                        VideoItem item = (VideoItem) kotlin.collections.CollectionsKt.getOrNull((List) pageIndexState.getValue(), page - 1);
                        String none = null;
                        String awemeId;
                        if (item != null) {
                            awemeId = item.awemeId;
                        } else {
                            awemeId = null;
                        }
                        String trimmedId;
                        if (awemeId != null) {
                            // Trimming makes an id of only spaces count as empty, so it never
                            // enters the recent list.
                            trimmedId = kotlin.text.StringsKt.trim(awemeId).toString();
                        } else {
                            trimmedId = null;
                        }
                        String emptyText = "";
                        if (trimmedId == null) {
                            trimmedId = "";
                        }
                        if (trimmedId.length() != 0) {
                            // Put the settled id first, followed by the earlier ids without it.
                            java.util.List recentIds = kotlin.collections.CollectionsKt.createListBuilder();
                            recentIds.add(trimmedId);
                            kotlin.sequences.Sequence previousIds = kotlin.collections.CollectionsKt.asSequence((List) isLoadingFlag.getValue());
                            SemanticsAction notSettled = new SemanticsAction(trimmedId, 8);
                            kotlin.sequences.FilteringSequence filtered = new kotlin.sequences.FilteringSequence(previousIds, false, notSettled);
                            for (Iterator idIterator = filtered.iterator(); idIterator.hasNext();) {
                                String previousId = (String) idIterator.next();
                                recentIds.add(previousId);
                            }
                            // The rebuilt list replaces the state value in one write; for example,
                            // recent [b, a, c] with a settled becomes [a, b, c].
                            isLoadingFlag.setValue(kotlin.collections.CollectionsKt.build(recentIds));
                        }
                        // Every slot's pending id is reset on each settle of a page above 0,
                        // whether or not that page has an item.
                        Iterator iterator = ((List) channelInfo).iterator();
                        while (iterator.hasNext()) {
                            ((PlaybackSlot2) iterator.next()).setPendingId(null);
                        }
                        File logFile = AppLog.logFile;
                        String loggedId;
                        if (item != null) {
                            loggedId = item.awemeId;
                        } else {
                            loggedId = null;
                        }
                        // The page_settled event logs the untrimmed id, or an empty string when
                        // there is no item.
                        AppLog.log("DouyinImmersive",
                                "TEST_EVENT page_settled awemeId=" + (loggedId != null ? loggedId : emptyText) + " page=" + page);
                        if (item != null) {
                            String settledId = item.awemeId;
                            PlaybackSlot2 slot = (PlaybackSlot2) currentPlayer;
                            // A playback_started event is written only when the current slot
                            // already holds the settled video and reports no error. Its mode comes
                            // from the first true check in the order ready, playing, pending,
                            // buffering; when none of them is true, nothing is logged.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(slot.getAwemeId(), settledId) && !slot.hasError()) {
                                String startMode;
                                String slotName;
                                if (slot.isReady()) {
                                    startMode = "settled_first_frame";
                                    slotName = slot.slot.name();
                                    AppLog.log("DouyinImmersive",
                                            app.common.SharedOutlines.builderOf5("TEST_EVENT playback_started awemeId=",
                                            settledId, " mode=", startMode, " slot=").append(slotName).toString());
                                } else if (slot.isPlaying()) {
                                    startMode = "settled_playing";
                                    slotName = slot.slot.name();
                                    AppLog.log("DouyinImmersive",
                                            app.common.SharedOutlines.builderOf5("TEST_EVENT playback_started awemeId=",
                                            settledId, " mode=", startMode, " slot=").append(slotName).toString());
                                } else if (slot.isPending()) {
                                    startMode = "settled_ready";
                                    slotName = slot.slot.name();
                                    AppLog.log("DouyinImmersive",
                                            app.common.SharedOutlines.builderOf5("TEST_EVENT playback_started awemeId=",
                                            settledId, " mode=", startMode, " slot=").append(slotName).toString());
                                } else if (slot.isBuffering()) {
                                    startMode = "settled_buffering";
                                    slotName = slot.slot.name();
                                    AppLog.log("DouyinImmersive",
                                            app.common.SharedOutlines.builderOf5("TEST_EVENT playback_started awemeId=",
                                            settledId, " mode=", startMode, " slot=").append(slotName).toString());
                                }
                            }
                            kotlinx.coroutines.flow.MutableSharedFlow trackerState = PlaybackTracker.state;
                            // Index page, not page - 1, is the item after the settled one; on the
                            // last loaded page getOrNull gives null and the tracker gets no next
                            // id.
                            VideoItem nextItem = (VideoItem) kotlin.collections.CollectionsKt.getOrNull((List) pageIndexState.getValue(), page);
                            PlaybackTracker.update(settledId, nextItem != null ? nextItem.awemeId : none);
                        }
                    }
                    return unit;
                }
            default:
                {
                    kotlin.Pair pair = (kotlin.Pair) value;
                    // The pair's first value is the last visible index and its second the total.
                    int lastIndex = ((Number) pair.getFirst()).intValue();
                    int total = ((Number) pair.getSecond()).intValue();
                    // Near the end means within the last three indices: with total 20, lastIndex
                    // 17 qualifies and 16 does not.
                    int nearEnd = lastIndex >= total - 3 ? 1 : flagOff;
                    int itemsSize = ((Number) pageIndexState.getValue()).intValue();
                    // Five conditions must all hold: near the end, the isLoadingFlag state true,
                    // the pagerState flag false, the onIndexChanged flag true, and an item count
                    // different from the one recorded at the previous trigger.
                    if (nearEnd != 0 && (Boolean) isLoadingFlag.getValue() && !(Boolean) ((androidx.compose.runtime.MutableState) pagerState).getValue()
                            && (Boolean) ((androidx.compose.runtime.MutableState) onIndexChanged).getValue()
                            && ((Number) itemsCountState.getValue()).intValue() != itemsSize) {
                        // The size is recorded before the loader runs, so later emissions at the
                        // same size do not trigger again until the count changes.
                        itemsCountState.setValue(itemsSize);
                        int logLevel = Clock.logLevel;
                        RssChannel channel = (RssChannel) channelInfo;
                        // The channel id shows as -1 when no channel was given.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("loadMore trigger channelId=" + (channel != null ? channel.id : -1L) + " lastIndex=" + lastIndex
                                + " total=" + total + " itemsSize=" + itemsSize, "message");
                        ((kotlin.jvm.functions.Function0) currentPlayer).invoke();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the mode 1 collector. Here pageIndexState holds the item count, and isLoadingFlag,
     * pagerState and onIndexChanged hold Boolean states. itemsCountState holds the count at the
     * last trigger, and currentPlayer is the load function.
     */
    public PageSettledCollector(androidx.compose.runtime.MutableState pageIndexState, androidx.compose.runtime.MutableState isLoadingFlag, androidx.compose.runtime.MutableState pagerState,
            androidx.compose.runtime.MutableState onIndexChanged, RssChannel channelInfo, kotlin.jvm.functions.Function0 currentPlayer, androidx.compose.runtime.MutableState itemsCountState) {
        mode = 1;
        this.$pageIndexState = pageIndexState;
        this.$isLoadingFlag = isLoadingFlag;
        this.$pagerState = pagerState;
        this.$onIndexChanged = onIndexChanged;
        this.$channelInfo = channelInfo;
        this.$currentPlayer = currentPlayer;
        this.$itemsCountState = itemsCountState;
    }
}
