/*
 * Binds sortOrder, itemId and saveType to positions 1 to 3 of the ArticleDao's shared update
 * statement, the order of UpdateQueryAdapter's saved_entries sortOrder update. It then runs the
 * statement in one transaction and releases it afterwards. saveType goes through bindString, so it
 * is expected to be non-null.
 */
package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import kotlin.Unit;
import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ParamUpdateCallable implements Callable {
    public final ArticleDao dao;
    public final long sortOrder;
    public final long itemId;
    public final String saveType;

    public ParamUpdateCallable(ArticleDao dao, long sortOrder, long itemId, String saveType) {
        this.dao = dao;
        this.sortOrder = sortOrder;
        this.itemId = itemId;
        this.saveType = saveType;
    }

    @Override
    public final Object call() {
        ArticleDao dao = this.dao;
        SharedSQLiteStatement updateAdapter = (UpdateQueryAdapter) dao.updateAdapter;
        WatchRssDatabase database = (WatchRssDatabase) dao.database;
        SupportSQLiteStatement statement = updateAdapter.acquire();
        statement.bindLong(1, sortOrder);
        statement.bindLong(2, itemId);
        statement.bindString(3, this.saveType);
        try {
            database.beginTransaction();
            try {
                // The changed-row count is dropped, so an item and save type with no saved entry
                // is not an error.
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
}
