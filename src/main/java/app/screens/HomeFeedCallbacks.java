/*
 * Holds the channel list callbacks of a HomeFeedListActivity as one Function1 whose kind picks the
 * action. The actions are opening a channel, opening its actions screen, launching one of two
 * page-loading jobs, or recording a selected channel id. Every branch returns Unit; kinds 0 to 3
 * take an RssChannel, and the rest take a Long channel id.
 */
package app.screens;

import android.content.Intent;

import com.pelratia.watchrss.BiliEntryActivity;
import com.pelratia.watchrss.ChannelActionsActivity;
import com.pelratia.watchrss.DouyinEntryActivity;
import com.pelratia.watchrss.FeedActivity;
import com.pelratia.watchrss.HomeFeedListActivity;

import app.sync3.ChannelStore;
import app.sync3.RssChannel;
import app.media.MediaUtil;
import app.favorite.PageLoadJob;
import app.favorite.PageLoader;

public final class HomeFeedCallbacks implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final HomeFeedListActivity activity;

    public HomeFeedCallbacks(HomeFeedListActivity homeFeedListActivity, int kind) {
        this.kind = kind;
        this.activity = homeFeedListActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HomeFeedListActivity homeFeedListActivity = this.activity;
        switch (this.kind) {
            case 0: {
                RssChannel channel = (RssChannel) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
                int requestCode = HomeFeedListActivity.HOME_FEED_REQUEST;
                // Opening is ignored while the activity reports loading. A channel whose url
                // MediaUtil.fromValue maps to no ChannelStore goes to FeedActivity with its id
                // under channelId. A DOUYIN channel logs channel_open and opens
                // DouyinEntryActivity, and a BILI channel opens BiliEntryActivity; neither passes
                // the id.
                if (!homeFeedListActivity.isLoading()) {
                    ChannelStore.Companion.getClass();
                    ChannelStore fromValue = MediaUtil.fromValue(channel.url);
                    if (fromValue == null) {
                        Intent intent = new Intent(homeFeedListActivity, FeedActivity.class);
                        intent.putExtra("channelId", channel.id);
                        homeFeedListActivity.startIntent(intent);
                        return unit;
                    }
                    switch (fromValue) {
                        case DOUYIN:
                            homeFeedListActivity.logEvent("channel_open", true);
                            homeFeedListActivity.startIntent(new Intent(homeFeedListActivity, DouyinEntryActivity.class));
                            break;
                        case BILI:
                            homeFeedListActivity.startIntent(new Intent(homeFeedListActivity, BiliEntryActivity.class));
                            break;
                        // Any other ChannelStore value has no screen here and throws
                        // NoWhenBranchMatchedException, so a new enum constant needs its own case.
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                return unit;
            }
            case 1: {
                RssChannel channel = (RssChannel) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
                int requestCode = HomeFeedListActivity.HOME_FEED_REQUEST;
                homeFeedListActivity.getClass();
                Intent intent = new Intent(homeFeedListActivity, ChannelActionsActivity.class);
                intent.putExtra("channelId", channel.id);
                // The channel is identified only by its id, and quick is always false from this
                // callback.
                intent.putExtra("quick", false);
                homeFeedListActivity.startIntent(intent);
                return unit;
            }
            case 2: {
                RssChannel channel = (RssChannel) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
                int requestCode = HomeFeedListActivity.HOME_FEED_REQUEST;
                homeFeedListActivity.isLoading();
                PageLoader pageLoader = homeFeedListActivity.getPageLoader();
                // The job runs in the PageLoader's viewModelScope, so it is cancelled when that
                // view model is cleared rather than with the activity. Kind 3 launches the same
                // job type with a last argument of 0 instead of 1.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(pageLoader), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageLoadJob(pageLoader, channel, null, 1));
                return unit;
            }
            case 3: {
                RssChannel channel = (RssChannel) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
                int requestCode = HomeFeedListActivity.HOME_FEED_REQUEST;
                homeFeedListActivity.isLoading();
                PageLoader pageLoader = homeFeedListActivity.getPageLoader();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(pageLoader), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageLoadJob(pageLoader, channel, null, 0));
                return unit;
            }
            case 4: {
                Long channelId = (Long) arg;
                channelId.longValue();
                int requestCode = HomeFeedListActivity.HOME_FEED_REQUEST;
                // Kind 4 goes through setSelectedChannel, while the default kind writes the id
                // straight into selectedChannelId. A null id fails at the longValue or getClass
                // call before either write.
                homeFeedListActivity.setSelectedChannel(channelId);
                return unit;
            }
            default: {
                Long channelId = (Long) arg;
                channelId.getClass();
                homeFeedListActivity.selectedChannelId.setValue(channelId);
                return unit;
            }
        }
    }
}
