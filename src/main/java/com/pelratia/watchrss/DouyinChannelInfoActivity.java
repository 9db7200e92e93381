package com.pelratia.watchrss;

import app.screens.DouyinChannelInfoLambda;
import app.screens.SwipeBackActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Douyin channel info, opened from the Douyin entry screen. Its content composable is not in the
 * tree; only the members its callers read are here.
 */
public final class DouyinChannelInfoActivity extends SwipeBackActivity {
    /** The application container (DouyinChannelInfoLambda kind 0); the other kinds read it. */
    public final Lazy appContainer = LazyKt.lazy(new DouyinChannelInfoLambda(this, 0));
    /** The RSS repository (DouyinChannelInfoLambda kind 2), which markChannelRead marks through. */
    public final Lazy repositoryDelegate = LazyKt.lazy(new DouyinChannelInfoLambda(this, 2));
}
