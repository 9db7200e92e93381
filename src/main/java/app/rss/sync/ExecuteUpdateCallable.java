/*
 * Runs one prepared UPDATE through a shared Room statement inside a transaction and returns Unit.
 * The constructor that is called sets mode. The OfflineMediaManager constructor sets 0 and binds
 * text, id, text. The RssItemDao constructor sets 1 and binds two nullable texts and then the id.
 * The two constructors take the same values in different orders, so callers must follow each
 * signature.
 */
package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import kotlin.Unit;
import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExecuteUpdateCallable implements Callable {
    // 0 updates offline media, any other value updates an RSS item.
    public final int mode;
    public final Object target;
    public final String firstText;
    public final long id;
    public final String secondText;

    public ExecuteUpdateCallable(OfflineMediaManager target, String firstText, long id, String secondText) {
        mode = 0;
        this.target = target;
        this.firstText = firstText;
        this.id = id;
        this.secondText = secondText;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                {
                    OfflineMediaManager offlineMediaManager = (OfflineMediaManager) this.target;
                    // In this branch the manager's fileStore field holds the update statement and
                    // its cacheDir field the database; both are plain casts.
                    SharedSQLiteStatement updateAdapter = (UpdateQueryAdapter) offlineMediaManager.fileStore;
                    WatchRssDatabase database = (WatchRssDatabase) offlineMediaManager.cacheDir;
                    SupportSQLiteStatement statement = updateAdapter.acquire();
                    // The order is first text, id, second text, and it must match the placeholders
                    // of the statement the adapter provides. Both texts go through bindString
                    // here, so they are expected to be non-null.
                    statement.bindString(1, firstText);
                    statement.bindLong(2, id);
                    statement.bindString(3, this.secondText);
                    // Binding happens before the transaction starts. The update then commits or
                    // rolls back, and the outer finally releases the statement after
                    // endTransaction in either case.
                    try {
                        database.beginTransaction();
                        try {
                            // The changed-row count is discarded, so an update that matches no row
                            // finishes normally.
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        updateAdapter.release(statement);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RssItemDao rssItemDao = (RssItemDao) this.target;
                    SharedSQLiteStatement updateStatement = rssItemDao.updateStatement;
                    WatchRssDatabase database = rssItemDao.database;
                    SupportSQLiteStatement statement = updateStatement.acquire();
                    String firstText = this.firstText;
                    // Unlike mode 0, either text may be null and is stored as SQL NULL, and id
                    // goes last at position 3.
                    if (firstText == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, firstText);
                    }
                    String secondText = this.secondText;
                    if (secondText == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, secondText);
                    }
                    statement.bindLong(3, id);
                    try {
                        database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        updateStatement.release(statement);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ExecuteUpdateCallable(RssItemDao target, String firstText, String secondText, long id) {
        mode = 1;
        this.target = target;
        this.firstText = firstText;
        this.secondText = secondText;
        this.id = id;
    }
}
