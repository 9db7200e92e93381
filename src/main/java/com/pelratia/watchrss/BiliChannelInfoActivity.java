/*
 * Shows a Bili channel-info Compose screen over a lazily created FavoriteViewModel, with a lazy
 * bilibili dependency and an activity-result launcher whose results go to ActionHandler.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.contract.ActivityResultContracts;
import app.favorite.FavoriteViewModel;
import app.handlers.ActionHandler;
import app.screens.BiliChannelInfoContent;
import app.screens.BiliChannelInfoProvider;
import app.screens.BiliChannelInfoViewModelProducer;
import app.screens.SwipeBackActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

public final class BiliChannelInfoActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    public final Lazy bilibili = kotlin.LazyKt.lazy(new BiliChannelInfoProvider(this, 0));
    public final ViewModelLazy viewModel;
    /**
     * Registered while the activity is being constructed, which meets the rule that result
     * launchers must be registered before the activity reaches STARTED.
     */
    public final ActivityResultLauncher permissionLauncher;

    public BiliChannelInfoActivity() {
        BiliChannelInfoProvider factoryProducer = new BiliChannelInfoProvider(this, 1);
        // The factory producer is BiliChannelInfoProvider index 1, alongside the index-0 instance
        // that feeds the bilibili lazy.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FavoriteViewModel.class), new BiliChannelInfoViewModelProducer(this, 0), factoryProducer, new BiliChannelInfoViewModelProducer(this, 1));
        // This launcher takes an Intent and delivers an ActivityResult; it does not request
        // permissions itself.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // An ActionHandler built with this activity receives each result.
        this.permissionLauncher = registerForActivityResult(contract, new ActionHandler(6, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        BiliChannelInfoContent biliChannelInfoScreen = new BiliChannelInfoContent(this, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(2064061644, true, biliChannelInfoScreen));
    }
}
