package app.rss.sync;

import android.os.CancellationSignal;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.util.List;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;

/**
 * DAO of sync_change_log (the local change sequence sent to the phone): the database and the
 * insert adapter that DatabaseCallable's kind 6 writes a SyncChangeLogEntity through.
 */
public final class CacheConfig {
    public final WatchRssDatabase database;
    public final EntityInsertAdapter insertAdapter;

    // What the feed fetch reads: the charset a feed is decoded with when it names none, and the
    // dispatcher the fetch and parse run on. Set only by the (Charset, dispatcher) constructor.
    public final java.nio.charset.Charset charset;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    // The variant a kind constructor was built with, 0 otherwise.
    public final int kind;

    public CacheConfig(WatchRssDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 6);
        this.charset = null;
        this.dispatcher = null;
        this.kind = 0;
    }

    // The fetch configuration ArticleStore's feed parser is built with.
    public CacheConfig(java.nio.charset.Charset charset, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.database = null;
        this.insertAdapter = null;
        this.charset = charset;
        this.dispatcher = dispatcher;
        this.kind = 0;
    }

    // The object ServiceProvider builds with kind 8 and hands to FeedRepository, which only holds
    // it; nothing in the build reads more of it than the kind.
    public CacheConfig(int kind) {
        this.database = null;
        this.insertAdapter = null;
        this.charset = null;
        this.dispatcher = null;
        this.kind = kind;
    }

    // The highest sequence written so far, 0 for an empty log.
    public Object latestSeq(Continuation<? super Long> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COALESCE(MAX(seq), 0) FROM sync_change_log", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChangeLogQuery(this, query, 0), continuation);
    }

    // The entity ids of the given kind changed after afterSeq.
    public Object changedKeysSince(String kind, long afterSeq, Continuation<? super List<String>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT entityId FROM sync_change_log WHERE kind = ? AND seq > ?", 2);
        query.bindString(1, kind);
        query.bindLong(2, afterSeq);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChangeLogQuery(this, query, 1), continuation);
    }
}
