/*
 * Pairs two captured values with a selector and, when invoked with two arguments, runs the branch
 * the selector picks. In every branch except 7, the arguments are a Composer and an Integer, and
 * the branch calls one composable function with the two captured values plus the Composer, so an
 * instance can be handed to the runtime to draw that composable again. Branch 7 instead reads the
 * arguments as a video id and a string and may start a detail screen. The fields are written once
 * in a constructor and only read afterwards.
 */
package app.ui;

import android.content.Context;

import com.pelratia.watchrss.BiliDetailActivity;
import com.pelratia.watchrss.BiliSearchActivity;

import java.util.List;

import kotlin.Unit;
import app.cache.search.FavoriteRepository;
import dashboard.RepositoryScreens;
import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import douyin.playback.VideoItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uihelpers.UiHelpersKt;
import app.feed.model.ChannelExtra;
import androidx.compose.ui.Modifier;
import network.ConnectionState;
import app.ui2.OobeScreens;
import androidx.paging.LoadState;
import app.ui3.ScreenUtils;
import androidx.compose.runtime.Composer;
import app.screens.BiliDetailIntents;
import app.screens.SwipeBackActivity;
import app.sync3.FeedRepository;
import app.sync3.RssRecommendGroup;

public final class ActionLambda implements Function2 {
    /**
     * Chooses the branch in invoke; 0 to 9 have their own cases and any other value falls to the
     * default case, which expects two Lists.
     */
    public final int kind;
    /**
     * Cast in invoke to the type the chosen branch needs, so a value that does not match kind
     * fails with ClassCastException when invoked, not when constructed.
     */
    public final Object first;
    public final Object second;

    /**
     * The arity argument is not stored; only kind and the two captures affect invoke.
     */
    public ActionLambda(int arity, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 7, so this instance always takes the navigation branch with the activity and
     * context as its captures.
     */
    public ActionLambda(BiliSearchActivity first, Context second) {
        kind = 7;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ChannelExtra channelExtra = (ChannelExtra) first;
                Modifier modifier = (Modifier) second;
                // arg1 must be a non-null Integer, since the cast and getClass call on the next
                // line throw otherwise; its value is then discarded. The same check appears in
                // each composable branch.
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The changed mask handed to the composable is updateChangedFlags(1) rather than
                // anything derived from arg1, and every composable branch below passes the same
                // value.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenUtils.RichTextContent(channelExtra, modifier, composer, changedFlags);
                return unit;
            }
            case 1: {
                LoadState pagingData = (LoadState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                ArticleDetailKt.LoadStateContent(pagingData, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                ConnectionState connectionState = (ConnectionState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                OobeScreens.InternetStatusCard(connectionState, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                String text = (String) first;
                Function0 onClick = (Function0) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                ArticleDetailKt.ActionButton(text, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                FavoriteRepository favoriteRepository = (FavoriteRepository) first;
                FeedRepository feedRepository = (FeedRepository) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                RepositoryScreens.SyncContent(favoriteRepository, feedRepository, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                VideoItem item = (VideoItem) first;
                Function0 onClick = (Function0) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                UiHelpersKt.DouyinVideoItem(item, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                String text = (String) first;
                String actionLabel = (String) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                ConfirmDialog.Content(text, actionLabel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                BiliSearchActivity activity = (BiliSearchActivity) first;
                Context context = (Context) second;
                // Here both arguments are data rather than a Composer pair: a Long id and a
                // String, either of which may be null through the casts.
                Long videoId = (Long) arg0;
                String bvid = (String) arg1;
                // Nothing happens unless allowNavigation returns true for the activity; in both
                // cases the result is Unit.
                if (SwipeBackActivity.allowNavigation(activity)) {
                    int detailFlags = BiliDetailActivity.DEFAULT_FLAG;
                    // The intent is built and started from the context capture, with the id and
                    // string from the call, two null arguments and the value 48.
                    context.startActivity(BiliDetailIntents.createIntent(context, videoId, bvid, null, null, 48));
                }
                return unit;
            }
            case 8: {
                List items = (List) first;
                Function1 onClick = (Function1) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                ArticleDetailKt.ItemList(items, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                RssRecommendGroup group = (RssRecommendGroup) first;
                Function1 onClick = (Function1) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                app.rss.RssScreens.RecommendGroupCard(group, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Reached for any kind outside 0 to 9, so an unexpected kind fails on the casts unless
            // both captures are Lists.
            default: {
                List items = (List) first;
                List placeholders = (List) second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                app.common.CommonComposables.ItemsOrPlaceholders(items, placeholders, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
