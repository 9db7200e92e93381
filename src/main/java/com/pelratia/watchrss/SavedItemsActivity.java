/*
 * Lists saved items. It holds a SavedItemsViewModel that is created lazily, the selected filter in
 * snapshot state, and an activity-result launcher registered in the constructor. updateFilter
 * stores the new filter, cancels the coroutine started by the previous call and launches a new one
 * in the lifecycle scope, so only the latest filter's job is left uncancelled.
 * getSavedItemsViewModel and getViewModel return the same instance.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.sync3.SavedItem;

import androidx.activity.result.contract.ActivityResultContracts;

import app.handlers.ActionHandler;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Reflection;

import app.screens.SavedItemsCallback;
import app.screens.SavedItemsListCallback;
import app.screens.SavedItemsScreen;
import app.screens.SwipeBackActivity;

import app.ui.ActionCoroutine;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;

import app.viewmodels.SavedItemsViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

public final class SavedItemsActivity extends SwipeBackActivity {
    public static final int DEFAULT_FLAG = 0;
    private final ViewModelLazy viewModel;
    /**
     * Null means no filter has been chosen yet.
     */
    public final MutableState selectedFilter;
    /**
     * This holds the job started by the last updateFilter call; it is null until the first call.
     */
    public Job filterJob;
    public final ActivityResultLauncher pickerLauncher;

    public SavedItemsActivity() {
        super();
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SavedItemsViewModel.class), new SavedItemsListCallback(this, 0), (kotlin.jvm.functions.Function0) new SavedItemsCallback(this, 0), new SavedItemsListCallback(this, 1));
        this.selectedFilter = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        ActivityResultContracts.StartActivityForResult pickerContract = new ActivityResultContracts.StartActivityForResult();
        // Registration must happen before the activity is started, which is why it sits in the
        // constructor. Results are passed to ActionHandler(9, this).
        this.pickerLauncher = this.registerForActivityResult(pickerContract, new ActionHandler(9, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        SavedItemsScreen screen = new SavedItemsScreen(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1362605220, true, screen));
    }

    public final SavedItemsViewModel getSavedItemsViewModel() {
        return (SavedItemsViewModel)this.viewModel.getValue();
    }

    /**
     * The same view model, under the name Kotlin reads as activity.viewModel.
     */
    public final SavedItemsViewModel getViewModel() {
        return getSavedItemsViewModel();
    }

    public final void updateFilter(SavedItem filter) {
        this.selectedFilter.setValue(filter);
        Job activeJob = this.filterJob;
        // On the first call there is no job yet, so nothing is cancelled.
        if (activeJob != null) {
            activeJob.cancel(null);
        }

        // The new job replaces the cancelled one, and the lifecycle scope cancels it if the
        // activity is destroyed.
        this.filterJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(9, null, this));
    }
}
