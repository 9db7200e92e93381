package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import e.d_2;

import app.screens.SettingsCallback;
import app.screens.SettingsLazyInitializer;
import app.screens.SettingsScreen;
import app.screens.SwipeBackActivity;

import nb.Reflection;

import app.favorite.SettingsViewModel;

import ya.a_2;
import ya.n_2;

/**
 * Each of these values is created on first access through a_2.d, not when the activity is
 * constructed.
 */
public final class SettingsActivity extends SwipeBackActivity {
    public final n_2 layoutConstants = a_2.d(new SettingsLazyInitializer(this, 0));
    public final n_2 onSettingChangeStandard = a_2.d(new SettingsLazyInitializer(this, 1));
    public final n_2 navigationStackIndicatorProvider = a_2.d(new SettingsLazyInitializer(this, 2));
    /**
     * The view model is only created on first access to this field.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsCallback(this, 0), new SettingsLazyInitializer(this, 3), new SettingsCallback(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // Bars are hidden before the content is set.
        d_2.a(this, new d1.a_2(-1136152476, new SettingsScreen(this, 1), true));
    }
}
