/*
 * Hosts the advanced settings Compose screen backed by a SettingsViewModel, with a lazily built
 * repository alongside it.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import app.favorite.SettingsViewModel;
import app.screens.AdvancedSettingsContent;
import app.screens.AdvancedSettingsLambda;
import app.screens.AdvancedViewModelProducer;
import app.screens.SwipeBackActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

public final class AdvancedSettingsActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * AdvancedSettingsLambda with index 0 builds this on first access, and the result is then
     * reused for the activity's life.
     */
    public final Lazy repository = kotlin.LazyKt.lazy(new AdvancedSettingsLambda(this, 0));
    public final ViewModelLazy viewModel;

    public AdvancedSettingsActivity() {
        AdvancedSettingsLambda factoryProducer = new AdvancedSettingsLambda(this, 1);
        // The same lambda class with index 1 is the factory producer. ViewModelLazy creates the
        // view model and keeps it in its store only when getValue is first called.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new AdvancedViewModelProducer(this, 0), factoryProducer, new AdvancedViewModelProducer(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        AdvancedSettingsContent advancedSettingsScreen = new AdvancedSettingsContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1895146332, true, advancedSettingsScreen));
    }
}
