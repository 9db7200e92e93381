/*
 * Runs one of several read queries against the DAO's database, chosen by queryIndex, and turns the
 * cursor into the shape that query needs: a list of rows, one row or null, an int, a boolean, or a
 * list of per-channel unread counts. Indices 0 to 9 each have their own branch, and every other
 * value takes the count branch. Rows are mapped by RssItemDao.readEntity, except at index 9, which
 * builds RssChannelUnreadCount values from named columns. Indices 2 to 5 release the statement
 * after their one call, while 0, 1 and 6 to 10 keep it and release it only in finalize.
 */
package app.rss.sync;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final int queryIndex;
    public final RssItemDao dao;
    public final RoomSQLiteQuery statement;

    public QueryCallable(RssItemDao dao, RoomSQLiteQuery statement, int queryIndex) {
        this.queryIndex = queryIndex;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (queryIndex) {
            case 0: {
                // Copying is off and no cancellation signal is passed. The list is presized from
                // getCount, and the cursor is closed in finally, but the statement stays open for
                // the next run.
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                ArrayList list;
                try {
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(RssItemDao.readEntity(dao, cursor));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 1: {
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    // moveToFirst is false on an empty result, so a query with no matching row
                    // yields null instead of throwing. Only the first row is read, even if more
                    // come back.
                    return cursor.moveToFirst() ? RssItemDao.readEntity(dao, cursor) : null;
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    // This is the same single-row read as index 1, but the statement is released
                    // here after the one run; index 3 below does the same.
                    return cursor.moveToFirst() ? RssItemDao.readEntity(dao, cursor) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 3: {
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    return cursor.moveToFirst() ? RssItemDao.readEntity(dao, cursor) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 4: {
                // Indices 4 and 5 read all rows like index 0, but they release the statement in
                // finally.
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                ArrayList list;
                try {
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(RssItemDao.readEntity(dao, cursor));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return list;
            }
            case 5: {
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                ArrayList list;
                try {
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(RssItemDao.readEntity(dao, cursor));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return list;
            }
            case 6: {
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                ArrayList list;
                try {
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(RssItemDao.readEntity(dao, cursor));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 7: {
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    // The first column is read as an int. An empty result gives 0, which the
                    // conditional boxes to Integer.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                }
            }
            case 8: {
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    // Any nonzero value in the first column counts as true, so 2 or -1 also read
                    // as true; no row gives false.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                }
            }
            case 9: {
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                ArrayList list;
                try {
                    // Columns are looked up by name and may be absent. In that case getColumnIndex
                    // returns -1 and the field falls back to 0, so a result without an unreadCount
                    // column yields entries with count 0 instead of failing.
                    int channelIdColumn = CursorUtil.getColumnIndex(cursor, "channelId");
                    int unreadCountColumn = CursorUtil.getColumnIndex(cursor, "unreadCount");
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long channelId = channelIdColumn == -1 ? 0L : cursor.getLong(channelIdColumn);
                        int unreadCount = unreadCountColumn == -1 ? 0 : cursor.getInt(unreadCountColumn);
                        list.add(new RssChannelUnreadCount(channelId, unreadCount));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            default: {
                // Every index not matched above, including 10, runs this count read, which is the
                // same as index 7.
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    // These queries may run repeatedly, so their statement is released here instead of after each call.
    @Override
    public void finalize() throws Throwable {
        // Only the indices that skip release in call are handled here. Indices 2 to 5 have already
        // released their statement in call, so they go to super.finalize along with any other
        // value.
        switch (queryIndex) {
            case 0:
                statement.release();
                return;
            case 1:
                statement.release();
                return;
            case 6:
                statement.release();
                return;
            case 7:
                statement.release();
                return;
            case 8:
                statement.release();
                return;
            case 9:
                statement.release();
                return;
            case 10:
                statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
