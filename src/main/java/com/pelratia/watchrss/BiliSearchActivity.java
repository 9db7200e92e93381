package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.collections.ComposableBlock;
import app.compose.ContentSetter;
import app.favorite.SearchViewModel;
import app.feed.StateFlowHolder;
import app.screens.BiliSearchContent;
import app.screens.BiliSearchFactory;
import app.screens.BiliSearchProvider;
import app.screens.SwipeBackActivity;
import app.stdlib.LazyValue;
import app.stdlib.StdFunctions;

import kotlin.jvm.internal.Reflection;

public final class BiliSearchActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    public final LazyValue bilibili = StdFunctions.lazy(new BiliSearchProvider(this, 0));
    public final LazyValue list = StdFunctions.lazy(new BiliSearchProvider(this, 1));
    public final ViewModelLazy viewModel;

    public BiliSearchActivity() {
        BiliSearchProvider factoryProducer = new BiliSearchProvider(this, 2);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new BiliSearchFactory(this, 0), factoryProducer, new BiliSearchFactory(this, 1));
    }

    // Clears both search text states before leaving.
    @Override
    public final void finish() {
        // Reading viewModel here creates the view model if the screen never accessed it.
        SearchViewModel value = (SearchViewModel) this.viewModel.getValue();
        StateFlowHolder query = value.query;
        // The typed query and the submitted query are both reset to empty, not only one of them.
        query.updateState(null, "");
        StateFlowHolder submittedQuery = value.submittedQuery;
        submittedQuery.updateState(null, "");
        // super.finish runs only after both states are reset.
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        BiliSearchContent biliSearchScreen = new BiliSearchContent(this, 2);
        ContentSetter.setContent(this, new ComposableBlock(453458244, biliSearchScreen, true));
    }
}
