/*
 * Shows the Bili login Compose screen over a BiliLoginViewModel that is created only when first
 * read, alongside a lazy api dependency.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import app.favorite.BiliLoginViewModel;
import app.screens.BiliLoginContent;
import app.screens.BiliLoginFactory;
import app.screens.BiliLoginProvider;
import app.screens.SwipeBackActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

public final class BiliLoginActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * BiliLoginProvider index 0 builds it on first access, and index 1 is used below as the
     * view-model factory producer.
     */
    public final Lazy api = kotlin.LazyKt.lazy(new BiliLoginProvider(this, 0));
    public final ViewModelLazy viewModel;

    public BiliLoginActivity() {
        BiliLoginProvider factoryProducer = new BiliLoginProvider(this, 1);
        // The BiliLoginFactory instances fill the store and creation-extras slots of
        // ViewModelLazy, which caches the view model after its first getValue.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BiliLoginViewModel.class), new BiliLoginFactory(this, 0), factoryProducer, new BiliLoginFactory(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        BiliLoginContent biliLoginScreen = new BiliLoginContent(this, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1647560988, true, biliLoginScreen));
    }
}
