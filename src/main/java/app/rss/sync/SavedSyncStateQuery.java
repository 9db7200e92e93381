/*
 * Runs a prepared Room query on the database held in an ArticleStore's primary slot and turns each
 * row into an ArticleDraft through ArticleStore.readRow. Kind 0 returns every row as a list. Any
 * other kind returns only the first row, or null when there are no rows; getSyncState uses this
 * form, with kind 1.
 */
package app.rss.sync;

import android.database.Cursor;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SavedSyncStateQuery implements Callable {
    public final int kind;
    public final ArticleStore owner;
    public final androidx.room.RoomSQLiteQuery query;

    public SavedSyncStateQuery(ArticleStore articleStore, androidx.room.RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = articleStore;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                WatchRssDatabase watchRssDatabase = (WatchRssDatabase) this.owner.primary;
                androidx.room.RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(watchRssDatabase, roomQuery, false, null);
                try {
                    // The list is sized to the row count up front. An empty result gives an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(ArticleStore.readRow(this.owner, cursor));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query released on every path. Once released,
                    // the query goes back to Room's pool, so it should not be bound or run again
                    // through this instance.
                    cursor.close();
                    roomQuery.release();
                }
            default:
                ArticleStore articleStore = this.owner;
                WatchRssDatabase watchRssDatabase2 = (WatchRssDatabase) articleStore.primary;
                androidx.room.RoomSQLiteQuery roomQuery2 = this.query;
                Cursor cursor2 = androidx.room.util.DBUtil.query(watchRssDatabase2, roomQuery2, false, null);
                try {
                    return cursor2.moveToFirst() ? ArticleStore.readRow(articleStore, cursor2) : null;
                } finally {
                    cursor2.close();
                    roomQuery2.release();
                }
        }
    }
}
