package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import app.database.a0_2;
import g7.i_2;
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
        a0_2 queryAdapter = (UpdateQueryAdapter) articleDao.queryAdapter;
        WatchRssDatabase database = (WatchRssDatabase) articleDao.database;
        // statement.c() runs between database.b() and database.i(), and r() is reached only if c()
        // returns normally. i() and then queryAdapter.j(statement) run on every path.
        i_2 statement = queryAdapter.a();
        statement.s(this.longParam, 1);
        statement.C(this.stringParam, 2);
        try {
            database.b();
            try {
                statement.c();
                database.r();
            } finally {
                database.i();
            }
        } finally {
            queryAdapter.j(statement);
        }
        // The result is always Unit.INSTANCE, so failures surface only as exceptions.
        return Unit.INSTANCE;
    }
}
