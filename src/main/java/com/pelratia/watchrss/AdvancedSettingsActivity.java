package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.collections.ComposableBlock;
import app.compose.ContentSetter;
import app.favorite.SettingsViewModel;
import app.screens.AdvancedSettingsContent;
import app.screens.AdvancedSettingsLambda;
import app.screens.AdvancedViewModelProducer;
import app.screens.SwipeBackActivity;
import app.stdlib.LazyValue;
import app.stdlib.StdFunctions;

import kotlin.jvm.internal.Reflection;

public final class AdvancedSettingsActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * The repository and the view model are held lazily, and the view model is built through the
     * factory producer on its first read.
     */
    public final LazyValue repository = StdFunctions.lazy(new AdvancedSettingsLambda(this, 0));
    public final ViewModelLazy viewModel;

    public AdvancedSettingsActivity() {
        AdvancedSettingsLambda factoryProducer = new AdvancedSettingsLambda(this, 1);
        // ViewModelLazy creates the SettingsViewModel on first getValue, using the two producers
        // for store and extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new AdvancedViewModelProducer(this, 0), factoryProducer, new AdvancedViewModelProducer(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        AdvancedSettingsContent advancedSettingsScreen = new AdvancedSettingsContent(this, 1);
        ContentSetter.setContent(this, new ComposableBlock(-1895146332, advancedSettingsScreen, true));
    }
}
