package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.collections.ComposableBlock;
import app.compose.ContentSetter;
import app.favorite.LoginViewModel;
import app.screens.BiliLoginContent;
import app.screens.BiliLoginFactory;
import app.screens.BiliLoginProvider;
import app.screens.SwipeBackActivity;
import app.stdlib.LazyValue;
import app.stdlib.StdFunctions;

import kotlin.jvm.internal.Reflection;

public final class BiliLoginActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    public final LazyValue api = StdFunctions.lazy(new BiliLoginProvider(this, 0));
    public final ViewModelLazy viewModel;

    public BiliLoginActivity() {
        BiliLoginProvider factoryProducer = new BiliLoginProvider(this, 1);
        // The LoginViewModel is created on first read of viewModel, through a factory producer
        // given this activity.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new BiliLoginFactory(this, 0), factoryProducer, new BiliLoginFactory(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // Only the screen is set in onCreate, and no intent extras are read here.
        BiliLoginContent biliLoginScreen = new BiliLoginContent(this, 2);
        ContentSetter.setContent(this, new ComposableBlock(1647560988, biliLoginScreen, true));
    }
}
