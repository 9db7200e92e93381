package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.favorite.AppViewModelFactory;
import app.favorite.ItemDetailViewModel;
import app.favorite.LlmSummaryViewModel;
import app.screens.DetailActionLambda2;
import app.screens.DetailCallback;
import app.screens.DetailContentLambda;
import app.screens.SwipeBackActivity;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The RSS article detail, opened with the item id in the "itemId" extra (from a feed, the search
 * results or the saved items; the saved items also pass "fromWatchLater"). It draws the detail
 * menu (DetailContentLambda) and opens the AI summary and read-aloud screens for the item.
 */
public final class DetailActivity extends SwipeBackActivity {

    /** Read (and dropped) by DetailContentLambda only to initialise this class. */
    public static final int MODE = 0;

    /**
     * The item's view model. Its SavedStateHandle carries the intent's extras, so it reads the
     * item id itself.
     */
    public final ViewModelLazy viewModel;
    /** DetailContentLambda's name for viewModel: the same lazy. */
    public final ViewModelLazy detailViewModel;
    /** The AI summary state shown in the menu. */
    public final ViewModelLazy profileViewModel;

    /**
     * Passed to the menu as its options' enabled flag. Nothing in the tree writes it, so it stays
     * true.
     */
    public final MutableStateFlow<Boolean> optionEnabled = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
    /**
     * Set by DetailActionLambda2 just before the summary or read-aloud screen starts. Nothing in
     * the tree reads it.
     */
    public final MutableStateFlow<Boolean> summaryPending = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Opened from the watch-later list: closing with the item read hands its id back so the list
     * can drop it (DetailActionLambda kind 0).
     */
    public boolean fromWatchLater;

    public DetailActivity() {
        super();
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ItemDetailViewModel.class), new DetailCallback(this, 1),
            new DetailCallback(this, 0), () -> getDefaultViewModelCreationExtras());
        this.detailViewModel = this.viewModel;
        this.profileViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LlmSummaryViewModel.class), new DetailCallback(this, 3),
            new DetailCallback(this, 2), () -> getDefaultViewModelCreationExtras());
    }

    /**
     * Both view models come from the default factory (DetailCallback kinds 0 and 2), so this
     * screen's default factory is the app's view model factory over the container, as the other
     * RSS screens use it.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new AppViewModelFactory(((WatchRssApplication) getApplication()).getContainer());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // Defaults to false when the extra is absent.
        this.fromWatchLater = getIntent().getBooleanExtra("fromWatchLater", false);
        // The menu's AI summary follows this item: it starts by itself with 自动总结 on (LlmSummaryViewModel.open).
        ((LlmSummaryViewModel) this.profileViewModel.getValue()).open(getViewModel().itemId);
        DetailContentLambda content = new DetailContentLambda(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1029734518, true, content));
    }

    /** The app's services (DetailActionLambda2 reads the LLM settings and the read-aloud controller). */
    public final app.inject.provider.AppContainer getContainer() {
        return ((WatchRssApplication) getApplication()).getContainer();
    }

    public final ItemDetailViewModel getViewModel() {
        return (ItemDetailViewModel) this.viewModel.getValue();
    }

    /** The menu's AI summary entry: DetailActionLambda2 code 0 for this item. */
    public final void openAiSummary() {
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            (kotlin.jvm.functions.Function2) new DetailActionLambda2(this, getViewModel().itemId, 0));
    }

    /** The menu's read-aloud entry: DetailActionLambda2 code 1 for this item. */
    public final void openReadAloud() {
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            (kotlin.jvm.functions.Function2) new DetailActionLambda2(this, getViewModel().itemId, 1));
    }
}
