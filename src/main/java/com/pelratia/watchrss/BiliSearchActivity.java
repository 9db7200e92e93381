/*
 * Shows the Bili search Compose screen over a SearchViewModel, with lazy bilibili and list
 * dependencies. It empties two of the view model's text flows when the screen is closed through
 * finish.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import app.favorite.SearchViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.screens.BiliSearchContent;
import app.screens.BiliSearchFactory;
import app.screens.BiliSearchProvider;
import app.screens.SwipeBackActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

public final class BiliSearchActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * BiliSearchProvider indexes 0 and 1 build these lazies, and index 2 is the view-model factory
     * producer.
     */
    public final Lazy bilibili = kotlin.LazyKt.lazy(new BiliSearchProvider(this, 0));
    public final Lazy list = kotlin.LazyKt.lazy(new BiliSearchProvider(this, 1));
    public final ViewModelLazy viewModel;

    public BiliSearchActivity() {
        BiliSearchProvider factoryProducer = new BiliSearchProvider(this, 2);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new BiliSearchFactory(this, 0), factoryProducer, new BiliSearchFactory(this, 1));
    }

    // Clears both search text states before leaving.
    @Override
    public final void finish() {
        // Reading the value here creates the view model if the screen never touched it, so there
        // are always flows to reset.
        SearchViewModel value = (SearchViewModel) this.viewModel.getValue();
        MutableStateFlow query = value.searchInputState;
        query.setValue("");
        // This is the view model's errorState, which is also reset to an empty string.
        MutableStateFlow submittedQuery = value.errorState;
        submittedQuery.setValue("");
        // The reset runs before the superclass finish. Ways of ending the activity that do not
        // call this method leave the flows as they were.
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        BiliSearchContent biliSearchScreen = new BiliSearchContent(this, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(453458244, true, biliSearchScreen));
    }
}
