/*
 * Runs a Room query against the database held in the adapter's first field and returns every
 * result row as a list, each row mapped by SyncCodecAdapter.fromCursor. Both branches of call do
 * the same work, so queryIndex does not change the result. In each branch the cursor is closed and
 * the statement released once the rows are read, even when mapping throws.
 */
package app.rss.sync;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ItemQueryCallable implements Callable {
    public final int queryIndex;
    public final SyncCodecAdapter dao;
    public final RoomSQLiteQuery statement;

    public ItemQueryCallable(SyncCodecAdapter dao, RoomSQLiteQuery statement, int queryIndex) {
        this.queryIndex = queryIndex;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (queryIndex) {
            case 0: {
                Cursor cursor = DBUtil.query((WatchRssDatabase) dao.first, statement, false, null);
                ArrayList list;
                try {
                    // The list is presized from the cursor's row count, so an empty result gives
                    // an empty list rather than null.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(SyncCodecAdapter.fromCursor(dao, cursor));
                    }
                } finally {
                    // The cursor is closed before the statement is released. Because this runs in
                    // finally, the statement is given back after every call, whether or not the
                    // read succeeded.
                    cursor.close();
                    statement.release();
                }
                return list;
            }
            default: {
                Cursor cursor = DBUtil.query((WatchRssDatabase) dao.first, statement, false, null);
                ArrayList list;
                try {
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(SyncCodecAdapter.fromCursor(dao, cursor));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return list;
            }
        }
    }
}
