/*
 * Shows the Bili settings Compose screen over an AccountViewModel, with three lazy dependencies
 * built by BiliSettingsProvider.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import app.favorite.AccountViewModel;
import app.screens.BiliSettingsContent;
import app.screens.BiliSettingsProvider;
import app.screens.BiliSettingsViewModelProducer;
import app.screens.SwipeBackActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

public final class BiliSettingsActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Provider, settings and repository come from BiliSettingsProvider indexes 0, 1 and 2. Each is
     * built on first access and then reused.
     */
    public final Lazy provider = kotlin.LazyKt.lazy(new BiliSettingsProvider(this, 0));
    public final Lazy settings = kotlin.LazyKt.lazy(new BiliSettingsProvider(this, 1));
    public final Lazy repository = kotlin.LazyKt.lazy(new BiliSettingsProvider(this, 2));
    public final ViewModelLazy viewModel;

    public BiliSettingsActivity() {
        // Index 3 of the same class is the factory producer, and the BiliSettingsViewModelProducer
        // instances fill the store and creation-extras slots.
        BiliSettingsProvider factoryProducer = new BiliSettingsProvider(this, 3);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new BiliSettingsViewModelProducer(this, 0), factoryProducer, new BiliSettingsViewModelProducer(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // The content is created with the activity, and this onCreate reads no intent extras.
        BiliSettingsContent biliSettingsScreen = new BiliSettingsContent(this, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1785542428, true, biliSettingsScreen));
    }
}
