/*
 * Runs one Room write or read as a Callable, picked by operation when it is built. Values 0 to 7
 * each take a WatchRssDatabase and an EntityInsertAdapter from target and insert the entity or
 * list in argument inside a transaction. Any other value reads a single peer-state row with the
 * RoomSQLiteQuery in argument. The result is Unit, a boxed row id, a list of row ids, or the row
 * read (null if none). All fields are final, so one instance always repeats the same operation.
 */
package app.rss.sync;

import android.database.Cursor;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseCallable implements Callable {
    /**
     * operation picks the branch in call and so also fixes what target and argument must be; each
     * branch casts them without a check, so a mismatch throws ClassCastException.
     */
    public final int operation;
    public final Object target;
    public final Object argument;

    public DatabaseCallable(Object target, int operation, Object argument) {
        this.operation = operation;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.operation) {
            case 0:
                {
                    OfflineMediaManager offlineMediaManager = (OfflineMediaManager) this.target;
                    // In this branch the manager's cacheDir field supplies the database and its
                    // database field the insert adapter; both are plain casts.
                    WatchRssDatabase database = (WatchRssDatabase) offlineMediaManager.cacheDir;
                    // The transaction makes the whole list commit or roll back together: if any
                    // row throws, setTransactionSuccessful is skipped and endTransaction undoes
                    // the rows already inserted.
                    database.beginTransaction();
                    try {
                        ((EntityInsertAdapter) offlineMediaManager.database).insertAll((List) this.argument);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RssItemDao rssItemDao = (RssItemDao) this.target;
                    WatchRssDatabase database = rssItemDao.database;
                    database.beginTransaction();
                    List ids;
                    try {
                        EntityInsertAdapter insertAdapter = rssItemDao.insertAdapter;
                        Iterable entities = (List) this.argument;
                        // The statement is driven here instead of through insertAll so that each
                        // executeInsert row id is kept. The list has one entry per entity, in
                        // iteration order. An entry is -1 where no row was inserted, such as a row
                        // skipped by an OR IGNORE conflict, so three items with the second skipped
                        // give [id1, -1, id3].
                        SupportSQLiteStatement statement = insertAdapter.acquire();
                        try {
                            List builder = CollectionsKt.createListBuilder();
                            for (Object entity : entities) {
                                insertAdapter.bind(statement, entity);
                                builder.add(Long.valueOf(statement.executeInsert()));
                            }
                            ids = CollectionsKt.build(builder);
                        } finally {
                            // This release runs before the transaction ends and also when an
                            // insert throws, so the next acquire on this adapter can reuse the
                            // compiled statement.
                            insertAdapter.release(statement);
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // An empty list commits an empty transaction and returns an empty list.
                    return ids;
                }
            case 2:
                {
                    SyncCodecAdapter syncCodecAdapter = (SyncCodecAdapter) this.target;
                    WatchRssDatabase database = (WatchRssDatabase) syncCodecAdapter.first;
                    database.beginTransaction();
                    try {
                        ((EntityInsertAdapter) syncCodecAdapter.second).insert((RssSourceSyncStateEntity) this.argument);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ArticleDao articleDao = (ArticleDao) this.target;
                    WatchRssDatabase database = (WatchRssDatabase) articleDao.database;
                    database.beginTransaction();
                    Long id;
                    try {
                        // The boxed id is what executeInsert reports: the new rowid, or -1 when no
                        // row was inserted.
                        id = ((EntityInsertAdapter) articleDao.insertAdapter).insertAndReturnId((SavedEntryEntity) this.argument);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return id;
                }
            case 4:
                {
                    ArticleStore savedSyncStateDao = (ArticleStore) this.target;
                    WatchRssDatabase database = (WatchRssDatabase) savedSyncStateDao.primary;
                    database.beginTransaction();
                    try {
                        ((EntityInsertAdapter) savedSyncStateDao.secondary).insert((ArticleDraft) this.argument);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ArticleStore savedSyncStateDao = (ArticleStore) this.target;
                    WatchRssDatabase database = (WatchRssDatabase) savedSyncStateDao.primary;
                    database.beginTransaction();
                    try {
                        ((EntityInsertAdapter) savedSyncStateDao.secondary).insertAll((List) this.argument);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CacheConfig syncChangeLogDao = (CacheConfig) this.target;
                    WatchRssDatabase database = (WatchRssDatabase) syncChangeLogDao.database;
                    database.beginTransaction();
                    Long id;
                    try {
                        // As in operation 3, the id is the new rowid, or -1 if nothing was
                        // inserted.
                        id = ((EntityInsertAdapter) syncChangeLogDao.insertAdapter).insertAndReturnId((SyncChangeLogEntity) this.argument);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return id;
                }
            case 7:
                {
                    TypedHolder syncPeerStateDao = (TypedHolder) this.target;
                    WatchRssDatabase database = (WatchRssDatabase) syncPeerStateDao.first;
                    database.beginTransaction();
                    try {
                        ((EntityInsertAdapter) syncPeerStateDao.second).insert((SyncPeerStateEntity) this.argument);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            // Any operation outside 0 to 7, negative values included, lands here. No transaction
            // is opened because this branch only reads.
            default:
                {
                    TypedHolder syncPeerStateDao = (TypedHolder) this.target;
                    WatchRssDatabase database = (WatchRssDatabase) syncPeerStateDao.first;
                    RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                    // maybeCopy false reads the cursor directly, and the null cancellation signal
                    // leaves the query uncancellable.
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    try {
                        // Only the first row is read, and an empty result gives null.
                        return cursor.moveToFirst() ? TypedHolder.readSyncPeerState(syncPeerStateDao, cursor) : null;
                    } finally {
                        cursor.close();
                        // The query is released after the cursor closes, also on exceptions, which
                        // returns it to Room's pool; the caller must not use it again.
                        query.release();
                    }
                }
        }
    }
}
