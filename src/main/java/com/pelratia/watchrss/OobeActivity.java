package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.collections.a_2;

import e.d_2;

import nb.w_2;

import app.screens.OobeContent;
import app.screens.OobeCoroutine;
import app.screens.OobeFunction;
import app.screens.OobeLinkActions;
import app.screens.SwipeBackActivity;

import app.favorite.ConnectionViewModel;

import yb.x_2;

public final class OobeActivity extends SwipeBackActivity {
    public final ViewModelLazy viewModel;

    public OobeActivity() {
        super();
        this.viewModel = new ViewModelLazy(w_2.a(ConnectionViewModel.class), new OobeFunction(this, 0), new OobeLinkActions(this,
            0), new OobeFunction(this, 1));
    }

    /**
     * Swipe-back is turned off, so this screen cannot be dismissed with the swipe gesture.
     */
    @Override
    public final boolean supportsSwipeBack() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // Defaults to true when the extra is absent.
        boolean returnHomeOnFinish = this.getIntent().getBooleanExtra("extra_return_home_on_finish", true);
        // Started with the activity's lifecycle scope, before the content is set.
        x_2.t(LifecycleOwnerKt.getLifecycleScope(this), null, null, new OobeCoroutine(this, returnHomeOnFinish, null, 1), 3);
        OobeContent content = new OobeContent(this, 1);
        d_2.a(this, new a_2(-721760668, content, true));
    }
}
