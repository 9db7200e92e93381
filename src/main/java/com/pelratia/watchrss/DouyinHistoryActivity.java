package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import app.screens.DouyinHistoryContent;
import app.screens.SwipeBackActivity;
import app.ui.ActionThunk;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The Douyin play history. Tapping an entry stores it as the video to open and starts the detail
 * screen (MultiLambda kind 6); ClickAction kind 9 clears the history.
 */
public final class DouyinHistoryActivity extends SwipeBackActivity {
    /** Read (and dropped) by MultiLambda only to initialise this class. */
    public static final int stable = 0;

    /**
     * The history store (ActionThunk kind 8), made on first use. DouyinHistoryContent,
     * MultiLambda and ClickAction read the same lazy under these three names.
     */
    public final Lazy subscriptions = LazyKt.lazy(new ActionThunk(8, this));
    public final Lazy historyStore = this.subscriptions;
    public final Lazy subscriptionStore = this.subscriptions;

    /** Set by MultiLambda just before it starts the detail screen for a history entry. */
    public final MutableState pendingRefresh = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** While true, DouyinHistoryContent shows its overlay over the list. */
    public final MutableState loadingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // Kind 2 wraps kind 1, which wraps the kind-0 list; the key only has to be unique among
        // this app's composable lambdas.
        DouyinHistoryContent content = new DouyinHistoryContent(this, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1753428674, true, content));
    }
}
