package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelLazy;

import app.screens.ChannelDetailViewModel;
import app.screens.ChannelDetailAccessor;
import app.screens.ChannelDetailContentLambda;
import app.screens.ChannelDetailTask;
import app.screens.SwipeBackActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Detail of one channel (extra "channelId"), opened from the feed screen's header.
 */
public final class ChannelDetailActivity extends SwipeBackActivity {
    /**
     * The channel view model: this activity's store and creation extras (ChannelDetailAccessor 0
     * and 1) with the AccountStore factory of ChannelDetailTask kind 1.
     */
    public final ViewModelLazy channelViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChannelDetailViewModel.class), new ChannelDetailAccessor(this, 0), (kotlin.jvm.functions.Function0) new ChannelDetailTask(this, 1), new ChannelDetailAccessor(this, 1));
    /** The container's settings manager (ChannelDetailTask kind 0), fetched on first use. */
    public final Lazy hintToastManager = LazyKt.lazy(new ChannelDetailTask(this, 0));
    /** While true, ChannelDetailContentLambda shows its overlay over the detail. */
    public final MutableState loadingVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // A missing extra reads as 0.
        long channelId = this.getIntent().getLongExtra("channelId", 0L);
        // Variant 1 wraps the variant-0 detail in the app frame; the key only has to be unique
        // among this app's composable lambdas.
        ChannelDetailContentLambda content = new ChannelDetailContentLambda(1, channelId, this);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-15983594, true, content));
    }
}
