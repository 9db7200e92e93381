/*
 * Routes one-argument callbacks to state changes and coroutine launches on a bound view-model or
 * controller. The constructor fixes a case number and a receiver, and invoke casts both the
 * argument and the receiver to the types that case expects. Most cases either launch a task in the
 * receiver's view-model scope or replace part of a MutableStateFlow value inside a compareAndSet
 * retry loop, so a concurrent write to the same flow forces a retry instead of being overwritten.
 * The feed cases keep page numbers within the item list's bounds. The channel cases update
 * per-channel pause and request sets held by a shared repository.
 */
package app.sync;

import androidx.lifecycle.ViewModelKt;

import app.database.ItemTask;
import app.favorite.ChannelState;
import app.favorite.ConnectionViewModel;
import app.favorite.DouyinFeedUiState;
import app.favorite.FavoriteController;
import app.favorite.FavoriteViewModel;
import app.favorite.ItemDetailViewModel;
import app.favorite.OobeUiState;
import app.favorite.PlayerUiState;
import app.favorite.ReadAloudSettingsState;
import app.favorite.SearchStateHolder;
import app.favorite.SearchViewModel;
import app.favorite.SettingsViewModel;
import app.favorite.SpeechViewModel;
import app.favorite.UrlInputViewModel;
import app.favorite.VideoViewModel;
import app.feed.model.BiliItem;
import app.hints.PreferenceOption;
import app.util.Clock;
import app.sync3.FeedRepository;
import app.sync3.FlushOriginalUpdates;
import app.tasks.BackgroundTaskLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import douyin.playback.VideoItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.controls.SliderValueAction;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

/**
 * Function reference whose behaviour is selected by {@link #switchId}.
 */
public final class AdaptedFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction. Each value from 2 to 7 and from 11 to 28 selects one case of invoke.
     * Values 0, 1 and 8 to 10 were Compose's own focus and key-input references, which the library
     * builds itself; no code here builds them. Any other value falls to the last branch, which
     * expects a Number argument and an ItemDetailViewModel receiver.
     */
    public final int switchId;

    public AdaptedFunction(int arity, Object receiver, Class owner, String funcName, String signature,
                           int functionCount, int secondaryConstant, int switchId) {
        // The arity, receiver, owner, name, signature and flags go to Kotlin's
        // FunctionReferenceImpl, which keeps the receiver that invoke reads back;
        // secondaryConstant is not passed on or stored.
        super(arity, receiver, owner, funcName, signature, functionCount);
        this.switchId = switchId;
    }

    /**
     * p0 and the receiver field are cast to the types the selected case expects, so a mismatch
     * throws ClassCastException. Cases 2–7, 11, 13, 16, 17, 19 and 21–28 reject a null p0 through
     * checkNotNullParameter before using it.
     */
    @Override
    public final Object invoke(Object p0) {
        // Returned by cases that have no result.
        Unit unit = Unit.INSTANCE;
        // The receiver is read once here, and each case casts it to its own type, so one instance
        // only works with the receiver type its case number expects.
        Object receiver = this.receiver;
        switch (this.switchId) {
            case 2:
                BiliItem item = (BiliItem) p0;
                Intrinsics.checkNotNullParameter(item, "p0");
                FavoriteViewModel viewModel = (FavoriteViewModel) receiver;
                // Calling getClass dereferences the receiver, so a null receiver fails here with
                // NullPointerException before any coroutine is launched.
                viewModel.getClass();
                // The task is launched in the view-model's own scope, so it is cancelled with that
                // scope; invoke returns at once without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemTask(viewModel, item, null, 16));
                return unit;
            // Cases 3 and 5 launch the same task type with the same arguments, as cases 2 and 4
            // do.
            case 3:
                BiliItem item2 = (BiliItem) p0;
                Intrinsics.checkNotNullParameter(item2, "p0");
                FavoriteViewModel viewModel2 = (FavoriteViewModel) receiver;
                viewModel2.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(viewModel2, item2, null, 10));
                return unit;
            case 4:
                BiliItem item3 = (BiliItem) p0;
                Intrinsics.checkNotNullParameter(item3, "p0");
                FavoriteViewModel viewModel3 = (FavoriteViewModel) receiver;
                viewModel3.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemTask(viewModel3, item3, null, 16));
                return unit;
            case 5:
                BiliItem item4 = (BiliItem) p0;
                Intrinsics.checkNotNullParameter(item4, "p0");
                FavoriteViewModel viewModel4 = (FavoriteViewModel) receiver;
                viewModel4.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(viewModel4, item4, null, 10));
                return unit;
            // Cases 6 and 7 both write the trimmed-nothing input straight into the search input
            // state, so whatever observes that state sees every keystroke unchanged.
            case 6:
                String input = (String) p0;
                Intrinsics.checkNotNullParameter(input, "p0");
                SearchViewModel searchViewModel = (SearchViewModel) receiver;
                searchViewModel.getClass();
                searchViewModel.searchInputState.setValue(input);
                return unit;
            case 7:
                String input2 = (String) p0;
                Intrinsics.checkNotNullParameter(input2, "p0");
                SearchViewModel searchViewModel2 = (SearchViewModel) receiver;
                searchViewModel2.getClass();
                searchViewModel2.searchInputState.setValue(input2);
                return unit;
            case 11:
                String url = (String) p0;
                Intrinsics.checkNotNullParameter(url, "p0");
                UrlInputViewModel urlInputViewModel = (UrlInputViewModel) receiver;
                // The URL is handed over exactly as received; any trimming or validation belongs
                // to updateUrl.
                urlInputViewModel.updateUrl(url);
                return unit;
            case 12:
                // A null p0 throws NullPointerException at this unboxing call, since case 12 has
                // no explicit null check.
                long longValue = ((Number) p0).longValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) receiver;
                settingsViewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelSyncContinuation(settingsViewModel, longValue, null, 6));
                return unit;
            case 13:
                PreferenceOption itemCounter = (PreferenceOption) p0;
                Intrinsics.checkNotNullParameter(itemCounter, "p0");
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) receiver;
                settingsViewModel2.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(settingsViewModel2, itemCounter, null, 23));
                return unit;
            case 14:
                int intValue2 = ((Number) p0).intValue();
                VideoViewModel videoViewModel = (VideoViewModel) receiver;
                // loaded is set before the state flow changes, so anything reading it after the
                // new index is published already sees true.
                videoViewModel.loaded = true;
                MutableStateFlow mutableStateFlow = videoViewModel.mutableState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    PlayerUiState current = (PlayerUiState) value;
                    // Only the third constructor argument changes, taking the new index; the other
                    // fields are copied from the snapshot, and a failed compareAndSet re-reads the
                    // value and tries again.
                    if (mutableStateFlow.compareAndSet(value, current.copy(current.loading, current.detail, intValue2, current.liked, current.coined, current.favorited, current.message))) {
                        break;
                    }
                }
                // refreshSource runs only after the state already holds the new index.
                videoViewModel.refreshSource();
                return unit;
            case 15:
                int requestedPage = ((Number) p0).intValue();
                FavoriteController favoriteController = (FavoriteController) receiver;
                MutableStateFlow mutableStateFlow2 = favoriteController.state;
                // Negative pages are treated as 0, which means a return to the title page rather
                // than an item page.
                if (requestedPage < 0) {
                    requestedPage = 0;
                }
                DouyinFeedUiState douyinFeedUiState = (DouyinFeedUiState) mutableStateFlow2.getValue();
                boolean showTitlePage = douyinFeedUiState.showTitlePage;
                int currentPage = douyinFeedUiState.currentPage;
                // keptPage is set only when the title page is showing and the current page lies
                // past the requested one. Example: showTitlePage true, currentPage 5, requested 3
                // gives keptPage 5, so the page stays 5 and no item is started below.
                Integer keptPage = showTitlePage && requestedPage > 0 && currentPage > requestedPage ? Integer.valueOf(currentPage) : null;
                if (requestedPage > 0 && keptPage != null) {
                    currentPage = keptPage;
                } else if (requestedPage > 0) {
                    currentPage = requestedPage;
                }
                Object value2;
                // currentPage was worked out once from the first snapshot, and retries reuse it.
                // The last flag turns the title page on exactly when the request was 0 or less.
                while (!mutableStateFlow2.compareAndSet(value2 = mutableStateFlow2.getValue(),
                        DouyinFeedUiState.copy((DouyinFeedUiState) value2, false, false, false, null, false, currentPage, null, null, null, null, requestedPage <= 0, 991))) {
                }
                // An item is started only for a fresh positive request, not when the page was kept
                // or the title page was chosen.
                if (requestedPage > 0 && keptPage == null) {
                    // Pages count from 1 while list indexes count from 0, so page 3 maps to index
                    // 2; getOrNull returns null for an index past the end, and then nothing is
                    // started.
                    int index = currentPage - 1;
                    // The list is read from the state after the update, so it reflects any items
                    // changed by a concurrent writer.
                    List list = ((DouyinFeedUiState) mutableStateFlow2.getValue()).items;
                    VideoItem videoItem2 = (VideoItem) kotlin.collections.CollectionsKt.getOrNull(list, index);
                    if (videoItem2 != null) {
                        // The matching item is looked up by awemeId in the controller's own items
                        // list, which is a different list from the state's items; position stays
                        // -1 when no match is found.
                        Iterator it = favoriteController.items.iterator();
                        int position = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((VideoItem) it.next()).awemeId, videoItem2.awemeId)) {
                                break;
                            }
                            position++;
                        }
                        if (position < 0) {
                            // When the item is missing from the controller's list, nothing is
                            // launched and the playlist is left as it was.
                            return unit;
                        }
                        Map map = ((DouyinFeedUiState) mutableStateFlow2.getValue()).playHeaders;
                        // The launch uses the controller's own dispatcher and passes the play
                        // headers from the latest state together with the item's position in the
                        // controller's list.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(favoriteController), favoriteController.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemTask(favoriteController, videoItem2, position, map, null, 21));
                        favoriteController.updatePlayList(list);
                        // Prefetching starts once the page is within the last eight items.
                        // Example: with 20 items, index 12 or above triggers prefetch.
                        if (index >= list.size() - 8) {
                            favoriteController.prefetch();
                        }
                        return unit;
                    }
                }
                return unit;
            case 16:
                String _bvid = (String) p0;
                Intrinsics.checkNotNullParameter(_bvid, "p0");
                FavoriteController favoriteController2 = (FavoriteController) receiver;
                MutableStateFlow mutableStateFlow4 = favoriteController2.state;
                // The key is trimmed before use, so " abc " and "abc" count as the same item.
                String trim = kotlin.text.StringsKt.trim(_bvid).toString();
                // An empty key, or one already present in seenKeys, returns at once; add returning
                // false makes a repeated discard a no-op.
                if (trim.length() == 0 || !favoriteController2.seenKeys.add(trim)) {
                    return unit;
                }
                // Any pending job stored under this key is removed and cancelled so it cannot act
                // on the discarded item.
                Job job = (Job) favoriteController2.jobs.remove(trim);
                if (job != null) {
                    job.cancel(null);
                }
                // removedIndex is the discarded item's position in the current state's items, or
                // -1 when it is not there; the page adjustment below depends on it.
                Iterator it2 = ((DouyinFeedUiState) mutableStateFlow4.getValue()).items.iterator();
                int removedIndex = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        removedIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((VideoItem) it2.next()).awemeId, trim)) {
                        break;
                    }
                    removedIndex++;
                }
                // The new item list and source map are computed once, before the retry loop, so
                // every compareAndSet attempt publishes these same values.
                List itemsOf = FavoriteController.itemsOf(favoriteController2);
                Map sourceMapOf = FavoriteController.sourceMapOf(favoriteController2, itemsOf);
                Object expected;
                DouyinFeedUiState douyinFeedUiState3;
                Map buildMapFor;
                int page;
                boolean showTitle;
                do {
                    Object value3;
                    expected = value3 = mutableStateFlow4.getValue();
                    douyinFeedUiState3 = (DouyinFeedUiState) value3;
                    // The header map is rebuilt on each attempt from that attempt's snapshot, so
                    // it always matches the state being replaced.
                    buildMapFor = favoriteController2.buildMapFor("discard_item", itemsOf, douyinFeedUiState3.playHeaders);
                    page = douyinFeedUiState3.currentPage;
                    int size = itemsOf.size();
                    // An empty list forces page 0.
                    if (size <= 0) {
                        page = 0;
                    } else if (page > 0 && removedIndex >= 0) {
                        // an item before the current page went away: step back one page
                        if (removedIndex + 1 < page) {
                            // Example: on page 4, removing index 1 (page 2) gives 2 < 4, so the
                            // page becomes 3 and the same item stays on screen; the floor of 1
                            // keeps it off the title page.
                            if (--page < 1) {
                                page = 1;
                            }
                        } else if (page > size) {
                            // When the current or a later item was removed, the page stays put
                            // unless it now lies past the end. Example: page 4 with 3 items left
                            // becomes page 3.
                            page = size;
                        }
                    } else {
                        // With no current page, or an item that was not in the list, the page is
                        // only clamped into 0 through the new size.
                        page = kotlin.ranges.RangesKt.coerceIn(page, 0, size);
                    }
                    // An empty list always shows the title page; otherwise the title-page flag is
                    // kept as it was.
                    showTitle = itemsOf.isEmpty() ? true : douyinFeedUiState3.showTitlePage;
                } while (!mutableStateFlow4.compareAndSet(expected,
                        DouyinFeedUiState.copy(douyinFeedUiState3, false, false, false, itemsOf, false, page, null, sourceMapOf, buildMapFor, null, showTitle, 599)));
                return unit;
            case 17:
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "p0");
                FavoriteController favoriteController3 = (FavoriteController) receiver;
                // The text is passed on untrimmed and unchecked apart from the null check; the
                // launched task does the work in the controller's scope.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(favoriteController3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(favoriteController3, text, null, 14));
                return unit;
            case 18:
                boolean booleanValue = ((Boolean) p0).booleanValue();
                ChannelState channelState = (ChannelState) receiver;
                long stateChannelId = channelState.channelId;
                // A channel id of 0 or less turns the whole case into a no-op.
                if (stateChannelId > 0L) {
                    int logLevel = Clock.logLevel;
                    // argument check of an inlined log call
                    Intrinsics.checkNotNullParameter("viewModel originalContentPaused channelId=" + stateChannelId + " paused=" + booleanValue, "message");
                    FeedRepository feedRepository = channelState.repository;
                    long channelId = channelState.channelId;
                    ConcurrentHashMap concurrentHashMap = feedRepository.lockMap;
                    ConcurrentHashMap.KeySetView keySetView = feedRepository.activeKeys;
                    if (channelId > 0L) {
                        // Pausing only marks the channel as active, so pending updates can keep
                        // collecting in lockMap for it.
                        if (booleanValue) {
                            keySetView.add(Long.valueOf(channelId));
                        } else {
                            keySetView.remove(Long.valueOf(channelId));
                            // Resuming removes the channel's pending map in one step, so no other
                            // caller can flush the same entries a second time.
                            ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) concurrentHashMap.remove(Long.valueOf(channelId));
                            if (concurrentHashMap2 != null && !concurrentHashMap2.isEmpty()) {
                                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                                // Only a non-empty pending map is flushed, on the IO dispatcher
                                // inside the repository's scope, so invoke does not wait for the
                                // writes.
                                kotlinx.coroutines.BuildersKt.launch(feedRepository.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FlushOriginalUpdatesJob(channelId, concurrentHashMap2, feedRepository, null));
                            }
                        }
                        // After a resume, the entry was just removed, so the pending count is 0
                        // unless another thread added one meanwhile; after a pause it shows what
                        // is queued.
                        ConcurrentHashMap remaining = (ConcurrentHashMap) concurrentHashMap.get(Long.valueOf(channelId));
                        Intrinsics.checkNotNullParameter("setOriginalContentUpdatesPaused channelId=" + channelId + " paused=" + booleanValue
                                + " pending=" + (remaining != null ? remaining.size() : 0), "message");
                    }
                }
                return unit;
            case 19:
                List ids = (List) p0;
                Intrinsics.checkNotNullParameter(ids, "p0");
                ChannelState channelState2 = (ChannelState) receiver;
                channelState2.getClass();
                // An empty list skips both logging and preloading.
                if (!ids.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : ids) {
                        long longValue2 = ((Number) obj).longValue();
                        // requestedIds.add filters out ids requested before and also repeats
                        // within this list. Example: [5, 7, 5] with 7 already requested leaves
                        // [5].
                        if (channelState2.requestedIds.add(Long.valueOf(longValue2))) {
                            arrayList.add(obj);
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        int logLevel2 = Clock.logLevel;
                        Intrinsics.checkNotNullParameter("viewModel requestOriginalContents channelId=" + channelState2.channelId + " requested=" + ids.size()
                                + " new=" + arrayList.size() + " ids=" + kotlin.collections.CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null), "message");
                        FeedRepository feedRepository2 = channelState2.repository;
                        feedRepository2.getClass();
                        Intrinsics.checkNotNullParameter("requestOriginalContents batch size=" + arrayList.size() + " force=false ids="
                                + kotlin.collections.CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null), "message");
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            // Each new id is preloaded on its own with force set to false.
                            feedRepository2.startPreload(((Number) it3.next()).longValue(), false);
                        }
                    }
                }
                return unit;
            case 20:
                int newStage = ((Number) p0).intValue();
                ConnectionViewModel connectionViewModel = (ConnectionViewModel) receiver;
                MutableStateFlow mutableStateFlow6 = connectionViewModel.status;
                Object value11;
                while (!mutableStateFlow6.compareAndSet(value11 = mutableStateFlow6.getValue(),
                        OobeUiState.copy((OobeUiState) value11, kotlin.ranges.RangesKt.coerceIn(newStage, 0, 3), null, 2))) {
                }
                return unit;
            case 21:
                String newValue = (String) p0;
                Intrinsics.checkNotNullParameter(newValue, "p0");
                SpeechViewModel speechViewModel = (SpeechViewModel) receiver;
                speechViewModel.getClass();
                MutableStateFlow mutableStateFlow7 = speechViewModel.settingsState;
                while (true) {
                    Object value4 = mutableStateFlow7.getValue();
                    // Each of cases 21 to 27 replaces a different single field of the read-aloud
                    // settings with the new string and copies the rest from the snapshot; the
                    // method returns from inside the loop once compareAndSet succeeds.
                    if (mutableStateFlow7.compareAndSet(value4, ReadAloudSettingsState.copy((ReadAloudSettingsState) value4, null, newValue, null, null, null, null, null, false, false, null, null, null, 3069))) {
                        return unit;
                    }
                }
            case 22:
                String newValue2 = (String) p0;
                Intrinsics.checkNotNullParameter(newValue2, "p0");
                SpeechViewModel speechViewModel2 = (SpeechViewModel) receiver;
                speechViewModel2.getClass();
                MutableStateFlow mutableStateFlow8 = speechViewModel2.settingsState;
                while (true) {
                    Object value5 = mutableStateFlow8.getValue();
                    // Same retry pattern as case 21, writing the third constructor argument
                    // instead of the second.
                    if (mutableStateFlow8.compareAndSet(value5, ReadAloudSettingsState.copy((ReadAloudSettingsState) value5, null, null, newValue2, null, null, null, null, false, false, null, null, null, 3067))) {
                        return unit;
                    }
                }
            case 23:
                String newValue3 = (String) p0;
                Intrinsics.checkNotNullParameter(newValue3, "p0");
                SpeechViewModel speechViewModel3 = (SpeechViewModel) receiver;
                speechViewModel3.getClass();
                MutableStateFlow mutableStateFlow9 = speechViewModel3.settingsState;
                while (true) {
                    Object value6 = mutableStateFlow9.getValue();
                    // Writes the fourth constructor argument; a failed compareAndSet re-reads the
                    // state, so changes to other fields made meanwhile survive.
                    if (mutableStateFlow9.compareAndSet(value6, ReadAloudSettingsState.copy((ReadAloudSettingsState) value6, null, null, null, newValue3, null, null, null, false, false, null, null, null, 3063))) {
                        return unit;
                    }
                }
            case 24:
                String newValue4 = (String) p0;
                Intrinsics.checkNotNullParameter(newValue4, "p0");
                SpeechViewModel speechViewModel4 = (SpeechViewModel) receiver;
                speechViewModel4.getClass();
                MutableStateFlow mutableStateFlow10 = speechViewModel4.settingsState;
                while (true) {
                    Object value7 = mutableStateFlow10.getValue();
                    // Writes the fifth constructor argument with the same retry loop.
                    if (mutableStateFlow10.compareAndSet(value7, ReadAloudSettingsState.copy((ReadAloudSettingsState) value7, null, null, null, null, newValue4, null, null, false, false, null, null, null, 3055))) {
                        return unit;
                    }
                }
            case 25:
                String newValue5 = (String) p0;
                Intrinsics.checkNotNullParameter(newValue5, "p0");
                SpeechViewModel speechViewModel5 = (SpeechViewModel) receiver;
                speechViewModel5.getClass();
                MutableStateFlow mutableStateFlow11 = speechViewModel5.settingsState;
                while (true) {
                    Object value8 = mutableStateFlow11.getValue();
                    // Writes the sixth constructor argument with the same retry loop.
                    if (mutableStateFlow11.compareAndSet(value8, ReadAloudSettingsState.copy((ReadAloudSettingsState) value8, null, null, null, null, null, newValue5, null, false, false, null, null, null, 3039))) {
                        return unit;
                    }
                }
            case 26:
                String newValue6 = (String) p0;
                Intrinsics.checkNotNullParameter(newValue6, "p0");
                SpeechViewModel speechViewModel6 = (SpeechViewModel) receiver;
                speechViewModel6.getClass();
                MutableStateFlow mutableStateFlow12 = speechViewModel6.settingsState;
                while (true) {
                    Object value9 = mutableStateFlow12.getValue();
                    // Writes the seventh constructor argument with the same retry loop.
                    if (mutableStateFlow12.compareAndSet(value9, ReadAloudSettingsState.copy((ReadAloudSettingsState) value9, null, null, null, null, null, null, newValue6, false, false, null, null, null, 3007))) {
                        return unit;
                    }
                }
            case 27:
                String newValue7 = (String) p0;
                Intrinsics.checkNotNullParameter(newValue7, "p0");
                SpeechViewModel speechViewModel7 = (SpeechViewModel) receiver;
                speechViewModel7.getClass();
                MutableStateFlow mutableStateFlow13 = speechViewModel7.settingsState;
                while (true) {
                    Object value10 = mutableStateFlow13.getValue();
                    // Writes the tenth constructor argument, leaving the fields between the
                    // seventh and tenth as the copy supplies them.
                    if (mutableStateFlow13.compareAndSet(value10, ReadAloudSettingsState.copy((ReadAloudSettingsState) value10, null, null, null, null, null, null, null, false, false, newValue7, null, null, 2559))) {
                        return unit;
                    }
                }
            case 28:
                String searchText = (String) p0;
                Intrinsics.checkNotNullParameter(searchText, "p0");
                SearchStateHolder searchStateHolder = (SearchStateHolder) receiver;
                searchStateHolder.getClass();
                // The search text is stored as given, so an empty string clears the search state
                // instead of being ignored.
                searchStateHolder.searchState.setValue(searchText);
                return unit;
            default:
                // Any case number not matched above lands here, and a non-Number argument throws
                // ClassCastException.
                float floatValue = ((Number) p0).floatValue();
                ItemDetailViewModel itemDetailViewModel = (ItemDetailViewModel) receiver;
                // Slider values are dropped while no item is loaded, meaning the item id is 0 or
                // less.
                if (itemDetailViewModel.itemId > 0L) {
                    // The slider value is applied in a coroutine in the view-model's scope, so
                    // invoke returns before it takes effect.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(itemDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SliderValueAction(itemDetailViewModel, floatValue, null, 3));
                }
                return unit;
        }
    }
}
