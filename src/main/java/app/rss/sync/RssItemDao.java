package app.rss.sync;

import android.database.Cursor;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import android.os.CancellationSignal;

import java.util.List;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO of rss_items: the insert adapter and the pooled update statements of UpdateQueryAdapter that
 * the item callables bind and run, and the row reader shared by QueryCallable's kinds.
 */
public final class RssItemDao {
    public final WatchRssDatabase database;
    public final EntityInsertAdapter insertAdapter;
    // Full refresh of an item's content by channelId and dedupKey (ten parameters).
    public final UpdateQueryAdapter updateEntryStatement;
    // Update of every content and sync column by id (sixteen parameters).
    public final UpdateQueryAdapter upsertItemStatement;
    // The four single-value statements of LongParamUpdateCall, in its case order 0 to 3:
    // mark one item read, mark a channel read, delete one item, delete a channel's items.
    public final UpdateQueryAdapter updateByIdStatement;
    public final UpdateQueryAdapter resetByIdStatement;
    public final UpdateQueryAdapter deleteByIdStatement;
    public final UpdateQueryAdapter touchByIdStatement;
    // Sync body metadata by id; the chunk size is bound as a constant by EntryInsertCall.
    public final UpdateQueryAdapter insertEntryStatement;
    // readingProgress by id.
    public final UpdateQueryAdapter valueStatement;
    // originalContent and contentSizeBytes by channelId and dedupKey.
    public final UpdateQueryAdapter rangeStatement;
    // summary and previewImageUrl, filled only where still empty, by id.
    public final UpdateQueryAdapter updateStatement;
    // isLiked by id.
    public final UpdateQueryAdapter likedStatement;

    public RssItemDao(WatchRssDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 2);
        this.upsertItemStatement = new UpdateQueryAdapter(database, 4);
        this.insertEntryStatement = new UpdateQueryAdapter(database, 5);
        this.touchByIdStatement = new UpdateQueryAdapter(database, 6);
        this.updateByIdStatement = new UpdateQueryAdapter(database, 7);
        this.resetByIdStatement = new UpdateQueryAdapter(database, 8);
        this.valueStatement = new UpdateQueryAdapter(database, 10);
        this.deleteByIdStatement = new UpdateQueryAdapter(database, 11);
        this.updateEntryStatement = new UpdateQueryAdapter(database, 12);
        this.updateStatement = new UpdateQueryAdapter(database, 13);
        this.rangeStatement = new UpdateQueryAdapter(database, 14);
        this.likedStatement = new UpdateQueryAdapter(database, 9);
    }

    // The suspend DAO methods: reads run QueryCallable kinds 2 to 4 (one-shot, statement released
    // after the call); writes run their callable in a transaction.
    public Object getItemById(long id, Continuation<? super RssItemEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rss_items WHERE id = ?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryCallable(this, query, 2), continuation);
    }

    /**
     * Each channel's count of unread items (channels without one are left out), read again after
     * every write to rss_items: QueryCallable kind 9, which the channel list joins in
     * (BatchMergeFunction kind 0).
     */
    public kotlinx.coroutines.flow.Flow<List<RssChannelUnreadCount>> observeUnreadCounts() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT channelId, COUNT(*) AS unreadCount FROM rss_items WHERE isRead = 0 GROUP BY channelId", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"rss_items"}, new QueryCallable(this, query, 9));
    }

    public Object findByDedupKey(long channelId, String dedupKey, Continuation<? super RssItemEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rss_items WHERE channelId = ? AND dedupKey = ? LIMIT 1", 2);
        query.bindLong(1, channelId);
        query.bindString(2, dedupKey);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryCallable(this, query, 3), continuation);
    }

    public Object getByChannel(long channelId, Continuation<? super List<RssItemEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rss_items WHERE channelId = ?", 1);
        query.bindLong(1, channelId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryCallable(this, query, 4), continuation);
    }

    // Returns the row ids in input order.
    public Object insertItems(List<RssItemEntity> items, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DatabaseCallable(this, 1, items), continuation);
    }

    public Object markItemRead(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new LongParamUpdateCall(this, id, 0), continuation);
    }

    // An item's like flag (1 liked, 0 not), as ChannelRefreshJob's kinds 1 and 2 set it.
    public Object updateEpisodeFavoriteFlag(long id, int flag, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            androidx.sqlite.db.SupportSQLiteStatement statement = this.likedStatement.acquire();
            statement.bindLong(1, flag);
            statement.bindLong(2, id);
            try {
                this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    this.database.setTransactionSuccessful();
                } finally {
                    this.database.endTransaction();
                }
            } finally {
                this.likedStatement.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new LongParamUpdateCall(this, id, 2), continuation);
    }

    public Object deleteByChannel(long channelId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new LongParamUpdateCall(this, channelId, 3), continuation);
    }

    public Object updateProgress(long id, float progress, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new FloatLongUpdateCall(this, progress, id), continuation);
    }

    // Fills summary and previewImageUrl only where they are still empty.
    public Object updateSummary(String summary, String previewImageUrl, long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ExecuteUpdateCallable(this, summary, previewImageUrl, id), continuation);
    }

    // Writing originalContent resets the item's sync hash fields.
    public Object updateOriginalContent(String originalContent, long contentSizeBytes, long channelId, String dedupKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new StringLongUpdateCall(this, originalContent, contentSizeBytes, channelId, dedupKey), continuation);
    }

    // Refreshes an item's content by channelId and dedupKey, keeping its id.
    public Object updateItem(String description, String content, String imageUrl, String audioUrl, String videoUrl, String summary, String previewImageUrl, long contentSizeBytes, long channelId, String dedupKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TenFieldUpdateCall(this, description, content, imageUrl, audioUrl, videoUrl, summary, previewImageUrl, contentSizeBytes, channelId, dedupKey), continuation);
    }

    /**
     * Reads the row under the cursor into an RssItemEntity. A column missing from the result gives
     * the field's empty value (null, 0 or false) instead of failing.
     */
    public static RssItemEntity readEntity(RssItemDao dao, Cursor cursor) {
        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
        int channelIdIndex = CursorUtil.getColumnIndex(cursor, "channelId");
        int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
        int descriptionIndex = CursorUtil.getColumnIndex(cursor, "description");
        int contentIndex = CursorUtil.getColumnIndex(cursor, "content");
        int originalContentIndex = CursorUtil.getColumnIndex(cursor, "originalContent");
        int linkIndex = CursorUtil.getColumnIndex(cursor, "link");
        int guidIndex = CursorUtil.getColumnIndex(cursor, "guid");
        int pubDateIndex = CursorUtil.getColumnIndex(cursor, "pubDate");
        int imageUrlIndex = CursorUtil.getColumnIndex(cursor, "imageUrl");
        int audioUrlIndex = CursorUtil.getColumnIndex(cursor, "audioUrl");
        int videoUrlIndex = CursorUtil.getColumnIndex(cursor, "videoUrl");
        int summaryIndex = CursorUtil.getColumnIndex(cursor, "summary");
        int previewImageUrlIndex = CursorUtil.getColumnIndex(cursor, "previewImageUrl");
        int isReadIndex = CursorUtil.getColumnIndex(cursor, "isRead");
        int isLikedIndex = CursorUtil.getColumnIndex(cursor, "isLiked");
        int readingProgressIndex = CursorUtil.getColumnIndex(cursor, "readingProgress");
        int dedupKeyIndex = CursorUtil.getColumnIndex(cursor, "dedupKey");
        int fetchedAtIndex = CursorUtil.getColumnIndex(cursor, "fetchedAt");
        int contentSizeBytesIndex = CursorUtil.getColumnIndex(cursor, "contentSizeBytes");
        int syncBodyHashIndex = CursorUtil.getColumnIndex(cursor, "syncBodyHash");
        int syncBodyByteCountIndex = CursorUtil.getColumnIndex(cursor, "syncBodyByteCount");
        int syncChunkSizeIndex = CursorUtil.getColumnIndex(cursor, "syncChunkSize");
        int syncChunkHashesJsonIndex = CursorUtil.getColumnIndex(cursor, "syncChunkHashesJson");
        int syncMetadataHashIndex = CursorUtil.getColumnIndex(cursor, "syncMetadataHash");
        long id = -1 == idIndex ? 0L : cursor.getLong(idIndex);
        long channelId = -1 == channelIdIndex ? 0L : cursor.getLong(channelIdIndex);
        String title = -1 == titleIndex ? null : cursor.getString(titleIndex);
        // The nullable text columns check isNull before reading.
        String description = (-1 == descriptionIndex || cursor.isNull(descriptionIndex)) ? null : cursor.getString(descriptionIndex);
        String content = (-1 == contentIndex || cursor.isNull(contentIndex)) ? null : cursor.getString(contentIndex);
        String originalContent = (-1 == originalContentIndex || cursor.isNull(originalContentIndex)) ? null : cursor.getString(originalContentIndex);
        String link = (-1 == linkIndex || cursor.isNull(linkIndex)) ? null : cursor.getString(linkIndex);
        String guid = (-1 == guidIndex || cursor.isNull(guidIndex)) ? null : cursor.getString(guidIndex);
        String pubDate = (-1 == pubDateIndex || cursor.isNull(pubDateIndex)) ? null : cursor.getString(pubDateIndex);
        String imageUrl = (-1 == imageUrlIndex || cursor.isNull(imageUrlIndex)) ? null : cursor.getString(imageUrlIndex);
        String audioUrl = (-1 == audioUrlIndex || cursor.isNull(audioUrlIndex)) ? null : cursor.getString(audioUrlIndex);
        String videoUrl = (-1 == videoUrlIndex || cursor.isNull(videoUrlIndex)) ? null : cursor.getString(videoUrlIndex);
        String summary = (-1 == summaryIndex || cursor.isNull(summaryIndex)) ? null : cursor.getString(summaryIndex);
        String previewImageUrl = (-1 == previewImageUrlIndex || cursor.isNull(previewImageUrlIndex)) ? null : cursor.getString(previewImageUrlIndex);
        boolean isRead = -1 != isReadIndex && cursor.getInt(isReadIndex) != 0;
        boolean isLiked = -1 != isLikedIndex && cursor.getInt(isLikedIndex) != 0;
        float readingProgress = -1 == readingProgressIndex ? 0.0f : cursor.getFloat(readingProgressIndex);
        String dedupKey = -1 == dedupKeyIndex ? null : cursor.getString(dedupKeyIndex);
        long fetchedAt = -1 == fetchedAtIndex ? 0L : cursor.getLong(fetchedAtIndex);
        long contentSizeBytes = -1 == contentSizeBytesIndex ? 0L : cursor.getLong(contentSizeBytesIndex);
        String syncBodyHash = -1 == syncBodyHashIndex ? null : cursor.getString(syncBodyHashIndex);
        long syncBodyByteCount = -1 == syncBodyByteCountIndex ? 0L : cursor.getLong(syncBodyByteCountIndex);
        int syncChunkSize = -1 == syncChunkSizeIndex ? 0 : cursor.getInt(syncChunkSizeIndex);
        String syncChunkHashesJson = -1 == syncChunkHashesJsonIndex ? null : cursor.getString(syncChunkHashesJsonIndex);
        String syncMetadataHash = -1 == syncMetadataHashIndex ? null : cursor.getString(syncMetadataHashIndex);
        return new RssItemEntity(id, channelId, title, description, content, originalContent, link, guid, pubDate, imageUrl, audioUrl, videoUrl, summary, previewImageUrl, isRead, isLiked, readingProgress,
                dedupKey, fetchedAt, contentSizeBytes, syncBodyHash, syncBodyByteCount, syncChunkSize, syncChunkHashesJson, syncMetadataHash);
    }
}
