package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import e.d_2;

import nb.w_2;

import app.screens.LlmConnectivityContent;
import screens.LlmSettingsFunction;
import app.screens.LlmSettingsTask;
import app.screens.SwipeBackActivity;

import app.ui.ActionCoroutine;

import app.favorite.LlmSettingsViewModel;

import ya.a_2;
import ya.n_2;

import yb.x_2;

public final class LlmConnectivityActivity extends SwipeBackActivity {
    public final n_2 llmSettingsTask;
    public boolean connectivityChecked;
    public long summaryItemId;

    public final ViewModelLazy connectivityViewModel;

    public LlmConnectivityActivity() {
        super();
        this.connectivityViewModel = new ViewModelLazy(w_2.a(LlmSettingsViewModel.class), new LlmSettingsFunction(this, 0), new LlmSettingsTask(this, 1), new LlmSettingsFunction(this, 1));
        this.llmSettingsTask = a_2.d(new LlmSettingsTask(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // Defaults to 0 when the extra is absent. Only a positive id enables the check in
        // onResume.
        this.summaryItemId = this.getIntent().getLongExtra("llm_summary_item_id", 0L);
        LlmConnectivityContent content = new LlmConnectivityContent(this,
            1);
        d_2.a(this, new d1.a_2(-1832733922, content, true));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This class never sets connectivityChecked. While it stays false, every resume with a
        // positive item id launches another check.
        if (!this.connectivityChecked && this.summaryItemId > 0L) {
            x_2.t(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ActionCoroutine(6, null, this), 3);
        }

    }
}
