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
 * with the activity's row callbacks to UiHelpers.ChannelList (the first commit's HomeScreen); any
 * other kind wraps kind 0 in the theme, as the other activity contents do.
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
                // The rows are built from PageLoader's List of RssChannel; app.feed.ActionCoroutine kind 15 clears
                // errorMessage after its toast.
                androidx.compose.runtime.State channels = androidx.compose.runtime.SnapshotStateKt.collectAsState(pageLoader.channels, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                androidx.compose.runtime.State loading = androidx.compose.runtime.SnapshotStateKt.collectAsState(pageLoader.loading, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                androidx.compose.runtime.State errorMessage = androidx.compose.runtime.SnapshotStateKt.collectAsState(pageLoader.errorMessage, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

                // Each new message is shown once as a toast; app.feed.ActionCoroutine kind 15 then clears it.
                composer.startReplaceGroup(-1431301001);
                boolean messageChanged = composer.changed(errorMessage) | composer.changedInstance(context) | composer.changedInstance(homeFeedListActivity);
                Object messageEffect = composer.rememberedValue();
                if (messageChanged || messageEffect == empty) {
                    messageEffect = new app.feed.ActionCoroutine(context, homeFeedListActivity, errorMessage, null, 15);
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
                // 2 recommend, 4 add RSS, 5 beian, 6 read-aloud playback, 7 feed of all channels,
                // 8 hides a row's revealed actions. HomeFeedCallbacks: 0 open channel, 1 channel
                // actions, 2 refresh and 3 purge a channel (PageLoadJob), 4 reveal a row's actions,
                // 5 mark the channel opened last.
                kotlin.jvm.functions.Function0 openProfile = (kotlin.jvm.functions.Function0) remember(composer, -1431301011, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 1));
                kotlin.jvm.functions.Function0 openRecommend = (kotlin.jvm.functions.Function0) remember(composer, -1431301012, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 2));
                kotlin.jvm.functions.Function0 openAddRss = (kotlin.jvm.functions.Function0) remember(composer, -1431301014, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 4));
                kotlin.jvm.functions.Function0 openBeian = (kotlin.jvm.functions.Function0) remember(composer, -1431301015, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 5));
                kotlin.jvm.functions.Function0 openReadAloud = (kotlin.jvm.functions.Function0) remember(composer, -1431301016, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 6));
                kotlin.jvm.functions.Function0 openAllFeed = (kotlin.jvm.functions.Function0) remember(composer, -1431301017, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 7));
                kotlin.jvm.functions.Function0 dismissActions = (kotlin.jvm.functions.Function0) remember(composer, -1431301018, homeFeedListActivity, new HomeFeedActions(homeFeedListActivity, 8));
                kotlin.jvm.functions.Function1 openChannel = (kotlin.jvm.functions.Function1) remember(composer, -1431301020, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 0));
                kotlin.jvm.functions.Function1 openChannelActions = (kotlin.jvm.functions.Function1) remember(composer, -1431301021, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 1));
                kotlin.jvm.functions.Function1 refreshChannel = (kotlin.jvm.functions.Function1) remember(composer, -1431301022, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 2));
                kotlin.jvm.functions.Function1 purgeChannel = (kotlin.jvm.functions.Function1) remember(composer, -1431301023, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 3));
                kotlin.jvm.functions.Function1 revealActions = (kotlin.jvm.functions.Function1) remember(composer, -1431301024, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 4));
                kotlin.jvm.functions.Function1 markOpened = (kotlin.jvm.functions.Function1) remember(composer, -1431301025, homeFeedListActivity, new HomeFeedCallbacks(homeFeedListActivity, 5));
                // The pull refreshes every listed channel as a row's refresh does (PageLoadJob 1).
                kotlin.jvm.functions.Function0 refreshAll = (kotlin.jvm.functions.Function0) remember(composer, -1431301026, homeFeedListActivity, (kotlin.jvm.functions.Function0) () -> {
                    java.util.List listed = (java.util.List) channels.getValue();
                    if (listed != null) {
                        for (Object channel : listed) {
                            refreshChannel.invoke(channel);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                });
                // Once the list is first laid out, the home screen counts as fully drawn.
                kotlin.jvm.functions.Function0 reportShown = (kotlin.jvm.functions.Function0) remember(composer, -1431301027, homeFeedListActivity, (kotlin.jvm.functions.Function0) () -> {
                    homeFeedListActivity.reportFullyDrawn();
                    return kotlin.Unit.INSTANCE;
                });
                // channels is null until the first read is in; the rows show the channels from then.
                java.util.List listed = (java.util.List) channels.getValue();
                boolean busy = ((Boolean) loading.getValue()).booleanValue();
                UiHelpers.ChannelList(listed == null ? java.util.Collections.emptyList() : listed, busy, new ListState(busy), listed != null, busy,
                    refreshAll, reportShown, (Long) homeFeedListActivity.pendingAction.getValue(), revealActions, dismissActions,
                    (Long) homeFeedListActivity.selectedChannelId.getValue(), markOpened, openProfile, openRecommend, openAddRss,
                    openChannel, openChannelActions, openBeian, openAllFeed, refreshChannel, purgeChannel, openReadAloud,
                    composer, 0);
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
