package app.rss.sync;

import android.database.Cursor;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one query against the database held in the manager's cacheDir field. Kind 0 maps the first
 * row or returns null, and kind 1 maps every row and keeps its query. Kind 2, like any other kind,
 * maps every row and then calls release() on the query.
 */
public final class EntityQueryCallable implements Callable<Object> {
    public final int kind;
    public final OfflineMediaManager manager;
    public final RoomSQLiteQuery query;

    public EntityQueryCallable(OfflineMediaManager offlineMediaManager, RoomSQLiteQuery queryStatement, int kind) {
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
                Cursor cursor = DBUtil.query((WatchRssDatabase) offlineMediaManager.cacheDir, this.query, false, null);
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
                    this.query.release();
                }
            case 1:
                Cursor cursor2 = DBUtil.query((WatchRssDatabase) offlineMediaManager.cacheDir, this.query, false, null);
                try {
                    // An empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList.add(OfflineMediaManager.fromCursor(offlineMediaManager, cursor2));
                    }
                    return arrayList;
                } finally {
                    // There is no release() call here, because kind 1 keeps its query for later runs.
                    cursor2.close();
                }
            case 2:
            default:
                Cursor cursor3 = DBUtil.query((WatchRssDatabase) offlineMediaManager.cacheDir, this.query, false, null);
                try {
                    ArrayList arrayList2 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        arrayList2.add(OfflineMediaManager.fromCursor(offlineMediaManager, cursor3));
                    }
                    return arrayList2;
                } finally {
                    cursor3.close();
                    this.query.release();
                }
        }
    }

    // Kind 1 keeps its query across runs, so it is released only when this callable is collected.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
