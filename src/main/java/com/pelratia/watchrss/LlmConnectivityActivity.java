/*
 * Shows the LLM connectivity screen for an item summary. createIntent stores the item id. onCreate
 * reads it back into summaryItemId and sets LlmConnectivityContent. onResume launches an
 * ActionCoroutine in the lifecycle scope while connectivityChecked is false and the id is
 * positive. The LlmSettingsViewModel and the settings task are both built lazily on first use.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.internal.Reflection;

import app.screens.LlmConnectivityContent;
import screens.LlmSettingsFunction;
import app.screens.LlmSettingsTask;
import app.screens.SwipeBackActivity;

import app.ui.ActionCoroutine;

import app.favorite.LlmSettingsViewModel;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

public final class LlmConnectivityActivity extends SwipeBackActivity {
    public final Lazy llmSettingsTask;
    /**
     * This flag guards onResume: while it is false, each resume with a positive item id launches a
     * new coroutine.
     */
    public boolean connectivityChecked;
    public long summaryItemId;

    public final ViewModelLazy connectivityViewModel;

    public LlmConnectivityActivity() {
        super();
        // The view model is created on the first getValue call, with the two LlmSettingsFunction
        // instances supplying the store and extras and LlmSettingsTask supplying the factory.
        this.connectivityViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LlmSettingsViewModel.class), new LlmSettingsFunction(this, 0), (kotlin.jvm.functions.Function0) new LlmSettingsTask(this, 1), new LlmSettingsFunction(this, 1));
        this.llmSettingsTask = LazyKt.lazy(new LlmSettingsTask(this, 0));
    }

    /** Opens the LLM connectivity screen for itemId; it checks the connection and comes back to the summary. */
    public static android.content.Intent createIntent(android.content.Context context, long itemId) {
        return new android.content.Intent(context, LlmConnectivityActivity.class).putExtra("llm_summary_item_id", itemId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // The id is 0 when the extra is missing, and 0 turns off the check in onResume.
        this.summaryItemId = this.getIntent().getLongExtra("llm_summary_item_id", 0L);
        LlmConnectivityContent content = new LlmConnectivityContent(this,
            1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1832733922, true, content));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.connectivityChecked && this.summaryItemId > 0L) {
            // The job belongs to the lifecycle scope, so it is cancelled when the activity is
            // destroyed.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(6, null, this));
        }

    }
}
