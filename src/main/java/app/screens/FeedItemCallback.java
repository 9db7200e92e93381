/*
 * Single-argument callbacks for FeedActivity, one per selector value. Selector 0 and the default
 * (5 or above) store a Long in pendingChannelId or pendingItemId. Selectors 1 and 2 open
 * DetailActivity or ItemActionsActivity for an RssItem. Selectors 3 and 4 launch RefreshChannelJob
 * with a last argument of 1 or 2 in the view model's scope.
 */
package app.screens;

import android.content.Intent;

import app.favorite.ChannelState;
import app.favorite.RefreshChannelJob;
import app.sync3.RssItem;
import com.pelratia.watchrss.DetailActivity;
import com.pelratia.watchrss.FeedActivity;
import com.pelratia.watchrss.ItemActionsActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class FeedItemCallback implements Function1 {
    public final int switchingField;
    public final FeedActivity activity;

    public FeedItemCallback(FeedActivity feedActivity, int i) {
        this.switchingField = i;
        this.activity = feedActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchingField = this.switchingField;
        Unit unit = Unit.INSTANCE;
        FeedActivity activity = this.activity;
        switch (switchingField) {
            case 0: {
                Long id = (Long) obj;
                activity.pendingChannelId.setValue(id);
                return unit;
            }
            case 1: {
                RssItem item = (RssItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // consumeChannelRequest runs first on every tap. If it returns true,
                // allowNavigation is never called and nothing opens. The detail screen opens with
                // the item id only when it returns false and navigation is allowed.
                if (!activity.consumeChannelRequest() && SwipeBackActivity.allowNavigation(activity)) {
                    Intent ii = new Intent(activity, DetailActivity.class);
                    ii.putExtra("itemId", item.id);
                    activity.startActivity(ii);
                }
                return unit;
            }
            case 2: {
                RssItem preLoaded = (RssItem) obj;
                Intrinsics.checkNotNullParameter(preLoaded, "item");
                // Unlike selector 1, this path does not call consumeChannelRequest. It passes both
                // the item id and the title as extras.
                if (SwipeBackActivity.allowNavigation(activity)) {
                    Intent intent2 = new Intent(activity, ItemActionsActivity.class);
                    intent2.putExtra("itemId", preLoaded.id);
                    intent2.putExtra("itemTitle", preLoaded.title);
                    activity.startActivity(intent2);
                }
                return unit;
            }
            case 3: {
                RssItem item = (RssItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // The return value is ignored here: the request is consumed and the job launches
                // either way.
                activity.consumeChannelRequest();
                ChannelState holo = activity.getViewModel();
                long itemId = item.id;
                // Launched in viewModelScope with EmptyCoroutineContext adding nothing, so the job
                // is cancelled when the view model is cleared, not when the activity stops.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(holo), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshChannelJob(holo, itemId, null, 1));
                return unit;
            }
            case 4: {
                RssItem item = (RssItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                activity.consumeChannelRequest();
                ChannelState holo = activity.getViewModel();
                long itemId = item.id;
                // Same as selector 3, but with 2 as the last argument to RefreshChannelJob.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(holo), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshChannelJob(holo, itemId, null, 2));
                return unit;
            }
            default: {
                Long id = (Long) obj;
                activity.pendingItemId.setValue(id);
                return unit;
            }
        }
    }
}
