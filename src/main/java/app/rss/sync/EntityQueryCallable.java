package app.rss.sync;

import android.database.Cursor;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import a.a_2;
import app.database.x_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one query against the database held in the manager's cacheDir field. Kind 0 maps the first
 * row or returns null, and kind 1 maps every row and keeps its query. Kind 2, like any other kind,
 * maps every row and then calls f() on the query.
 */
public final class EntityQueryCallable implements Callable<Object> {
    public final int kind;
    public final OfflineMediaManager manager;
    public final x_2 query;

    public EntityQueryCallable(OfflineMediaManager offlineMediaManager, x_2 queryStatement, int kind) {
        this.kind = kind;
        this.manager = offlineMediaManager;
        this.query = queryStatement;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        OfflineMediaManager offlineMediaManager = this.manager;
        int found = 0;
        switch (kind) {
            case 0:
                Cursor cursor = a_2.i0((WatchRssDatabase) offlineMediaManager.cacheDir, this.query);
                try {
                    // Only the first row is read. Extra rows are ignored, and an empty result
                    // returns null.
                    if (cursor.moveToFirst()) {
                        found = 1;
                    }
                    Object next = null;
                    if (found != 0) {
                        next = OfflineMediaManager.fromCursor(offlineMediaManager, cursor);
                    }
                    return next;
                } finally {
                    cursor.close();
                    this.query.f();
                }
            case 1:
                Cursor cursor2 = a_2.i0((WatchRssDatabase) offlineMediaManager.cacheDir, this.query);
                try {
                    // An empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList.add(OfflineMediaManager.fromCursor(offlineMediaManager, cursor2));
                    }
                    return arrayList;
                } finally {
                    // There is no f() call here, because kind 1 keeps its query for later runs.
                    cursor2.close();
                }
            case 2:
            default:
                Cursor cursor3 = a_2.i0((WatchRssDatabase) offlineMediaManager.cacheDir, this.query);
                try {
                    ArrayList arrayList2 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        arrayList2.add(OfflineMediaManager.fromCursor(offlineMediaManager, cursor3));
                    }
                    return arrayList2;
                } finally {
                    cursor3.close();
                    this.query.f();
                }
        }
    }

    // Kind 1 keeps its query across runs, so it is released only when this callable is collected.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.query.f();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
