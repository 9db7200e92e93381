package app.rss.sync;

import android.database.Cursor;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Runs one rss_channels query of RssChannelDao and maps its rows with readChannel. Kind 1
 * (getAllChannels) returns every row as a list; any other kind (getChannelById 4, getChannelByUrl
 * 0) returns the first row or null. Each query is acquired per call, so it is released here.
 */
public final class ChannelQueryCallable implements Callable {
    public final RssChannelDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ChannelQueryCallable(RssChannelDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query((WatchRssDatabase) this.dao.source, this.query, false, null);
        try {
            if (this.kind == 1) {
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    list.add(RssChannelDao.readChannel(this.dao, cursor));
                }
                return list;
            }
            return cursor.moveToFirst() ? RssChannelDao.readChannel(this.dao, cursor) : null;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
