package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelLazy;

import app.favorite.ChannelViewModel;
import app.screens.DouyinSettingsAccessor;
import app.screens.DouyinSettingsContent;
import app.screens.DouyinSettingsLambda;
import app.screens.SwipeBackActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Douyin settings: the signed-in account, logout and the cache. When a logout leaves the feed,
 * WatchTask kind 9 sets loggedOutState and restarts home.
 */
public final class DouyinSettingsActivity extends SwipeBackActivity {
    /** Read (and dropped) by WatchTask only to initialise this class. */
    public static final int DEFAULT_FLAGS = 0;

    /** The application container (DouyinSettingsLambda kind 0); kinds 1 and 2 read it. */
    public final Lazy appContainer = LazyKt.lazy(new DouyinSettingsLambda(this, 0));

    /**
     * The channel view model over this activity's store and creation extras (DouyinSettingsAccessor
     * 0 and 1). Its factory is the object DouyinSettingsLambda makes for kinds past 2, the only
     * one it builds around the activity.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChannelViewModel.class), new DouyinSettingsAccessor(this, 0), (kotlin.jvm.functions.Function0) new DouyinSettingsLambda(this, 3), new DouyinSettingsAccessor(this, 1));
    /** DouyinSettingsContent's name for viewModel (the same lazy). */
    public final ViewModelLazy channelViewModel = this.viewModel;

    public final MutableState loggedOutState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** While true, DouyinSettingsContent shows its overlay over the settings. */
    public final MutableState cacheDeleting = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // Variant 2 wraps variant 1, which wraps the variant-0 settings; the key only has to be
        // unique among this app's composable lambdas.
        DouyinSettingsContent content = new DouyinSettingsContent(this, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(77247422, true, content));
    }
}
