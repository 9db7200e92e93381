/*
 * Carries a float and a timestamp into a single update through the DAO's shared value statement,
 * run in its own transaction when call() is invoked.
 */
package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FloatLongUpdateCall implements Callable {

    public final RssItemDao owner;
    public final float value;
    public final long timestamp;

    public FloatLongUpdateCall(RssItemDao owner, float value, long timestamp) {
        this.owner = owner;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RssItemDao dao = this.owner;
        SharedSQLiteStatement pool = dao.valueStatement;
        WatchRssDatabase db = dao.database;
        SupportSQLiteStatement stmt = pool.acquire();
        // The float widens to double for binding, so 0.1f is stored as 0.10000000149011612 rather
        // than 0.1.
        stmt.bindDouble(1, this.value);
        stmt.bindLong(2, this.timestamp);
        // Release sits in the outer finally, so the pooled statement goes back whether the update
        // commits or throws.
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
