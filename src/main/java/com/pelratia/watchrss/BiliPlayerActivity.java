package com.pelratia.watchrss;

import android.os.Bundle;

import app.cache.search.FavoriteRepository;
import app.inject.provider.AppContainer;
import androidx.lifecycle.ViewModelLazy;

import app.favorite.BiliViewModelFactory;
import app.favorite.PlayerViewModel;
import app.screens.BiliPlayerContent;
import app.screens.BiliPlayerLambda;
import app.screens.SwipeBackActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Bilibili playback (BiliPlayerContent). Its view model (PlayerViewModel, built by
 * BiliViewModelFactory) reads the aid, bvid, cid, pageTitle, owner and title extras itself.
 */
public final class BiliPlayerActivity extends SwipeBackActivity {

    /** BiliPlayerLambda kind 0: the app container. */
    public final Lazy<AppContainer> appContainer = LazyKt.lazy((kotlin.jvm.functions.Function0) new BiliPlayerLambda(this, 0));
    /**
     * BiliPlayerLambda kind 1: the repository its last kind builds the favorite view model over.
     * Kinds 2 to 4 (more container services) have no reader in the tree, so no field holds them.
     */
    public final Lazy<FavoriteRepository> repository = LazyKt.lazy((kotlin.jvm.functions.Function0) new BiliPlayerLambda(this, 1));
    /** The player's view model, over the repository, with the intent's extras as its arguments. */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlayerViewModel.class),
        this::getViewModelStore, () -> new BiliViewModelFactory(appContainer.getValue().getSubscriptionsManager(), null), this::getDefaultViewModelCreationExtras);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1647560990, true, new BiliPlayerContent(this, 2)));
    }
}
