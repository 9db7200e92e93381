/*
 * Reads and writes rows of the rss_channels table through Room and hands the results to Kotlin
 * coroutines. Each query method acquires a RoomSQLiteQuery with its SQL and placeholder count,
 * binds any argument, and passes it with a ChannelQueryCallable to CoroutinesRoom.execute on the
 * database kept in source. Each write method does the same with a WriteCallable or
 * ChannelDeleteCall and the transaction flag set. readChannel turns the cursor's current row into
 * an RssChannelEntity. The constructor fills all four fields once per instance, so every call on
 * one DAO runs against the same database.
 */
package app.rss.sync;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import androidx.paging.ViewportHint;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;

import kotlinx.coroutines.Job;

/**
 * Each constructor gives the four Object fields a different meaning, and each method casts them to
 * the type its own constructor stored. A method used on an instance from another constructor fails
 * with ClassCastException.
 */
// The library constructors R8 had merged into this DAO stand beside it: SimpleActor,
// PrimitiveSetBuilder, HintHandlerState, SerializationRegistryBuilder and MetadataRepo.
public final class RssChannelDao {
    /**
     * Holds the WatchRssDatabase given to the constructor, typed Object, so every query and write
     * method casts it back before passing it to CoroutinesRoom.execute.
     */
    public final Object source;
    public Object store;
    public Object current;
    public Object extra;

    // Columns missing from the cursor fall back to defaults.
    public static RssChannelEntity readChannel(RssChannelDao dao, Cursor cursor) {
        // Each index is looked up by column name, so the column order of the SELECT does not
        // matter; -1 marks a column the cursor lacks.
        int idIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "id");
        int urlIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "url");
        int titleIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "title");
        int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "description");
        int imageUrlIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "imageUrl");
        int lastFetchedAtIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "lastFetchedAt");
        int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "createdAt");
        int sortOrderIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "sortOrder");
        int isPinnedIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "isPinned");
        int useOriginalContentIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "useOriginalContent");
        int continuePlaybackIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "continuePlaybackInBackground");
        long id = idIndex == -1 ? 0L : cursor.getLong(idIndex);
        String url = urlIndex == -1 ? null : cursor.getString(urlIndex);
        String title = titleIndex == -1 ? null : cursor.getString(titleIndex);
        // Only description, imageUrl and lastFetchedAt test isNull. lastFetchedAt is boxed to Long
        // so that a SQL NULL stays null rather than becoming 0.
        String description = descriptionIndex == -1 || cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
        String imageUrl = imageUrlIndex == -1 || cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
        Long lastFetchedAt = lastFetchedAtIndex != -1 && !cursor.isNull(lastFetchedAtIndex) ? Long.valueOf(cursor.getLong(lastFetchedAtIndex)) : null;
        long createdAt = createdAtIndex == -1 ? 0L : cursor.getLong(createdAtIndex);
        long sortOrder = sortOrderIndex != -1 ? cursor.getLong(sortOrderIndex) : 0L;
        // Booleans are stored as integers, and any nonzero value reads as true: 1 gives true and 0
        // gives false.
        boolean isPinned = isPinnedIndex == -1 ? false : cursor.getInt(isPinnedIndex) != 0;
        boolean useOriginalContent = useOriginalContentIndex == -1 ? false : cursor.getInt(useOriginalContentIndex) != 0;
        boolean continuePlayback = continuePlaybackIndex == -1 ? false : cursor.getInt(continuePlaybackIndex) != 0;
        // If the url or title column is absent, null reaches the RssChannelEntity constructor,
        // whose non-null checks throw instead of returning an entity.
        return new RssChannelEntity(id, url, title, description, imageUrl, lastFetchedAt, createdAt, sortOrder, isPinned, useOriginalContent, continuePlayback);
    }

    /**
     * Pinned channels come first, then higher sortOrder, then newer createdAt. For example, pinned
     * channels with sortOrder 5 and 2 come out 5 first, and both come ahead of any unpinned
     * channel.
     */
    public Object getAllChannels(kotlin.coroutines.Continuation<? super java.util.List<RssChannelEntity>> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM rss_channels ORDER BY isPinned DESC, sortOrder DESC, createdAt DESC", 0);
        // The signal goes to CoroutinesRoom.execute so the running query can be cancelled together
        // with the calling coroutine.
        CancellationSignal signal = new CancellationSignal();
        // false runs the read outside a transaction. The returned Object is either the result or
        // the coroutine suspension marker, as for any suspending call seen from Java.
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) source, false, signal, new ChannelQueryCallable(this, query, 1), continuation);
    }

    public Object getChannelById(long channelId, kotlin.coroutines.Continuation<? super RssChannelEntity> continuation) {
        // LIMIT 1 yields at most one row. The 1 given to acquire is the number of ? placeholders,
        // and bindLong fills the first one because SQLite arguments count from 1.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM rss_channels WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, channelId);
        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) source, false, signal, new ChannelQueryCallable(this, query, 4), continuation);
    }

    public Object getChannelByUrl(String url, kotlin.coroutines.Continuation<? super RssChannelEntity> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM rss_channels WHERE url = ? LIMIT 1", 1);
        query.bindString(1, url);
        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) source, false, signal, new ChannelQueryCallable(this, query, 0), continuation);
    }

    public Object insertChannel(RssChannelEntity channel, kotlin.coroutines.Continuation<? super Long> continuation) {
        // true makes CoroutinesRoom.execute run the callable inside a database transaction; the
        // continuation expects a Long result.
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) source, true, new WriteCallable(this, channel, 0), continuation);
    }

    public Object updateChannel(RssChannelEntity channel, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) source, true, new WriteCallable(this, channel, 1), continuation);
    }

    // Runs the prepared statement held in extra (DELETE FROM rss_channels WHERE id = ?).
    public Object deleteChannel(long channelId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) source, true, new ChannelDeleteCall(this, channelId), continuation);
    }

    /**
     * The insert adapter and the two update-query adapters are built here on the same database,
     * once per DAO instance rather than on each call.
     */
    public RssChannelDao(WatchRssDatabase database) {
        this.source = database;
        store = new EntityInsertAdapter(database, 1);
        current = new UpdateQueryAdapter(database, 2);
        extra = new UpdateQueryAdapter(database, 3);
    }

}
