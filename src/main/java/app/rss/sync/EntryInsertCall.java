/*
 * Holds the arguments for one write through the DAO's shared insert-entry statement and performs
 * it when call() runs. It binds six parameters, executes the statement inside a transaction, hands
 * the pooled statement back and returns Kotlin's Unit.
 */
package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntryInsertCall implements Callable {

    /**
     * Supplies both the pooled statement and the database whose transaction wraps the write.
     */
    public final RssItemDao owner;
    public final String deviceId;
    public final long seq;
    public final String kind;
    public final String payload;
    public final long createdAt;

    public EntryInsertCall(RssItemDao owner, String deviceId, long seq, String kind, String payload, long createdAt) {
        this.owner = owner;
        this.deviceId = deviceId;
        this.seq = seq;
        this.kind = kind;
        this.payload = payload;
        this.createdAt = createdAt;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RssItemDao dao = this.owner;
        SharedSQLiteStatement pool = dao.insertEntryStatement;
        WatchRssDatabase db = dao.database;
        // Parameters are bound before the transaction opens; position 3 always gets the fixed
        // 131072 rather than a field.
        SupportSQLiteStatement stmt = pool.acquire();
        stmt.bindString(1, this.deviceId);
        stmt.bindLong(2, this.seq);
        stmt.bindLong(3, 131072);
        stmt.bindString(4, this.kind);
        stmt.bindString(5, this.payload);
        stmt.bindLong(6, this.createdAt);
        // The outer finally returns the statement to its pool even if beginning or executing
        // throws, and endTransaction without setTransactionSuccessful rolls the write back.
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            pool.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
