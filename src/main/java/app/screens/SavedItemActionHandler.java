/*
 * Handles three list events of SavedItemsActivity, chosen by the variant fixed at construction.
 * Variant 0 opens a saved item. When the item's link parses to a video page on a host containing
 * bilibili.com, it starts BiliDetailActivity with the parsed ids; otherwise it launches
 * DetailActivity through the activity's pickerLauncher. Variant 1 removes an item through the view
 * model and then refreshes the activity's filter. Any other variant launches a reorder task on the
 * view model's scope with the given id order.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;

import app.sync3.ChannelType;
import app.sync3.RssItem;
import app.sync3.SavedItem;
import app.tasks.BackgroundTaskLambda;
import app.viewmodels.SavedItemsViewModel;

import com.pelratia.watchrss.BiliDetailActivity;
import com.pelratia.watchrss.DetailActivity;
import com.pelratia.watchrss.SavedItemsActivity;

import java.util.List;
import java.util.Locale;

/**
 * Implements Function1 over one argument whose type depends on variant: a SavedItem for 0 and 1,
 * and a list of ids otherwise.
 */
public final class SavedItemActionHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final SavedItemsActivity activity;

    public SavedItemActionHandler(SavedItemsActivity savedItemsActivity, int variant) {
        this.variant = variant;
        this.activity = savedItemsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Assigned on each path of variant 0 before it is read; null means the item opens in
        // DetailActivity.
        BiliVideoLink videoLink;
        switch (this.variant) {
            case 0:
                SavedItem savedItem = (SavedItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedItem, "savedItem");
                RssItem rssItem = savedItem.item;
                SavedItemsActivity savedItemsActivity = this.activity;
                // When allowNavigation returns false, the tap is dropped: nothing opens and Unit
                // is returned.
                if (SwipeBackActivity.allowNavigation(savedItemsActivity)) {
                    String link = rssItem.link;
                    // Both destinations need the item id, so it is read once here.
                    long itemId = rssItem.id;
                    // A null link, or one that isBlank accepts, skips parsing and opens DetailActivity.
                    if (link == null || kotlin.text.StringsKt.isBlank(link)) {
                        videoLink = null;
                    } else {
                        Uri uri = null;
                        // A throw from Uri.parse goes to ResultKt.createFailure and leaves uri null, which also
                        // ends in DetailActivity.
                        try {
                            uri = Uri.parse(link);
                        } catch (Throwable th) {
                            kotlin.ResultKt.createFailure(th);
                        }
                        if (uri != null) {
                            String host = uri.getHost();
                            videoLink = null;
                            if (host != null) {
                                String lowerCase = host.toLowerCase(Locale.ROOT);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                if (kotlin.text.StringsKt.contains(lowerCase, "bilibili.com", false)) {
                                    List<String> pathSegments = uri.getPathSegments();
                                    // indexOf finds the first segment equal to video, or -1. For
                                    // segments [video, BV1xx] it is 0 and the last index is 1, so
                                    // index 1 is read; for [video] both are 0 and the bound test
                                    // fails.
                                    int indexOf = pathSegments.indexOf("video");
                                    // The bound against kotlin.collections.CollectionsKt.getLastIndex(pathSegments) guards get(indexOf
                                    // + 1); a path ending in "video" carries no id.
                                    if (indexOf >= 0 && indexOf < kotlin.collections.CollectionsKt.getLastIndex(pathSegments)) {
                                        String videoId = pathSegments.get(indexOf + 1);
                                        String queryParameter = uri.getQueryParameter("cid");
                                        // A missing cid, or one that is not a whole number, gives
                                        // a null cid without stopping the link from being built.
                                        Long cid = queryParameter != null ? kotlin.text.StringsKt.toLongOrNull(queryParameter) : null;
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(videoId);
                                        // Example: /video/BV1xx?cid=42 gives bvid "BV1xx", aid
                                        // null and cid from toLongOrNull("42"). An id with neither prefix
                                        // leaves videoLink null.
                                        if (kotlin.text.StringsKt.startsWith(videoId, "BV", true)) {
                                            // Both prefix tests ignore case, so bv and AV pass
                                            // too. For av170001, drop leaves 170001 as the aid.
                                            // For avxyz, toLongOrNull gives null, yet a link with
                                            // null aid and null bvid is still built and opens
                                            // BiliDetailActivity.
                                            videoLink = new BiliVideoLink(null, cid, videoId);
                                        } else if (kotlin.text.StringsKt.startsWith(videoId, "av", true)) {
                                            // For "av" ids, drop(videoId, 2) goes through toLongOrNull to give
                                            // aid, and bvid stays null.
                                            videoLink = new BiliVideoLink(kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.drop(videoId, 2)), cid, null);
                                        }
                                    }
                                }
                            }
                        } else {
                            videoLink = null;
                        }
                    }
                    if (videoLink != null) {
                        int detailNoValue = BiliDetailActivity.DEFAULT_FLAG;
                        // Goes straight to startActivity with the parsed aid, bvid and cid plus
                        // the item id; the trailing 32 is passed as it stands.
                        savedItemsActivity.startActivity(BiliDetailIntents.createIntent(savedItemsActivity, videoLink.aid, videoLink.bvid, videoLink.cid, Long.valueOf(itemId), 32));
                    } else {
                        Intent intent = new Intent(savedItemsActivity, DetailActivity.class);
                        intent.putExtra("itemId", itemId);
                        // fromWatchLater is true only when the view model's channel type is
                        // WATCH_LATER.
                        intent.putExtra("fromWatchLater", savedItemsActivity.getSavedItemsViewModel().channelType == ChannelType.WATCH_LATER);
                        // Unlike the other destination, this one goes through the activity's
                        // pickerLauncher instead of startActivity.
                        savedItemsActivity.pickerLauncher.launch(intent);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                SavedItem removedItem = (SavedItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removedItem, "savedItem");
                // The item is removed from the view model first, and the filter update then
                // receives the removed item.
                this.activity.getSavedItemsViewModel().removeItem(removedItem.item.id);
                this.activity.updateFilter(removedItem);
                return kotlin.Unit.INSTANCE;
            default:
                // The list gives the item ids in their new order and is passed to the task as it
                // stands.
                List<Long> list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "orderedItemIds");
                SavedItemsViewModel savedItemsViewModel = this.activity.getSavedItemsViewModel();
                // Launched on the view model's scope, so the reorder outlives this call and stops
                // only when that scope is cancelled.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(savedItemsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(savedItemsViewModel, list, null, 21));
                return kotlin.Unit.INSTANCE;
        }
    }
}
