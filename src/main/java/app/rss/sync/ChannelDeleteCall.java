package app.rss.sync;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * RssChannelDao.deleteChannel's body as Room 2.6.1 writes it: binds the id into the pooled
 * "DELETE FROM rss_channels WHERE id = ?" statement and runs it in a write transaction.
 */
public final class ChannelDeleteCall implements Callable<Unit> {
    public final RssChannelDao owner;
    public final long channelId;

    public ChannelDeleteCall(RssChannelDao owner, long channelId) {
        this.owner = owner;
        this.channelId = channelId;
    }

    @Override
    public final Unit call() {
        SharedSQLiteStatement pool = (SharedSQLiteStatement) this.owner.extra;
        WatchRssDatabase db = (WatchRssDatabase) this.owner.source;
        SupportSQLiteStatement stmt = pool.acquire();
        stmt.bindLong(1, this.channelId);
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            pool.release(stmt);
        }
    }
}
