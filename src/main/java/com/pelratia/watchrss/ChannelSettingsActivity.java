package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelLazy;

import app.favorite.ChannelViewModel2;
import app.screens.ChannelSettingsContent;
import app.screens.ChannelSettingsLambda;
import app.screens.SwipeBackActivity;
import app.ui.ActionThunk;

import kotlin.jvm.internal.Reflection;

/**
 * Settings of one RSS channel (original content, background playback, offline media, unsubscribe).
 */
public final class ChannelSettingsActivity extends SwipeBackActivity {
    /**
     * The channel view model: this activity's store and creation extras (ChannelSettingsLambda 0
     * and 1) with the factory ActionThunk kind 5 makes from the app container.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChannelViewModel2.class), new ChannelSettingsLambda(this, 0), (kotlin.jvm.functions.Function0) new ActionThunk(5, this), new ChannelSettingsLambda(this, 1));
    /** ChannelSettingsContent's name for viewModel (the same lazy). */
    public final ViewModelLazy viewModelLazy = this.viewModel;

    /**
     * Set by ChannelSettingsAction just before it starts home; ChannelSettingsContent reads the
     * same state as loadingState to show its overlay meanwhile.
     */
    public final MutableState navigatingHome = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loadingState = this.navigatingHome;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // Kind 1 wraps the kind-0 settings screen in the app frame; the key only has to be unique
        // among this app's composable lambdas.
        ChannelSettingsContent content = new ChannelSettingsContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1787615054, true, content));
    }
}
