package com.pelratia.watchrss;

import app.screens.DouyinChannelInfoLambda;
import app.screens.SwipeBackActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The Douyin channel page, opened from the Douyin entry's header (DouyinEntryProvider 12): the
 * first commit's page body (DouyinChannelInfoScreen over app.douyin.WatchSurfaceContent).
 */
public final class DouyinChannelInfoActivity extends SwipeBackActivity {
    /** The application container (DouyinChannelInfoLambda kind 0); the other kinds read it. */
    public final Lazy appContainer = LazyKt.lazy(new DouyinChannelInfoLambda(this, 0));
    /** The RSS repository (DouyinChannelInfoLambda kind 2), which markChannelRead marks through. */
    public final Lazy repositoryDelegate = LazyKt.lazy(new DouyinChannelInfoLambda(this, 2));

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        app.screens.DouyinChannelInfoScreenKt.showDouyinChannelInfo(this);
    }
}
