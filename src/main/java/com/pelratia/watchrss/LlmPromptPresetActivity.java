package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.collections.a_2;

import e.d_2;

import nb.w_2;

import app.screens.LlmPromptPresetContentLambda;
import app.screens.LlmPromptPresetProvider;
import app.screens.SwipeBackActivity;

import app.ui.ActionThunk;

import app.favorite.SettingsViewModel;

/**
 * Prompt preset screen backed by a SettingsViewModel.
 */
public final class LlmPromptPresetActivity extends SwipeBackActivity {
    public final ViewModelLazy viewModel;

    public LlmPromptPresetActivity() {
        super();
        // ViewModelLazy builds the view model on first access, not during construction.
        this.viewModel = new ViewModelLazy(w_2.a(SettingsViewModel.class), new LlmPromptPresetProvider(this, 0), new ActionThunk(11, this), new LlmPromptPresetProvider(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // No intent extras are read. The content receives the activity itself.
        LlmPromptPresetContentLambda content = new LlmPromptPresetContentLambda(this, 1);
        d_2.a(this, new a_2(708864454, content, true));
    }
}
