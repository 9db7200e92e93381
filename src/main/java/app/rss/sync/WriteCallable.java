package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * A channel write of RssChannelDao, run in its own transaction. Kind 0 inserts the channel through
 * the insert adapter in store and returns the new row id; any other kind updates the row through
 * the update statement in current and returns Unit.
 */
public final class WriteCallable implements Callable {
    public final RssChannelDao dao;
    public final RssChannelEntity channel;
    public final int kind;

    public WriteCallable(RssChannelDao dao, RssChannelEntity channel, int kind) {
        this.dao = dao;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        WatchRssDatabase database = (WatchRssDatabase) this.dao.source;
        database.beginTransaction();
        try {
            Object result;
            if (this.kind == 0) {
                result = Long.valueOf(((EntityInsertAdapter) this.dao.store).insertAndReturnId(this.channel));
            } else {
                UpdateQueryAdapter updateAdapter = (UpdateQueryAdapter) this.dao.current;
                SupportSQLiteStatement statement = updateAdapter.acquire();
                try {
                    updateAdapter.bind(statement, this.channel);
                    statement.executeUpdateDelete();
                } finally {
                    updateAdapter.release(statement);
                }
                result = Unit.INSTANCE;
            }
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
