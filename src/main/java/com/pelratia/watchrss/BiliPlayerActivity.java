package com.pelratia.watchrss;

import android.os.Bundle;

import app.cache.search.FavoriteRepository;
import app.inject.provider.AppContainer;
import app.screens.BiliPlayerLambda;
import app.screens.SwipeBackActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Bilibili playback. Its view model (PlayerViewModel, built by BiliViewModelFactory) reads the
 * aid, bvid, cid, pageTitle, owner and title extras itself.
 */
public final class BiliPlayerActivity extends SwipeBackActivity {

    /** BiliPlayerLambda kind 0: the app container. */
    public final Lazy<AppContainer> appContainer = LazyKt.lazy((kotlin.jvm.functions.Function0) new BiliPlayerLambda(this, 0));
    /**
     * BiliPlayerLambda kind 1: the repository its last kind builds the favorite view model over.
     * Kinds 2 to 4 (more container services) have no reader in the tree, so no field holds them.
     */
    public final Lazy<FavoriteRepository> repository = LazyKt.lazy((kotlin.jvm.functions.Function0) new BiliPlayerLambda(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // The tree holds no content lambda for this screen (only pieces of the player: its
        // controls, setup and the "open in browser" action, ClickAction kind 5), so no content
        // is set here.
    }
}
