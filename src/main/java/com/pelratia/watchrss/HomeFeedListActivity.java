package com.pelratia.watchrss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.debug.AppLog;
import app.favorite.PageLoader;
import app.inject.provider.AppContainer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import app.screens.HomeFeedActions;
import app.screens.HomeFeedListContent;
import app.screens.HomeFeedListContinuation;
import app.screens.HomeFeedListFunction;
import app.screens.SwipeBackActivity;
import app.ui.MappingLambda;

import handlers.HideRunnable;

import douyin.playback.PlaybackCache;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Home: the subscribed channels with the profile, recommend, add and beian rows. MainActivity
 * starts it when there is local data, OOBE when it finishes, and the channel and Douyin settings
 * screens bring it back to the front.
 */
public final class HomeFeedListActivity extends SwipeBackActivity {
    /**
     * Read (and dropped) by MappingLambda and HomeFeedCallbacks only to initialise this class;
     * the two names are the same compiler-generated field, restored separately.
     */
    public static final int STABILITY = 0;
    public static final int HOME_FEED_REQUEST = STABILITY;

    /** The home view model, made by HomeFeedActions kind 0's factory on first access. */
    public final ViewModelLazy viewModel;

    /**
     * Two channel ids of the home rows, null when none: HomeFeedCallbacks' default kind writes
     * selectedChannelId; its kind 4 sets pendingAction through setSelectedChannel, and the last
     * HomeFeedActions kind clears it.
     */
    public final MutableState selectedChannelId;
    public final MutableState pendingAction;

    /**
     * The 8 s hide for the home overlay; WatchTask kind 10 posts it once, when the overlay first
     * shows, and overlayScheduled keeps it from being posted again.
     */
    public final HideRunnable hideOverlayRunnable;
    public boolean overlayScheduled;
    /** Whether the overlay is up; hideOverlayRunnable sets it back to false. */
    public final MutableState overlayVisible;

    public HomeFeedListActivity() {
        super();
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PageLoader.class), new HomeFeedListFunction(this, 0),
            (kotlin.jvm.functions.Function0) new HomeFeedActions(this, 0), new HomeFeedListFunction(this, 1));
        this.selectedChannelId = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.pendingAction = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.overlayVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.hideOverlayRunnable = new HideRunnable(this);
    }

    /**
     * The home intent. launcherEntry is true only when MainActivity puts home under the screen a
     * launcher start reopens; every in-app return passes false.
     */
    public static Intent createIntent(Context context, boolean launcherEntry) {
        return new Intent(context, HomeFeedListActivity.class).putExtra("extra_launcher_entry", launcherEntry);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // The key only has to be unique among this app's composable lambdas.
        HomeFeedListContent content = new HomeFeedListContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1431316476, true, content));
    }

    /** Same instance on every call; app.feed.ActionCoroutine kind 15 clears its error message after the toast. */
    public final PageLoader getViewModel() {
        return (PageLoader) this.viewModel.getValue();
    }

    /** HomeFeedCallbacks' name for getViewModel; it launches PageLoadJob in its scope. */
    public final PageLoader getPageLoader() {
        return getViewModel();
    }

    /** True while the home list is loading; channel taps are ignored then. */
    public final boolean isLoading() {
        return ((Boolean) getViewModel().loading.getValue()).booleanValue();
    }

    /** HomeFeedActions' name for isLoading: the recommend row does nothing while it is true. */
    public final boolean isBusy() {
        return isLoading();
    }

    /**
     * Opens a screen from a home row. startActivity already drops a launch that follows another
     * within 600 ms, so a double tap opens one screen.
     */
    public final void startIntent(Intent intent) {
        startActivity(intent);
    }

    /** HomeFeedActions' name for startIntent. */
    public final void openScreen(Intent intent) {
        startIntent(intent);
    }

    /**
     * The feed screen for one channel, or with no channel id (null) the feed of all channels;
     * FeedActivity reads a missing channelId as 0.
     */
    public final void openFeed(Long channelId) {
        Intent intent = new Intent(this, FeedActivity.class);
        if (channelId != null) {
            intent.putExtra("channelId", channelId.longValue());
        }
        startIntent(intent);
    }

    /**
     * Logs the Douyin previews pinned in the playback cache, in the form of HomeRestoreLambda's
     * line. That one skips an empty list; logWhenEmpty (true before the Douyin entry opens) still
     * writes it, so the log shows the entry started with nothing pinned.
     */
    public final void logEvent(String event, boolean logWhenEmpty) {
        List previews = PlaybackCache.manager.pinnedPreviewIds();
        if (previews.isEmpty() && !logWhenEmpty) {
            return;
        }
        String ids = CollectionsKt.joinToString(previews, ",", "", "", -1, "...", new MappingLambda(24));
        AppLog.log("HomeFeedList", "home " + event + " douyin pinned previews ids=" + ids);
    }

    /**
     * HomeFeedCallbacks kind 4. Kept apart from selectedChannelId, which its default kind writes
     * directly: this is the id that HomeFeedActions' last kind clears.
     */
    public final void setSelectedChannel(Long channelId) {
        this.pendingAction.setValue(channelId);
    }

    /**
     * The home list read once: the subscribed channels of the container's RSS repository (with their
     * unread counts, as the rows show them) collected into a list, and a log line with [event], the
     * reason it was read. A state machine over its frame, HomeFeedListContinuation, as the
     * decompiled suspend functions are: label 1 waits for the channels, keeping the event, the
     * container and the list being built (savedValue as the builder's list, savedBuffer as its
     * ListBuilder, the two names buildList gives one object).
     * Nothing calls it: the home list already reads the same channels through PageLoader.channels
     * (the repository's channel flow), which keeps the rows current, so no caller is implied; it is
     * left uncalled but working.
     */
    public static Object loadFeedList(HomeFeedListActivity activity, String event, AppContainer container, Continuation continuation) {
        HomeFeedListContinuation frame;
        if (continuation instanceof HomeFeedListContinuation && (((HomeFeedListContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (HomeFeedListContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new HomeFeedListContinuation(activity, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.savedText = event;
                frame.savedContainer = container;
                List list = CollectionsKt.createListBuilder();
                frame.savedValue = list;
                frame.savedBuffer = (ListBuilder) list;
                frame.label = 1;
                result = FlowKt.first(container.getSubscriptionRepository().observeChannels(), frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List channels = (List) result;
        frame.savedBuffer.addAll(channels);
        AppLog.log("HomeFeedList", "home " + frame.savedText + " channels=" + channels.size());
        return CollectionsKt.build((List) frame.savedValue);
    }
}
