/*
 * Builds the reactive state for one item's detail screen from a feed repository and settings
 * flows. The item id from saved state drives an item flow, which feeds a transformed detail flow.
 * That detail plus a saved override decides whether original content shows, and the item plus that
 * choice feed the summary pipeline. Offline media comes from a Room query on offline_media, and
 * several settings are exposed as state flows with defaults. All sharing runs in the view-model
 * scope, so it stops when the view model is cleared, and two startup coroutines are launched at
 * the end.
 */
package app.favorite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.compose.JvmBridges;
import app.hints.HintToastManager;
import app.hints.SettingDefaults;
import app.rss.sync.EntityQueryCallable;
import app.rss.sync.OfflineMediaManager;
import app.sync3.FeedRepository;
import app.sync3.MappedItemsFlow;
import app.sync3.FavoriteState;
import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.util.LinkedHashSet;

public final class ItemDetailViewModel extends ViewModel {

    public final FeedRepository repository;
    public final HintToastManager settingsRepository;
    public final SavedStateHandle savedStateHandle;
    /**
     * Identifies the item for every repository query below. Only a positive value launches the
     * item-specific startup coroutine.
     */
    public final long itemId;
    /**
     * Seeded from the saved-state entry of the same name and combined with itemDetail to decide
     * showOriginalContent.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow temporaryOriginalContentOverride;
    /** A one-shot message for the detail screen's toast (a hint or an action's result); null once shown. */
    public final kotlinx.coroutines.flow.MutableStateFlow message = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.StateFlow itemStateFlow;
    public final kotlinx.coroutines.flow.StateFlow itemDetail;
    /**
     * Starts null; temporaryOriginalContent is its public read-only view.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow temporaryOriginalContentMutable;
    public final kotlinx.coroutines.flow.StateFlow temporaryOriginalContent;
    public final kotlinx.coroutines.flow.StateFlow showOriginalContent;
    public final kotlinx.coroutines.flow.StateFlow summaryState;
    public final kotlinx.coroutines.flow.StateFlow offlineMediaState;
    public final kotlinx.coroutines.flow.StateFlow offlineMediaList;
    public final kotlinx.coroutines.flow.StateFlow showOfflinePanel;
    public final kotlinx.coroutines.flow.MutableStateFlow showOfflinePanelMutable;
    public final kotlinx.coroutines.flow.StateFlow autoPlayEnabled;
    public final kotlinx.coroutines.flow.StateFlow danmakuEnabled;
    public final kotlinx.coroutines.flow.Flow subtitleFlow;
    public final kotlinx.coroutines.flow.StateFlow downloadOverCellular;
    public final kotlinx.coroutines.flow.StateFlow wifiOnlyDownload;
    public final kotlinx.coroutines.flow.StateFlow summaryLanguage;
    /**
     * Insertion-ordered, so iteration follows the order in which ids were added; starts empty.
     */
    public final LinkedHashSet<Long> selectedIds;

    public ItemDetailViewModel(
            SavedStateHandle savedStateHandle,
            FeedRepository repository,
            HintToastManager settingsRepository
    ) {
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;
        this.settingsRepository = settingsRepository;
        // A missing itemId entry yields null, which falls back to 0.
        Long idArg = (Long) savedStateHandle.get("itemId");
        this.itemId = idArg != null ? idArg : 0L;
        this.temporaryOriginalContentOverride = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(savedStateHandle.get("temporaryOriginalContentOverride"));
        this.temporaryOriginalContentMutable = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.temporaryOriginalContent = kotlinx.coroutines.flow.FlowKt.asStateFlow(temporaryOriginalContentMutable);
        // Must be assigned before itemDetail, the combines and the summary pipeline, which all
        // read this field; building them earlier would pass null. Holds null until the repository
        // emits.
        this.itemStateFlow = kotlinx.coroutines.flow.FlowKt.stateIn(
                repository.observeItem(itemId),
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                null
        );
        // transformLatest cancels the running transform whenever a newer item arrives, so a slow
        // lookup for an outdated item cannot overwrite a newer result.
        this.itemDetail = kotlinx.coroutines.flow.FlowKt.stateIn(
                kotlinx.coroutines.flow.FlowKt.transformLatest(itemStateFlow, (kotlin.jvm.functions.Function3) new app.feed.FlowTransformLambda(3, this)),
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                null
        );
        // Recomputes on any change to either the detail or the override, once both have emitted at
        // least one value.
        kotlinx.coroutines.flow.Flow merged = kotlinx.coroutines.flow.FlowKt.combine(
                itemDetail,
                temporaryOriginalContentOverride,
                new MappingLambda(3, null, 0)
        );
        // False until the combined flow first emits.
        this.showOriginalContent = kotlinx.coroutines.flow.FlowKt.stateIn(
                merged,
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                Boolean.FALSE
        );
        // Pairs the raw item with the show-original choice, so the summary is rebuilt when either
        // changes.
        kotlinx.coroutines.flow.Flow merged2 = kotlinx.coroutines.flow.FlowKt.combine(
                itemStateFlow,
                showOriginalContent,
                new SettingLambda(3, null, 0)
        );
        ParseBlocksTransform summaryTransform = new ParseBlocksTransform(2, null, 2);
        int concurrency = kotlinx.coroutines.flow.FlowKt.getDEFAULT_CONCURRENCY();
        // mapLatest drops an unfinished parse as soon as a newer pair arrives.
        kotlinx.coroutines.flow.Flow summaryFlow = kotlinx.coroutines.flow.FlowKt.mapLatest(merged2, summaryTransform);
        // Stays an empty list until the first parse completes.
        this.summaryState = kotlinx.coroutines.flow.FlowKt.stateIn(
                summaryFlow,
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                kotlin.collections.EmptyList.INSTANCE
        );
        // Reports FavoriteState(false, false) until the repository supplies the real save status.
        this.offlineMediaState = kotlinx.coroutines.flow.FlowKt.stateIn(
                repository.observeSaveStatus(itemId),
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                new FavoriteState(false, false)
        );
        OfflineMediaManager offlineMediaDao = repository.offlineMediaDao;
        // Room query with one bind argument; the index 1 used below is the 1-based position of
        // that placeholder.
        androidx.room.RoomSQLiteQuery raw = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT * FROM offline_media WHERE itemId = ?", 1
        );
        raw.bindLong(1, itemId);
        // Room re-runs the query whenever the offline_media table is invalidated, so inserts or
        // deletes push a fresh row list.
        kotlinx.coroutines.flow.Flow offlineFlow = androidx.room.CoroutinesRoom.createFlow(
                (WatchRssDatabase) offlineMediaDao.cacheDir,
                false,
                new String[]{"offline_media"},
                new EntityQueryCallable(offlineMediaDao, raw, 1)
        );
        // Rows are mapped through MappedItemsFlow with the repository before sharing, with an
        // empty list until the first query result arrives.
        this.offlineMediaList = kotlinx.coroutines.flow.FlowKt.stateIn(
                new MappedItemsFlow(offlineFlow, repository, 1),
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                kotlin.collections.EmptyList.INSTANCE
        );
        // Starts hidden; showOfflinePanel is its public read-only view.
        this.showOfflinePanelMutable = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.showOfflinePanel = kotlinx.coroutines.flow.FlowKt.asStateFlow(showOfflinePanelMutable);
        // Each setting below is shared with the last argument as its initial value, which the UI
        // sees until the settings source emits: true here, false for the download flags.
        this.autoPlayEnabled = kotlinx.coroutines.flow.FlowKt.stateIn(
                settingsRepository.attemptsFlow,
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                Boolean.TRUE
        );
        this.danmakuEnabled = kotlinx.coroutines.flow.FlowKt.stateIn(
                settingsRepository.toastFlow,
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                14
        );
        // Passed through unshared, so each collector subscribes to timeFlow directly.
        this.subtitleFlow = settingsRepository.timeFlow;
        this.downloadOverCellular = kotlinx.coroutines.flow.FlowKt.stateIn(
                settingsRepository.resetFlow,
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                Boolean.FALSE
        );
        this.wifiOnlyDownload = kotlinx.coroutines.flow.FlowKt.stateIn(
                settingsRepository.rateFlow,
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                Boolean.FALSE
        );
        kotlinx.coroutines.flow.FlowKt.stateIn(
                settingsRepository.limitFlow,
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                Boolean.FALSE
        );
        // Shows SettingDefaults.DEFAULT_OPTION until the settings flow emits.
        this.summaryLanguage = kotlinx.coroutines.flow.FlowKt.stateIn(
                settingsRepository.lastToastFlow,
                ViewModelKt.getViewModelScope(this),
                JvmBridges.whileSubscribed(2),
                SettingDefaults.DEFAULT_OPTION
        );
        this.selectedIds = new LinkedHashSet<>();
        // Without a valid item id the item-specific startup task is skipped.
        if (itemId > 0) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(this, null, 0));
        }
        // Launched for every item id, including 0, after all the flows above exist.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(this, null, 1));
    }
}
