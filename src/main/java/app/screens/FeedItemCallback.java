package app.screens;

import android.content.Intent;

import app.favorite.ChannelState;
import app.favorite.RefreshChannelJob;
import app.sync3.RssItem;
import com.pelratia.watchrss.DetailActivity;
import com.pelratia.watchrss.FeedActivity;
import com.pelratia.watchrss.ItemActionsActivity;
import mb.Function1;
import nb.Intrinsics;
import ya.Unit;
import yb.Launcher;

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
        Unit unit = Unit.a;
        FeedActivity activity = this.activity;
        switch (switchingField) {
            case 0: {
                Long id = (Long) obj;
                activity.feedState.setValue(id);
                return unit;
            }
            case 1: {
                RssItem item = (RssItem) obj;
                Intrinsics.f(item, "item");
                if (!activity.consumeChannelRequest() && SwipeBackActivity.allowNavigation(activity)) {
                    Intent ii = new Intent(activity, DetailActivity.class);
                    ii.putExtra("itemId", item.id);
                    activity.startActivity(ii);
                }
                return unit;
            }
            case 2: {
                RssItem preLoaded = (RssItem) obj;
                Intrinsics.f(preLoaded, "item");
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
                Intrinsics.f(item, "item");
                activity.consumeChannelRequest();
                ChannelState holo = (ChannelState) activity.viewModel.getValue();
                long itemId = item.id;
                Launcher.t(androidx.lifecycle.l0_2.j(holo), null, null, new RefreshChannelJob(holo, itemId, null, 1), 3);
                return unit;
            }
            case 4: {
                RssItem item = (RssItem) obj;
                Intrinsics.f(item, "item");
                activity.consumeChannelRequest();
                ChannelState holo = (ChannelState) activity.viewModel.getValue();
                long itemId = item.id;
                Launcher.t(androidx.lifecycle.l0_2.j(holo), null, null, new RefreshChannelJob(holo, itemId, null, 2), 3);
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
