/*
 * Shows a list screen for one content source over a lazily created ListViewModel. createIntent
 * builds the launching intent with the source's key under "type".
 */
package com.pelratia.watchrss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import app.favorite.ContentSourceType;
import app.favorite.ListViewModel;
import app.screens.BiliListContent;
import app.screens.BiliListFactory;
import app.screens.BiliListProvider;
import app.screens.SwipeBackActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

public final class BiliListActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * BiliListProvider index 0 resolves this on first access, and index 1 of the same class is the
     * view-model factory producer.
     */
    public final Lazy list = kotlin.LazyKt.lazy(new BiliListProvider(this, 0));
    public final ViewModelLazy viewModel;

    public BiliListActivity() {
        BiliListProvider factoryProducer = new BiliListProvider(this, 1);
        // BiliListFactory indexes 0 and 1 fill ViewModelLazy's store and creation-extras slots.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ListViewModel.class), new BiliListFactory(this, 0), factoryProducer, new BiliListFactory(this, 1));
    }

    // Opens the list of one Bilibili source (watch later, history or favorites); the source
    // travels as its key under "type".
    public static Intent createIntent(Context context, ContentSourceType type) {
        Intent intent = new Intent(context, BiliListActivity.class);
        // Only the key string is stored, not the ContentSourceType, so the extra stays a plain
        // value. A null type throws NullPointerException here.
        intent.putExtra("type", type.key);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        BiliListContent biliListScreen = new BiliListContent(this, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(481329988, true, biliListScreen));
    }
}
