package com.pelratia.watchrss.data.db;

import app.database.DatabaseBuilder;
import app.database.DatabaseHelperHolder;
import app.database.Provider2;
import app.database.SerialExecutor;

import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteDatabase;

import tasks.PendingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.rss.sync.ArticleDao;
import app.rss.sync.ArticleStore;
import app.rss.sync.CacheConfig;
import app.rss.sync.IndexTriple;
import app.rss.sync.OfflineMediaManager;
import app.rss.sync.RssChannelDao;
import app.rss.sync.RssItemDao;
import app.rss.sync.SyncCodecAdapter;
import app.rss.sync.TypedHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;

/**
 * Abstract base for the app's database: DAO accessors, the open helper, and the guards that all
 * reads and transactions go through.
 */
public abstract class WatchRssDatabase {
    public static final IndexTriple MIGRATION_10_11;
    public static final IndexTriple MIGRATION_11_12;
    public static final IndexTriple MIGRATION_12_13;
    public static final IndexTriple MIGRATION_13_14;
    public static final IndexTriple MIGRATION_1_2;
    public static final IndexTriple MIGRATION_2_3;
    public static final IndexTriple MIGRATION_3_4;
    public static final IndexTriple MIGRATION_4_5;
    public static final IndexTriple MIGRATION_5_6;
    public static final IndexTriple MIGRATION_6_7;
    public static final IndexTriple MIGRATION_7_8;
    public static final IndexTriple MIGRATION_8_9;
    public static final IndexTriple MIGRATION_9_10;

    public ArrayList callbacks;
    public volatile SupportSQLiteDatabase database;
    public final DatabaseHelperHolder invalidationTracker = createInvalidationTracker();
    public final LinkedHashMap typeConverterCache = new LinkedHashMap<>();
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransactionId = new ThreadLocal<>();
    public final Map synchronizedEntries;
    public final LinkedHashMap keyedEntries;

    public abstract DatabaseHelperHolder createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseBuilder databaseBuilder);

    public abstract OfflineMediaManager getOfflineMediaDao();

    public abstract RssChannelDao getRssChannelDao();

    public abstract RssItemDao getRssItemDao();

    public abstract SyncCodecAdapter getSavedEntryDao();

    public abstract ArticleDao getSyncStateDao();
    public abstract ArticleStore getSyncPeerStateDao();
    public abstract CacheConfig getSyncChangeLogDao();
    public abstract TypedHolder getRssSourceSyncStateDao();
    public SupportSQLiteOpenHelper internalOpenHelper;
    public PendingResult internalQueryExecutor;
    public SerialExecutor transactionExecutor;

    static {
        MIGRATION_1_2 = new IndexTriple(1, 2, 4);
        MIGRATION_2_3 = new IndexTriple(2, 3, 5);
        MIGRATION_3_4 = new IndexTriple(3, 4, 6);
        MIGRATION_4_5 = new IndexTriple(4, 5, 7);
        MIGRATION_5_6 = new IndexTriple(5, 6, 8);
        MIGRATION_6_7 = new IndexTriple(6, 7, 9);
        MIGRATION_7_8 = new IndexTriple(7, 8, 10);
        MIGRATION_8_9 = new IndexTriple(8, 9, 11);
        MIGRATION_9_10 = new IndexTriple(9, 10, 12);
        MIGRATION_10_11 = new IndexTriple(10, 11, 0);
        MIGRATION_11_12 = new IndexTriple(11, 12, 1);
        MIGRATION_12_13 = new IndexTriple(12, 13, 2);
        MIGRATION_13_14 = new IndexTriple(13, 14, 3);
    }

    public WatchRssDatabase() {
        // Wrapped in synchronizedMap so concurrent callers can share it; keyedEntries below gets
        // no such wrapping.
        Map map = Collections.synchronizedMap(new LinkedHashMap<>());
        Intrinsics.checkNotNullExpressionValue(map, "synchronizedMap(mutableMapOf())");
        synchronizedEntries = map;
        keyedEntries = new LinkedHashMap<>();
    }

    /**
     * Walks down nested Provider2 wrappers until one is an instance of targetType. Returns null if
     * the chain ends without a match.
     */
    public static Object unwrapDelegate(Class targetType, SupportSQLiteOpenHelper delegate) {
        if (targetType.isInstance(delegate)) {
            return delegate;
        }
        if (delegate instanceof Provider2) {
            return unwrapDelegate(targetType, ((Provider2) delegate).get());
        }
        return null;
    }

    public List getAutoMigrations(Map autoMigrationSpecs) {
        // Throws on a null map even though the map is never read.
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return EmptyList.INSTANCE;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return EmptySet.INSTANCE;
    }

    public Map getRequiredTypeConverters() {
        return MapsKt.emptyMap();
    }

    /**
     * Compares threads rather than loopers, so any call made on the UI thread throws, whatever the
     * call.
     */
    public final void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Despite its name, this opens a transaction on the writable database. Triggers are synced
     * first so that writes made inside it are seen by the invalidation tracker.
     */
    public final void endTransaction() {
        assertNotMainThread();
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        this.invalidationTracker.syncTriggers(db);
        // With write-ahead logging, a non-exclusive transaction lets readers keep going while it
        // is open.
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
    }

    /**
     * Throws if internalOpenHelper has not been assigned yet.
     */
    public final SupportSQLiteOpenHelper getOpenHelper() {
        SupportSQLiteOpenHelper lifecycleListener = this.internalOpenHelper;
        if (lifecycleListener != null) {
            return lifecycleListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
        throw null;
    }

    /**
     * Ends the current transaction. A tracker refresh is queued only once the outermost
     * transaction has closed.
     */
    public final void refreshInvalidationTracker() {
        getOpenHelper().getWritableDatabase().endTransaction();
        if (getOpenHelper().getWritableDatabase().inTransaction()) {
            return;
        }
        DatabaseHelperHolder databaseHelperHolder = this.invalidationTracker;
        // The compare-and-set queues at most one refresh until the flag is cleared again, so
        // bursts of commits share a single refresh.
        if (databaseHelperHolder.refreshPending.compareAndSet(false, true)) {
            PendingResult executor = databaseHelperHolder.database.internalQueryExecutor;
            if (executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                throw null;
            }
            executor.execute(databaseHelperHolder.refreshRunnable);
        }
    }

    /**
     * Reports false before the database field is first set, instead of throwing.
     */
    public final boolean isOpen() {
        SupportSQLiteDatabase queueItem = this.database;
        return queueItem == null ? false : queueItem.isOpen();
    }

    public final Cursor query(SupportSQLiteQuery query) {
        Intrinsics.checkNotNullParameter(query, "query");
        assertNotMainThread();
        // A suspending-transaction id set on this thread with no transaction open means the call
        // came from a context copied off a suspending transaction. Such access is refused.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        return getOpenHelper().getWritableDatabase().query(query);
    }

    public final void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }
}
