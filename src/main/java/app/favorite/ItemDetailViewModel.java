package app.favorite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.hints.HintToastManager;
import app.hints.SettingDefaults;
import app.rss.sync.EntityQueryCallable;
import app.rss.sync.OfflineMediaManager;
import app.sync3.FeedRepository;
import app.sync3.MediaPage;
import app.sync3.SaveStatus;
import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.util.LinkedHashSet;

/**
 * Detail screen state for one item. Item data, save status, offline media and settings are each
 * exposed as a flow tied to viewModelScope.
 */
public final class ItemDetailViewModel extends ViewModel {

    public final FeedRepository repository;
    public final HintToastManager settingsRepository;
    public final SavedStateHandle savedStateHandle;
    public final long itemId;
    public final bc.u1_2 temporaryOriginalContentOverride;
    public final bc.c1_2 itemStateFlow;
    public final bc.c1_2 itemDetail;
    public final bc.u1_2 temporaryOriginalContentMutable;
    public final bc.c1_2 temporaryOriginalContent;
    public final bc.c1_2 showOriginalContent;
    public final bc.c1_2 summaryState;
    public final bc.c1_2 offlineMediaState;
    public final bc.c1_2 offlineMediaList;
    public final bc.c1_2 showOfflinePanel;
    public final bc.u1_2 showOfflinePanelMutable;
    public final bc.c1_2 autoPlayEnabled;
    public final bc.c1_2 danmakuEnabled;
    public final bc.t0_2 subtitleFlow;
    public final bc.c1_2 downloadOverCellular;
    public final bc.c1_2 wifiOnlyDownload;
    public final bc.c1_2 summaryLanguage;
    public final LinkedHashSet<Long> selectedIds;

    public ItemDetailViewModel(
            SavedStateHandle savedStateHandle,
            FeedRepository repository,
            HintToastManager settingsRepository
    ) {
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;
        this.settingsRepository = settingsRepository;
        // A missing "itemId" argument gives 0, and 0 means there is no real item.
        Long idArg = (Long) savedStateHandle.get("itemId");
        this.itemId = idArg != null ? idArg : 0L;
        // Seeded from the saved-state key of the same name. It gets null when that key is absent.
        this.temporaryOriginalContentOverride = bc.i1_2.c(savedStateHandle.get("temporaryOriginalContentOverride"));
        this.temporaryOriginalContentMutable = bc.i1_2.c(null);
        this.temporaryOriginalContent = new bc.c1_2(temporaryOriginalContentMutable);
        // The assignment order matters. Each derived flow below reads fields assigned above it,
        // and a final field read before assignment is still null.
        this.itemStateFlow = bc.i1_2.p(
                repository.observeItem(itemId),
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                null
        );
        this.itemDetail = bc.i1_2.p(
                bc.i1_2.q(itemStateFlow, new bc.k0_2(3, null, this)),
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                null
        );
        // Pairs the item detail with the saved-state override, so showOriginalContent is
        // recomputed when either one changes.
        bc.y0_2 merged = new bc.y0_2(
                itemDetail,
                temporaryOriginalContentOverride,
                new OriginalContentCombiner(3, null, 0)
        );
        this.showOriginalContent = bc.i1_2.p(
                merged,
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                Boolean.FALSE
        );
        // The summary flow depends on both the item and showOriginalContent, so it must be built
        // after them.
        bc.y0_2 merged2 = new bc.y0_2(
                itemStateFlow,
                showOriginalContent,
                new ItemStateAction(3, null, 0)
        );
        bc.s_2 summaryTransform = new bc.s_2(2, null, 2);
        int concurrency = bc.l0_2.a;
        cc.k summaryFlow = bc.i1_2.q(merged2, new bc.k0_2(summaryTransform, null));
        this.summaryState = bc.i1_2.p(
                summaryFlow,
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                za.u_2.h
        );
        this.offlineMediaState = bc.i1_2.p(
                repository.observeSaveStatus(itemId),
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                new SaveStatus(false, false)
        );
        OfflineMediaManager offlineMediaDao = repository.offlineMediaDao;
        // The query has one placeholder, and itemId is bound to it at index 1.
        a7.x_2 raw = a7.x_2.b(
                "SELECT * FROM offline_media WHERE itemId = ?", 1
        );
        raw.s(itemId, 1);
        // The watched table "offline_media" must stay in step with the table named in the SQL
        // above.
        bc.d1_2 offlineFlow = a.a_2.Q(
                (WatchRssDatabase) offlineMediaDao.cacheDir,
                new String[]{"offline_media"},
                new EntityQueryCallable(offlineMediaDao, raw, 1)
        );
        this.offlineMediaList = bc.i1_2.p(
                new MediaPage(offlineFlow, repository, 1),
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                za.u_2.h
        );
        // The panel flag starts as FALSE. Readers get the wrapped showOfflinePanel, and writes go
        // through this mutable field.
        this.showOfflinePanelMutable = bc.i1_2.c(Boolean.FALSE);
        this.showOfflinePanel = new bc.c1_2(showOfflinePanelMutable);
        this.autoPlayEnabled = bc.i1_2.p(
                settingsRepository.attemptsFlow,
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                Boolean.TRUE
        );
        this.danmakuEnabled = bc.i1_2.p(
                settingsRepository.toastFlow,
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                14
        );
        this.subtitleFlow = settingsRepository.timeFlow;
        this.downloadOverCellular = bc.i1_2.p(
                settingsRepository.resetFlow,
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                Boolean.FALSE
        );
        this.wifiOnlyDownload = bc.i1_2.p(
                settingsRepository.rateFlow,
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                Boolean.FALSE
        );
        bc.i1_2.p(
                settingsRepository.limitFlow,
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                Boolean.FALSE
        );
        this.summaryLanguage = bc.i1_2.p(
                settingsRepository.lastToastFlow,
                ViewModelKt.getViewModelScope(this),
                bc.l1_2.a(2),
                SettingDefaults.DEFAULT
        );
        this.selectedIds = new LinkedHashSet<>();
        // Without a valid item id the item-specific startup task is skipped.
        if (itemId > 0) {
            // Only runs for a positive id, so with a missing id (0) this task never starts.
            yb.x_2.t(ViewModelKt.getViewModelScope(this), null, null, new ItemDetailStartupTask(this, null, 0), 3);
        }
        // Launched for every id, including 0.
        yb.x_2.t(ViewModelKt.getViewModelScope(this), null, null, new ItemDetailStartupTask(this, null, 1), 3);
    }
}
