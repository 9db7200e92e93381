package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import data.ItemDbRow;

import h.b;

import app.handlers.ActionHandler;
import handlers.ActivityLauncher;

import nb.w_2;

import app.screens.SavedItemsCallback;
import app.screens.SavedItemsListCallback;
import app.screens.SavedItemsScreen;
import app.screens.SwipeBackActivity;

import app.ui.ActionCoroutine;

import app.pipeline.d_2;
import app.pipeline.n0;
import app.pipeline.z0_2;

import viewmodel.SavedItemsViewModel;

import yb.f1_2;
import yb.m1_2;
import yb.x_2;

public final class SavedItemsActivity extends SwipeBackActivity {
    public final ViewModelLazy viewModel;
    public final z0_2 selectedFilter;
    public m1_2 filterJob;
    public final ActivityLauncher pickerLauncher;

    public SavedItemsActivity() {
        super();
        this.viewModel = new ViewModelLazy(w_2.a(SavedItemsViewModel.class), new SavedItemsListCallback(this, 0), new SavedItemsCallback(this, 0), new SavedItemsListCallback(this, 1));
        // Null means no filter is selected.
        this.selectedFilter = d_2.R(null, n0.m);
        b pickerContract = new b(1);
        this.pickerLauncher = this.k(new ActionHandler(9, this), pickerContract);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        SavedItemsScreen screen = new SavedItemsScreen(this, 1);
        e.d_2.a(this, new d1.a_2(1362605220, screen, true));
    }

    /**
     * Returns the same lazily created view model on every call.
     */
    public final SavedItemsViewModel getSavedItemsViewModel() {
        return (SavedItemsViewModel)this.viewModel.getValue();
    }

    public final void updateFilter(ItemDbRow filter) {
        // The selection is stored before the new job is launched, so the job starts after the
        // filter is set.
        this.selectedFilter.setValue(filter);
        f1_2 activeJob = this.filterJob;
        // filterJob is null until the first call. After that, the previous job is acted on before
        // it is replaced.
        if (activeJob != null) {
            activeJob.c(null);
        }

        // filterJob always holds the most recently launched job.
        this.filterJob = x_2.t(LifecycleOwnerKt.getLifecycleScope(this),
            null, null, new ActionCoroutine(9, null, this), 3);
    }
}
