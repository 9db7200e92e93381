/*
 * Binds a device id, a sequence range and a status into the DAO's shared range statement and runs
 * it in one transaction when call() is invoked, returning Kotlin's Unit.
 */
package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StringLongUpdateCall implements Callable {

    public final RssItemDao owner;
    public final String deviceId;
    public final long startSeq;
    public final long endSeq;
    public final String status;

    public StringLongUpdateCall(RssItemDao owner, String deviceId, long startSeq, long endSeq, String status) {
        this.owner = owner;
        this.deviceId = deviceId;
        this.startSeq = startSeq;
        this.endSeq = endSeq;
        this.status = status;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RssItemDao dao = this.owner;
        SharedSQLiteStatement pool = dao.rangeStatement;
        WatchRssDatabase db = dao.database;
        SupportSQLiteStatement stmt = pool.acquire();
        // A null deviceId is bound as SQL NULL; status at position 4 has no such branch.
        String deviceId = this.deviceId;
        if (deviceId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, deviceId);
        }
        // Both bounds go in as given and nothing here orders them, so a start of 10 and an end of
        // 5 reach the statement as 10 and 5.
        stmt.bindLong(2, this.startSeq);
        stmt.bindLong(3, this.endSeq);
        stmt.bindString(4, this.status);
        // The outer finally returns the statement to its pool on every path, commit or exception.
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
