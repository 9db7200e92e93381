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

    public CacheConfig(WatchRssDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 6);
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
