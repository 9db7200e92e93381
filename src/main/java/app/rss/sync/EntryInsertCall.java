package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import app.database.StatementPool;

import java.util.concurrent.Callable;

import kotlin.Unit;

import sqlite.SqliteStatement;

public final class EntryInsertCall implements Callable {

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
        StatementPool pool = dao.insertEntryStatement;
        WatchRssDatabase db = dao.database;
        SqliteStatement stmt = pool.acquire();
        // deviceId, kind and payload are bound without a null branch and must be non-null.
        stmt.bindString(this.deviceId, 1);
        stmt.bindLong(this.seq, 2);
        // Parameter 3 is always 131072 and comes from no field, so every row written here gets the
        // same value.
        stmt.bindLong(131072, 3);
        stmt.bindString(this.kind, 4);
        stmt.bindString(this.payload, 5);
        stmt.bindLong(this.createdAt, 6);
        // The statement is released even on failure, and the transaction commits only when marked
        // successful.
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
