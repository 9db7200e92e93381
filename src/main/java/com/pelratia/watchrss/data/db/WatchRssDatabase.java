/*
 * Declares the app's abstract Room database. Thirteen migration constants step the schema one
 * version at a time from 1 to 14, and the static block builds them once when the class loads.
 * Eight abstract DAO getters are implemented by the generated subclass, which builds each DAO
 * lazily against the same database instance.
 */
package com.pelratia.watchrss.data.db;

import androidx.room.RoomDatabase;

import app.rss.sync.ArticleDao;
import app.rss.sync.ArticleStore;
import app.rss.sync.CacheConfig;
import app.rss.sync.IndexTriple;
import app.rss.sync.OfflineMediaManager;
import app.rss.sync.RssChannelDao;
import app.rss.sync.RssItemDao;
import app.rss.sync.SyncCodecAdapter;
import app.rss.sync.TypedHolder;

/**
 * The app's Room database: its DAO accessors and the migrations between schema versions.
 * WatchRssDatabase_Impl is the class Room generates for it; the transaction, query and
 * invalidation machinery come from RoomDatabase.
 */
public abstract class WatchRssDatabase extends RoomDatabase {
    /**
     * Each constant holds a start version, an end version and a third integer; the fields are
     * declared in name order, but the static block assigns them in version order.
     */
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

    /**
     * WatchRssDatabase_Impl overrides each getter to return one cached DAO per database instance.
     */
    public abstract OfflineMediaManager getOfflineMediaDao();

    public abstract RssChannelDao getRssChannelDao();

    public abstract RssItemDao getRssItemDao();

    public abstract SyncCodecAdapter getSavedEntryDao();

    public abstract ArticleDao getSyncStateDao();
    public abstract ArticleStore getSyncPeerStateDao();
    public abstract CacheConfig getSyncChangeLogDao();
    public abstract TypedHolder getRssSourceSyncStateDao();

    static {
        // The chain has no gaps from 1 to 14, which matches the schema version 14 that
        // WatchRssDatabase_Impl gives its open-helper delegate.
        MIGRATION_1_2 = new IndexTriple(1, 2, 4);
        MIGRATION_2_3 = new IndexTriple(2, 3, 5);
        MIGRATION_3_4 = new IndexTriple(3, 4, 6);
        MIGRATION_4_5 = new IndexTriple(4, 5, 7);
        MIGRATION_5_6 = new IndexTriple(5, 6, 8);
        MIGRATION_6_7 = new IndexTriple(6, 7, 9);
        MIGRATION_7_8 = new IndexTriple(7, 8, 10);
        MIGRATION_8_9 = new IndexTriple(8, 9, 11);
        MIGRATION_9_10 = new IndexTriple(9, 10, 12);
        // The third argument restarts at 0 here after reaching 12, so across all thirteen
        // migrations it takes each value from 0 to 12 exactly once.
        MIGRATION_10_11 = new IndexTriple(10, 11, 0);
        MIGRATION_11_12 = new IndexTriple(11, 12, 1);
        MIGRATION_12_13 = new IndexTriple(12, 13, 2);
        MIGRATION_13_14 = new IndexTriple(13, 14, 3);
    }
}
