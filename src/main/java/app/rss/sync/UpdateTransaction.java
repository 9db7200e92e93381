package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateTransaction implements Callable<Object> {
    public final long longParam;
    public final String stringParam;
    public final ArticleDao dao;

    public UpdateTransaction(ArticleDao articleDao, long j, String str) {
        this.dao = articleDao;
        this.longParam = j;
        this.stringParam = str;
    }

    @Override
    public final Object call() {
        ArticleDao articleDao = this.dao;
        SharedSQLiteStatement queryAdapter = (UpdateQueryAdapter) articleDao.queryAdapter;
        WatchRssDatabase database = (WatchRssDatabase) articleDao.database;
        // the update runs inside the transaction, and setTransactionSuccessful is reached only if it
        // returns normally. endTransaction and then release(statement) run on every path.
        SupportSQLiteStatement statement = queryAdapter.acquire();
        statement.bindLong(1, this.longParam);
        statement.bindString(2, this.stringParam);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            queryAdapter.release(statement);
        }
        // The result is always Unit.INSTANCE, so failures surface only as exceptions.
        return Unit.INSTANCE;
    }
}
