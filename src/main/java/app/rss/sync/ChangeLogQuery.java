package app.rss.sync;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * One-shot read of sync_change_log for CacheConfig. Kind 0 returns the first column of the first
 * row as a Long (0 when there is none); any other kind returns the first column of every row as a
 * list of strings. The query is released after the call.
 */
public final class ChangeLogQuery implements Callable {
    public final CacheConfig dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ChangeLogQuery(CacheConfig dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            if (this.kind == 0) {
                return Long.valueOf(cursor.moveToFirst() ? cursor.getLong(0) : 0L);
            }
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
