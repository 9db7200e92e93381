/*
 * Exposes one channel and a flag for whether it has any audio or video items, both as StateFlows
 * in the view model scope. The channel id is read once from saved state. Both flows are shared
 * through JvmBridges.whileSubscribed(2) and start from fixed initial values.
 */
package app.favorite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.compose.JvmBridges;
import app.rss.sync.QueryCallable;
import app.rss.sync.RssItemDao;
import app.sync3.FeedRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelViewModel2 extends ViewModel {
    public final FeedRepository repository;
    public final long channelId;
    public final kotlinx.coroutines.flow.StateFlow channelFlow;
    public final kotlinx.coroutines.flow.StateFlow hasMediaFlow;

    public ChannelViewModel2(SavedStateHandle savedStateHandle, FeedRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        Long listType = (Long) savedStateHandle.get("channelId");
        // A missing channelId falls back to 0, and both flows then observe channel 0.
        this.channelId = listType != null ? listType.longValue() : 0;
        // Holds null until the repository emits the channel.
        this.channelFlow = kotlinx.coroutines.flow.FlowKt.stateIn(this.repository.observeChannel(this.channelId),
                ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), null);
        RssItemDao rssItemDao = this.repository.itemDao;

        // The query has one bind slot. It returns true when at least one item of the channel has a
        // non-null, non-empty audio or video URL.
        androidx.room.RoomSQLiteQuery queryStatement = androidx.room.RoomSQLiteQuery.acquire("\n" +
                "        SELECT EXISTS(\n" +
                "            SELECT 1 FROM rss_items\n" +
                "            WHERE channelId = ? AND (\n" +
                "                (audioUrl IS NOT NULL AND audioUrl != '') OR\n" +
                "                (videoUrl IS NOT NULL AND videoUrl != '')\n" +
                "            )\n" +
                "        )\n" +
                "        ", 1);
        // Binds the single placeholder to the channel id. This must happen before the query is
        // handed to the flow below.
        queryStatement.bindLong(1, this.channelId);
        // Room re-runs the query whenever the rss_items table changes, so the flag follows items
        // as they are added or removed. It reads false until the first result arrives.
        this.hasMediaFlow = kotlinx.coroutines.flow.FlowKt.stateIn(androidx.room.CoroutinesRoom.createFlow(rssItemDao.database, false, new String[]{"rss_items"}, new QueryCallable(rssItemDao, queryStatement, 8)),
                ViewModelKt.getViewModelScope(this), JvmBridges.whileSubscribed(2), Boolean.FALSE);
    }
}
