/*
 * Shows the RSS search screen, backed by an RssSearchViewModel that is created on the first
 * getViewModel call. onCreate hides the system bars and sets RssSearchContent as the content.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.internal.Reflection;

import app.screens.RssSearchContent;
import app.screens.RssSearchLambda;
import app.screens.RssSearchProvider;
import app.screens.SwipeBackActivity;

import viewmodel.RssSearchViewModel;

public final class RssSearchActivity extends SwipeBackActivity {
    private final ViewModelLazy viewModel;

    public RssSearchActivity() {
        super();
        // Nothing is created here; RssSearchLambda supplies the store and the extras, and
        // RssSearchProvider supplies the factory on the first getValue call.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RssSearchViewModel.class), new RssSearchLambda(this, 0), (kotlin.jvm.functions.Function0) new RssSearchProvider(this, 0), new RssSearchLambda(this, 1));
    }

    /**
     * The search view model, made on first use. Kotlin reads it as activity.viewModel.
     */
    public final RssSearchViewModel getViewModel() {
        return (RssSearchViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        RssSearchContent content = new RssSearchContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1824011214, true, content));
    }
}
