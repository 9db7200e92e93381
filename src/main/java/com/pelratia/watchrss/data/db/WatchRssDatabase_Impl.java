/*
 * Room's generated subclass of WatchRssDatabase. It registers the eight tables with the
 * invalidation tracker and builds an open helper whose delegate creates, drops, validates and
 * opens schema version 14. Creation and validation of the tables go to DelegateHolder, and the
 * callbacks registered on the database are replayed on create, open and destructive migration.
 * DAOs are cached in volatile fields and built under a lock on this instance. clearAllTables
 * empties every table in one transaction, then checkpoints the WAL and vacuums.
 */
package com.pelratia.watchrss.data.db;

import app.db.schema.DelegateHolder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.rss.sync.ArticleDao;
import app.rss.sync.ArticleStore;
import app.rss.sync.CacheConfig;
import app.rss.sync.EntityInsertAdapter;
import app.rss.sync.OfflineMediaManager;
import app.rss.sync.RssChannelDao;
import app.rss.sync.RssItemDao;
import app.rss.sync.SyncCodecAdapter;
import app.rss.sync.TypedHolder;
import app.rss.sync.UpdateQueryAdapter;

/**
 * The database class Room generates for WatchRssDatabase: creates the open helper over the
 * schema and builds each DAO lazily.
 */
public final class WatchRssDatabase_Impl extends WatchRssDatabase {
    /**
     * Each field stays null until its getter first runs. They are volatile so that a getter's
     * unlocked null check sees a DAO that is fully built.
     */
    public volatile ArticleDao syncStateDao;
    public volatile ArticleStore syncPeerStateDao;
    public volatile OfflineMediaManager offlineMediaDao;
    public volatile CacheConfig syncChangeLogDao;
    public volatile TypedHolder rssSourceSyncStateDao;
    public volatile SyncCodecAdapter savedEntryDao;
    public volatile RssChannelDao rssChannelDao;
    public volatile RssItemDao rssItemDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. The listed names must
        // match the tables dropped and cleared below, or writes to a missing table would not
        // notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "rss_channels", "rss_items", "saved_entries", "saved_sync_states", "offline_media", "sync_change_log", "sync_peer_state", "rss_source_sync_states");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The open callback gets this instance so that schema creation and migration run against
        // this database. Schema version 14 is the end of the last migration.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The cast requires the framework SQLite open-helper factory; any other factory's
                // database object fails here with ClassCastException, as does the cast in
                // onValidateSchema.
                DelegateHolder.createAllTables((FrameworkSQLiteDatabase) db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the same eight tables the tracker watches; IF EXISTS keeps a partly
                // created schema from making this fail.
                db.execSQL("DROP TABLE IF EXISTS `rss_channels`");
                db.execSQL("DROP TABLE IF EXISTS `rss_items`");
                db.execSQL("DROP TABLE IF EXISTS `saved_entries`");
                db.execSQL("DROP TABLE IF EXISTS `saved_sync_states`");
                db.execSQL("DROP TABLE IF EXISTS `offline_media`");
                db.execSQL("DROP TABLE IF EXISTS `sync_change_log`");
                db.execSQL("DROP TABLE IF EXISTS `sync_peer_state`");
                db.execSQL("DROP TABLE IF EXISTS `rss_source_sync_states`");
                // mCallbacks is the callback list from the database configuration, and it may be
                // null when none were added, hence the check.
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables on a brand-new database; its only job is to notify
                // callbacks.
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Order matters here: store the connection, turn on foreign keys, set up the
                // tracker's triggers, and only then notify callbacks, so callbacks get a fully
                // prepared connection.
                mDatabase = db;
                // The tables declare foreign keys with ON DELETE CASCADE; SQLite enforces them
                // only with this pragma on.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops any FTS sync triggers before migration SQL alters tables, so they do not
                // fire during the migration.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // RoomOpenHelper throws when the result is not valid, so a schema that differs
                // from what DelegateHolder expects makes opening fail instead of proceeding.
                return DelegateHolder.validateSchema((FrameworkSQLiteDatabase) db);
            }
        // The build keeps only the identity hash that createAllTables writes; it stands for the
        // legacy hash too, which only databases older than that hash would be checked against.
        }, "219c2c970f18e6e1873241b6d3663f70", "219c2c970f18e6e1873241b6d3663f70");
        // The file name ("watchrss.db") comes from the configuration. Changing it starts from an
        // empty database.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries; the
        // deletes, checkpoint and VACUUM are disk-bound.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deferred so that rows can be deleted in any order despite the foreign keys.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // With deferred checks, foreign keys are verified only at commit, when every table is
            // already empty, so this order cannot break a constraint.
            db.execSQL("DELETE FROM `rss_channels`");
            db.execSQL("DELETE FROM `rss_items`");
            db.execSQL("DELETE FROM `saved_entries`");
            db.execSQL("DELETE FROM `saved_sync_states`");
            db.execSQL("DELETE FROM `offline_media`");
            db.execSQL("DELETE FROM `sync_change_log`");
            db.execSQL("DELETE FROM `sync_peer_state`");
            db.execSQL("DELETE FROM `rss_source_sync_states`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits, or rolls back if a delete threw; the checkpoint and VACUUM
            // run in either case.
            super.endTransaction();
            // A full checkpoint moves the WAL contents into the main file; the cursor is closed at
            // once because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when a caller's outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No auto-migrations are declared, so this returns an empty list and the required-spec set
     * below is empty too.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO class maps to an empty list, meaning none of them needs a type converter
        // supplied to the database.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(RssChannelDao.class, Collections.emptyList());
        hashMap.put(RssItemDao.class, Collections.emptyList());
        hashMap.put(ArticleDao.class, Collections.emptyList());
        hashMap.put(ArticleStore.class, Collections.emptyList());
        hashMap.put(OfflineMediaManager.class, Collections.emptyList());
        hashMap.put(CacheConfig.class, Collections.emptyList());
        hashMap.put(TypedHolder.class, Collections.emptyList());
        hashMap.put(SyncCodecAdapter.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * This uses double-checked locking: the unlocked read is the fast path, and the re-check under
     * the lock stops two racing first calls from each building a DAO.
     */
    @Override
    public final OfflineMediaManager getOfflineMediaDao() {
        OfflineMediaManager offlineMediaManager;
        if (this.offlineMediaDao != null) {
            return this.offlineMediaDao;
        }
        synchronized (this) {
            if (this.offlineMediaDao == null) {
                // The DAO is built by assigning its fields: this database, one insert adapter and
                // two update adapters, each bound to this database with its own integer.
                OfflineMediaManager newDao = new OfflineMediaManager();
                newDao.cacheDir = this;
                newDao.database = new EntityInsertAdapter(this, 0);
                newDao.fileStore = new UpdateQueryAdapter(this, 0);
                newDao.progressListener = new UpdateQueryAdapter(this, 1);
                // The field is assigned only after every field of the new DAO is set, so an
                // unlocked reader never sees a half-built object.
                this.offlineMediaDao = newDao;
            }
            // This is read inside the lock so the returned DAO is the stored one, whichever thread
            // built it.
            offlineMediaManager = this.offlineMediaDao;
        }
        return offlineMediaManager;
    }

    @Override
    public final RssChannelDao getRssChannelDao() {
        RssChannelDao rssChannelDao;
        if (this.rssChannelDao != null) {
            return this.rssChannelDao;
        }
        synchronized (this) {
            if (this.rssChannelDao == null) {
                // RssChannelDao takes the database in its constructor; the locking follows
                // getOfflineMediaDao.
                this.rssChannelDao = new RssChannelDao(this);
            }
            rssChannelDao = this.rssChannelDao;
        }
        return rssChannelDao;
    }

    @Override
    public final RssItemDao getRssItemDao() {
        RssItemDao rssItemDao;
        if (this.rssItemDao != null) {
            return this.rssItemDao;
        }
        synchronized (this) {
            if (this.rssItemDao == null) {
                // This follows the same lazy, locked construction as the other getters.
                this.rssItemDao = new RssItemDao(this);
            }
            rssItemDao = this.rssItemDao;
        }
        return rssItemDao;
    }

    @Override
    public final SyncCodecAdapter getSavedEntryDao() {
        SyncCodecAdapter syncCodecAdapter;
        if (this.savedEntryDao != null) {
            return this.savedEntryDao;
        }
        synchronized (this) {
            if (this.savedEntryDao == null) {
                // Two fields are set: this database, and an insert adapter built with 3. The DAO
                // is published only after both are set.
                SyncCodecAdapter newDao = new SyncCodecAdapter();
                newDao.first = this;
                newDao.second = new EntityInsertAdapter(this, 3);
                this.savedEntryDao = newDao;
            }
            syncCodecAdapter = this.savedEntryDao;
        }
        return syncCodecAdapter;
    }

    @Override
    public final ArticleDao getSyncStateDao() {
        ArticleDao articleDao;
        if (this.syncStateDao != null) {
            return this.syncStateDao;
        }
        synchronized (this) {
            if (this.syncStateDao == null) {
                // ArticleDao is built from the database alone, under the same lock.
                this.syncStateDao = new ArticleDao(this);
            }
            articleDao = this.syncStateDao;
        }
        return articleDao;
    }

    @Override
    public final ArticleStore getSyncPeerStateDao() {
        ArticleStore articleStore;
        if (this.syncPeerStateDao != null) {
            return this.syncPeerStateDao;
        }
        synchronized (this) {
            if (this.syncPeerStateDao == null) {
                // The DAO holds this database and an insert adapter built with 5, and it is
                // assigned to the field last.
                ArticleStore newDao = new ArticleStore();
                newDao.primary = this;
                newDao.secondary = new EntityInsertAdapter(this, 5);
                this.syncPeerStateDao = newDao;
            }
            articleStore = this.syncPeerStateDao;
        }
        return articleStore;
    }

    @Override
    public final CacheConfig getSyncChangeLogDao() {
        CacheConfig cacheConfig;
        if (this.syncChangeLogDao != null) {
            return this.syncChangeLogDao;
        }
        synchronized (this) {
            if (this.syncChangeLogDao == null) {
                // CacheConfig is constructed with this database and cached like the others.
                this.syncChangeLogDao = new CacheConfig(this);
            }
            cacheConfig = this.syncChangeLogDao;
        }
        return cacheConfig;
    }

    @Override
    public final TypedHolder getRssSourceSyncStateDao() {
        TypedHolder typedHolder;
        if (this.rssSourceSyncStateDao != null) {
            return this.rssSourceSyncStateDao;
        }
        synchronized (this) {
            if (this.rssSourceSyncStateDao == null) {
                // TypedHolder is constructed with this database, which completes the eight cached
                // DAOs.
                this.rssSourceSyncStateDao = new TypedHolder(this);
            }
            typedHolder = this.rssSourceSyncStateDao;
        }
        return typedHolder;
    }
}
