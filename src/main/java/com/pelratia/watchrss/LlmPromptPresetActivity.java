/*
 * Shows the LLM prompt preset screen, backed by a SettingsViewModel that the lazy holder creates
 * on first use. onCreate only hides the system bars and sets LlmPromptPresetContentLambda as the
 * content.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.internal.Reflection;

import app.screens.LlmPromptPresetContentLambda;
import app.screens.LlmPromptPresetProvider;
import app.screens.SwipeBackActivity;

import app.ui.ActionThunk;

import app.favorite.SettingsViewModel;

public final class LlmPromptPresetActivity extends SwipeBackActivity {
    public final ViewModelLazy viewModel;

    public LlmPromptPresetActivity() {
        super();
        // ActionThunk(11, this) supplies the factory and the two provider instances supply the
        // store and the extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new LlmPromptPresetProvider(this, 0), (kotlin.jvm.functions.Function0) new ActionThunk(11, this), new LlmPromptPresetProvider(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        LlmPromptPresetContentLambda content = new LlmPromptPresetContentLambda(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(708864454, true, content));
    }
}
