package app.screens;

import android.content.Context;

import com.pelratia.watchrss.HomeFeedListActivity;

import app.database.WatchTask;
import app.favorite.ListState;
import app.favorite.PageLoader;
import app.media2.PullRefreshComposables;
import app.ui.screen.UiHelpers;

/**
 * Composable bodies for the home list. Kind 0 reads the home view model and hands the channel list
 * with the activity's row callbacks to UiHelpers.ChannelList; any other kind wraps kind 0 in the
 * theme, as the other activity contents do.
 */
public final class HomeFeedListContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final HomeFeedListActivity activity;

    public HomeFeedListContent(HomeFeedListActivity homeFeedListActivity, int kind) {
        this.kind = kind;
        this.activity = homeFeedListActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                HomeFeedListActivity homeFeedListActivity = this.activity;
                PageLoader pageLoader = homeFeedListActivity.getViewModel();
                Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                // channels, homeState and errorMessage are not members of PageLoader in the tree:
                // the rows are built from a List of RssChannel and each row takes a ListState, and
                // bc.t_2 kind 15 clears errorMessage after its toast. Requested in
                // class-requests.txt.
                androidx.compose.runtime.State channels = androidx.compose.runtime.SnapshotStateKt.collectAsState(pageLoader.channels, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                androidx.compose.runtime.State homeState = androidx.compose.runtime.SnapshotStateKt.collectAsState(pageLoader.homeState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                androidx.compose.runtime.State loading = androidx.compose.runtime.SnapshotStateKt.collectAsState(pageLoader.loading, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                androidx.compose.runtime.State errorMessage = androidx.compose.runtime.SnapshotStateKt.collectAsState(pageLoader.errorMessage, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

                // Each new message is shown once as a toast; bc.t_2 kind 15 then clears it.
                composer.startReplaceGroup(-1431301001);
                boolean messageChanged = composer.changed(errorMessage) | composer.changedInstance(context) | composer.changedInstance(homeFeedListActivity);
                Object messageEffect = composer.rememberedValue();
                if (messageChanged || messageEffect == empty) {
                    messageEffect = new bc.t_2(context, homeFeedListActivity, errorMessage, null, 15);
                    composer.updateRememberedValue(messageEffect);
                }
                composer.endReplaceGroup();
                androidx.compose.runtime.EffectsKt.LaunchedEffect(errorMessage.getValue(), (kotlin.jvm.functions.Function2) messageEffect, composer, 0);

                // When the overlay shows, WatchTask kind 10 posts its 8 s hide once. The overlay
                // itself (what it draws, what sets overlayVisible) is not in the tree.
                androidx.compose.runtime.MutableState overlayVisible = homeFeedListActivity.overlayVisible;
                composer.startReplaceGroup(-1431301002);
                boolean overlayChanged = composer.changedInstance(homeFeedListActivity);
                Object overlayEffect = composer.rememberedValue();
                if (overlayChanged || overlayEffect == empty) {
                    overlayEffect = new WatchTask(homeFeedListActivity, overlayVisible, null, 10);
                    composer.updateRememberedValue(overlayEffect);
                }
                composer.endReplaceGroup();
                androidx.compose.runtime.EffectsKt.LaunchedEffect(overlayVisible.getValue(), (kotlin.jvm.functions.Function2) overlayEffect, composer, 0);

                // The row actions, each remembered per activity. HomeFeedActions: 1 profile,
                // 2 recommend, 3 back, 4 add RSS, 5 beian, 6 read-aloud playback, 7 feed of all
                // channels, 8 clear pendingAction. HomeFeedCallbacks: 0 open channel, 1 channel
                // actions, 2 and 3 PageLoadJob, 4 set pendingAction, 5 set selectedChannelId.
                kotlin.jvm.functions.Function0 openProfile = (kotlin.jvm.functions.Function0) remember(composer, -1431301011, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 1));
                kotlin.jvm.functions.Function0 openRecommend = (kotlin.jvm.functions.Function0) remember(composer, -1431301012, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 2));
                kotlin.jvm.functions.Function0 back = (kotlin.jvm.functions.Function0) remember(composer, -1431301013, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 3));
                kotlin.jvm.functions.Function0 openAddRss = (kotlin.jvm.functions.Function0) remember(composer, -1431301014, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 4));
                kotlin.jvm.functions.Function0 openBeian = (kotlin.jvm.functions.Function0) remember(composer, -1431301015, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 5));
                kotlin.jvm.functions.Function0 openReadAloud = (kotlin.jvm.functions.Function0) remember(composer, -1431301016, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 6));
                kotlin.jvm.functions.Function0 openAllFeed = (kotlin.jvm.functions.Function0) remember(composer, -1431301017, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 7));
                kotlin.jvm.functions.Function0 clearPending = (kotlin.jvm.functions.Function0) remember(composer, -1431301018, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 8));
                kotlin.jvm.functions.Function1 openChannel = (kotlin.jvm.functions.Function1) remember(composer, -1431301020, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 0));
                kotlin.jvm.functions.Function1 openChannelActions = (kotlin.jvm.functions.Function1) remember(composer, -1431301021, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 1));
                kotlin.jvm.functions.Function1 loadChannelPage1 = (kotlin.jvm.functions.Function1) remember(composer, -1431301022, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 2));
                kotlin.jvm.functions.Function1 loadChannelPage0 = (kotlin.jvm.functions.Function1) remember(composer, -1431301023, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 3));
                kotlin.jvm.functions.Function1 setPending = (kotlin.jvm.functions.Function1) remember(composer, -1431301024, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 4));
                kotlin.jvm.functions.Function1 setSelected = (kotlin.jvm.functions.Function1) remember(composer, -1431301025, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 5));
                // ChannelList's one call passes changed 1575936: parameters 3 (a boolean) and 6
                // (a Function0) are static at the call site, i.e. a constant and a lambda that
                // captures nothing. The tree has neither value, so the constant is a guess and
                // the lambda does nothing.
                kotlin.jvm.functions.Function0 staticAction = () -> kotlin.Unit.INSTANCE;
                boolean isLoading = ((Boolean) loading.getValue()).booleanValue();

                // Implied by the tree: ChannelList's 22 parameter types (FeedListScreen), one
                // List, two channel ids with the two id setters, the eight actions and the four
                // channel callbacks. Not implied: which action goes to which Function0 slot and
                // which channel callback to which Function1 slot (the ChannelList body is not in
                // the tree; its row parameters 7 to 12 follow UiHelpers.ChannelItem's id, setter,
                // action order, from which the id/setter pairs are placed), and the three booleans.
                UiHelpers.ChannelList(
                    (java.util.List) channels.getValue(),
                    isLoading,
                    (ListState) homeState.getValue(),
                    true,
                    isLoading,
                    openProfile,
                    staticAction,
                    (Long) homeFeedListActivity.pendingAction.getValue(),
                    setPending,
                    clearPending,
                    (Long) homeFeedListActivity.selectedChannelId.getValue(),
                    setSelected,
                    back,
                    openRecommend,
                    openAddRss,
                    openChannel,
                    openChannelActions,
                    openReadAloud,
                    openBeian,
                    loadChannelPage1,
                    loadChannelPage0,
                    openAllFeed,
                    composer, 1575936);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1431316475, true, new HomeFeedListContent(this.activity, 0), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /** remember(activity) { created } in its own replace group, as the sibling contents do. */
    private static Object remember(androidx.compose.runtime.Composer composer, int key, HomeFeedListActivity activity, Object created) {
        composer.startReplaceGroup(key);
        boolean changed = composer.changedInstance(activity);
        Object value = composer.rememberedValue();
        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = created;
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }
}
