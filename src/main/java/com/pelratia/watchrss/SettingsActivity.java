/*
 * Hosts the settings screen. onCreate calls the parent's onCreate, hides the system bars, then
 * sets Compose content that wraps a SettingsScreen built with this activity. The three lazy fields
 * and the view model are each built from a SettingsLazyInitializer or SettingsCallback that gets
 * this activity and a distinct index.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.activity.compose.ComponentActivityKt;

import app.screens.SettingsCallback;
import app.screens.SettingsLazyInitializer;
import app.screens.SettingsScreen;
import app.screens.SwipeBackActivity;

import kotlin.jvm.internal.Reflection;

import app.favorite.SettingsViewModel;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Each of these values is created on first access through LazyKt.lazy, not when the activity is
 * constructed.
 */
public final class SettingsActivity extends SwipeBackActivity {
    public final Lazy layoutConstants = LazyKt.lazy(new SettingsLazyInitializer(this, 0));
    public final Lazy onSettingChangeStandard = LazyKt.lazy(new SettingsLazyInitializer(this, 1));
    public final Lazy navigationStackIndicatorProvider = LazyKt.lazy(new SettingsLazyInitializer(this, 2));
    /**
     * Following the ViewModelLazy constructor order, SettingsCallback index 0 supplies the
     * ViewModelStore, initializer index 3 the factory, and SettingsCallback index 1 the creation
     * extras. The SettingsViewModel is created on the first getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsCallback(this, 0), (kotlin.jvm.functions.Function0) new SettingsLazyInitializer(this, 3), new SettingsCallback(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1136152476, true, new SettingsScreen(this, 1)));
    }
}
