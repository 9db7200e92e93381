/*
 * Handles a tap on a list item by starting another activity from the held Context, with the branch
 * chosen by kind. Kinds 0 and 2 open the video actions screen with the item's ids, title, owner
 * name and cover. They do this only when the context is not a SwipeBackActivity or when that
 * activity's allowNavigation check passes. Kinds 1 and 3 build a detail intent from a BiliItem's
 * aid, bvid and cid, and every other kind does the same from a BiliListItem. These detail branches
 * differ only in the last argument: 16 for kind 1 and 48 otherwise.
 */
package app.player;

import android.content.Context;

import app.favorite.BiliListItem;
import app.feed.model.BiliItem;
import app.feed.model.Owner;
import app.screens.BiliDetailIntents;
import app.screens.SwipeBackActivity;
import com.pelratia.watchrss.BiliDetailActivity;
import com.pelratia.watchrss.BiliVideoActionsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActions implements Function1 {
    /**
     * Fixed at construction; it decides both the target screen and the argument type that invoke
     * expects.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Context context;

    public ItemActions(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object video) {
        int kind = this.kind;
        // Shared by both action-screen branches. It stays null when the item has no owner, and the
        // intent then carries a null owner name.
        String ownerName = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                BiliItem video2 = (BiliItem) video;
                Intrinsics.checkNotNullParameter(video2, "item");
                // A context that is not a SwipeBackActivity skips the navigation check entirely. A
                // SwipeBackActivity that refuses navigation makes the tap do nothing and still
                // returns Unit.
                SwipeBackActivity swipeBack = this.context instanceof SwipeBackActivity ? (SwipeBackActivity) this.context : null;
                if (swipeBack == null || SwipeBackActivity.allowNavigation(swipeBack)) {
                    int i = BiliVideoActionsActivity.V;
                    Context context = this.context;
                    Long aid = video2.aid;
                    String bvid = video2.bvid;
                    Long cid = video2.cid;
                    String title = video2.title;
                    Owner owner = video2.owner;
                    if (owner != null) {
                        ownerName = owner.name;
                    }
                    // The item's fields are passed exactly as read, including any null aid, bvid,
                    // cid, title or cover.
                    context.startActivity(com.pelratia.watchrss.BiliVideoActionsActivity.createIntent(context, aid, bvid, cid, title, ownerName, video2.cover));
                }
                return unit;
            case 1:
                BiliItem item = (BiliItem) video;
                Intrinsics.checkNotNullParameter(item, "item");
                int i2 = BiliDetailActivity.DEFAULT_FLAG;
                Context context2 = this.context;
                // The null argument and the 16 go to createIntent unchanged; kind 3 and the
                // default branch pass 48 here instead.
                context2.startActivity(BiliDetailIntents.createIntent(context2, item.aid, item.bvid, item.cid, null, 16));
                return unit;
            case 2:
                BiliItem video3 = (BiliItem) video;
                Intrinsics.checkNotNullParameter(video3, "item");
                SwipeBackActivity swipeBack2 = this.context instanceof SwipeBackActivity ? (SwipeBackActivity) this.context : null;
                if (swipeBack2 == null || SwipeBackActivity.allowNavigation(swipeBack2)) {
                    int i3 = BiliVideoActionsActivity.V;
                    Context context3 = this.context;
                    Long aid2 = video3.aid;
                    String bvid2 = video3.bvid;
                    Long cid2 = video3.cid;
                    String title2 = video3.title;
                    Owner owner2 = video3.owner;
                    if (owner2 != null) {
                        ownerName = owner2.name;
                    }
                    context3.startActivity(com.pelratia.watchrss.BiliVideoActionsActivity.createIntent(context3, aid2, bvid2, cid2, title2, ownerName, video3.cover));
                }
                return unit;
            case 3:
                BiliItem item2 = (BiliItem) video;
                Intrinsics.checkNotNullParameter(item2, "item");
                int i4 = BiliDetailActivity.DEFAULT_FLAG;
                Context context4 = this.context;
                context4.startActivity(BiliDetailIntents.createIntent(context4, item2.aid, item2.bvid, item2.cid, null, 48));
                return unit;
            default:
                // Only this branch expects a BiliListItem, so a caller using any kind other than 0
                // to 3 must supply BiliListItem values rather than BiliItem.
                BiliListItem entry = (BiliListItem) video;
                Intrinsics.checkNotNullParameter(entry, "item");
                int i5 = BiliDetailActivity.DEFAULT_FLAG;
                Context context5 = this.context;
                context5.startActivity(BiliDetailIntents.createIntent(context5, entry.aid, entry.bvid, entry.cid, null, 48));
                return unit;
        }
    }
}
