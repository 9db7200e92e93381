package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the pooled one-parameter statement for itemId inside a transaction. Kind 0 takes the pool
 * and database from an OfflineMediaManager, any other kind from an RssChannelDao.
 */
public final class SavedRssDeleteTask implements Callable {
    public final int kind;
    public final Object owner;
    public final long itemId;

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
                a7.a0_2 statementPool = (StatementPool) offlineMediaManager.progressListener;
                WatchRssDatabase watchRssDatabase = (WatchRssDatabase) offlineMediaManager.cacheDir;
                g7.i_2 statement = statementPool.a();
                // Parameter indexes are one-based, so the id fills the first placeholder.
                statement.s(this.itemId, 1);
                try {
                    watchRssDatabase.b();
                    try {
                        statement.c();
                        // Reached only when c() returns normally; i() in the finally runs on both
                        // paths, so an exception from c() skips r().
                        watchRssDatabase.r();
                        return Unit.INSTANCE;
                    } finally {
                        watchRssDatabase.i();
                    }
                } finally {
                    // The statement goes back to the pool even when the transaction throws.
                    statementPool.j(statement);
                }
            default:
                RssChannelDao rssChannelDao = (RssChannelDao) this.owner;
                a7.a0_2 statementPool2 = (StatementPool) rssChannelDao.lock;
                WatchRssDatabase watchRssDatabase2 = (WatchRssDatabase) rssChannelDao.database;
                g7.i_2 statement2 = statementPool2.a();
                statement2.s(this.itemId, 1);
                try {
                    watchRssDatabase2.b();
                    try {
                        statement2.c();
                        watchRssDatabase2.r();
                        return Unit.INSTANCE;
                    } finally {
                        watchRssDatabase2.i();
                    }
                } finally {
                    statementPool2.j(statement2);
                }
        }
    }
}
