/*
 * Hosts the feed screen in Compose. It holds two snapshot-state values, a pending channel id and a
 * pending item id, which both start as null, and a ChannelState view model that is created lazily
 * on first access. onCreate hides the system bars, reads the "channelId" extra, touches the
 * logging classes and then sets FeedScreenContent as the content. Each onResume and each swipe
 * check clears a pending channel id if one is set and reports whether one was set, so the same
 * pending request is reported only once.
 */
package com.pelratia.watchrss;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import logging.MessageLog;
import logging.ScenarioLog;

import kotlin.jvm.internal.Reflection;

import app.screens.FeedProvider;
import app.screens.FeedScreenContent;
import app.screens.SwipeBackActivity;
import app.screens.ViewModelLambda;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;

import app.favorite.ChannelState;

public final class FeedActivity extends SwipeBackActivity {
    /**
     * Null means no channel request is waiting. A non-null value is read as a Long, and
     * consumeChannelRequest and isSwipeBlocked set it back to null.
     */
    public final MutableState pendingChannelId;
    public final MutableState pendingItemId;

    private final ViewModelLazy viewModel;

    public FeedActivity() {
        super();
        // Nothing is created here: ViewModelLazy builds the view model on the first getValue call,
        // with the two ViewModelLambda instances supplying the store and the extras and
        // FeedProvider supplying the factory.
        ViewModelLazy lazyViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChannelState.class),
            new ViewModelLambda(this, 0), (kotlin.jvm.functions.Function0) new FeedProvider(this, 0),
            new ViewModelLambda(this, 1));
        // Under structuralEqualityPolicy, setting a value equal to the current one does not count
        // as a change.
        this.pendingChannelId = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.pendingItemId = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.viewModel = lazyViewModel;
    }

    /**
     * The feed view model, made on first use. Kotlin reads it as activity.viewModel.
     */
    public final ChannelState getViewModel() {
        return (ChannelState) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        Intent intent = this.getIntent();
        // The value defaults to 0 when the intent carries no "channelId" extra.
        long channelId = intent.getLongExtra("channelId", 0L);
        // Reading these fields makes sure the logging classes are initialised
        int scenarioLogState = ScenarioLog.state;
        int messageLogState = MessageLog.state;
        FeedScreenContent content = new FeedScreenContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1608429124, true, content));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any channel request still pending when the activity resumes is cleared here, and the
        // boolean result is ignored.
        this.consumeChannelRequest();
    }

    @Override
    public final boolean isSwipeBlocked() {
        boolean pending;
        // A non-null id means a request is pending. Clearing it means a second call right after
        // this one returns false.
        pending = ((Long)this.pendingChannelId.getValue() != null);
        if (pending) {
            this.pendingChannelId.setValue(null);
        }

        return pending;
    }

    public final boolean consumeChannelRequest() {
        // This returns true at most once per value that is set: the first call clears it, so later
        // calls see null until a new id is stored.
        boolean pending = ((Long)this.pendingChannelId.getValue() != null);
        if (pending) {
            this.pendingChannelId.setValue(null);
        }

        return pending;
    }
}
