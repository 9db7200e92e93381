/*
 * Runs one update or delete statement for a single item id inside a Room transaction, as a
 * Callable. The kind field picks where the statement pool and database come from: kind 0 reads
 * them from an OfflineMediaManager's progressListener and cacheDir fields, and any other kind
 * reads them from an RssChannelDao's extra and source fields. Both paths bind itemId as the first
 * parameter and return Unit.INSTANCE on success. Any exception propagates to the caller.
 */
package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SavedRssDeleteTask implements Callable {
    public final int kind;
    public final Object owner;
    public final long itemId;

    /**
     * owner must be an OfflineMediaManager when kind is 0 and an RssChannelDao for any other kind,
     * or call fails with ClassCastException.
     */
    public SavedRssDeleteTask(int kind, long itemId, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.itemId = itemId;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                OfflineMediaManager offlineMediaManager = (OfflineMediaManager) this.owner;
                androidx.room.SharedSQLiteStatement statementPool = (androidx.room.SharedSQLiteStatement) offlineMediaManager.progressListener;
                WatchRssDatabase watchRssDatabase = (WatchRssDatabase) offlineMediaManager.cacheDir;
                // The statement is taken from the shared pool before the transaction starts. The
                // outer finally hands it back on every path, including when beginTransaction or
                // the update throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = statementPool.acquire();
                statement.bindLong(1, this.itemId);
                try {
                    watchRssDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Reached only when the update returns normally; endTransaction in the finally runs on
                        // both paths, so an exception from the update skips setTransactionSuccessful.
                        watchRssDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        watchRssDatabase.endTransaction();
                    }
                } finally {
                    statementPool.release(statement);
                }
            // Same steps as kind 0, but on the DAO's statement and database. An exception from the
            // update skips setTransactionSuccessful here as well.
            default:
                RssChannelDao rssChannelDao = (RssChannelDao) this.owner;
                androidx.room.SharedSQLiteStatement statementPool2 = (androidx.room.SharedSQLiteStatement) rssChannelDao.extra;
                WatchRssDatabase watchRssDatabase2 = (WatchRssDatabase) rssChannelDao.source;
                androidx.sqlite.db.SupportSQLiteStatement statement2 = statementPool2.acquire();
                statement2.bindLong(1, this.itemId);
                try {
                    watchRssDatabase2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        watchRssDatabase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        watchRssDatabase2.endTransaction();
                    }
                } finally {
                    statementPool2.release(statement2);
                }
        }
    }
}
