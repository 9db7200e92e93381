package com.pelratia.watchrss.data.db;

import app.db.schema.DelegateHolder;

import app.database.DatabaseBuilder;
import app.database.DatabaseHelperHolder;
import app.database.MasterKeyBuilder;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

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

import kotlin.jvm.internal.Intrinsics;

/**
 * Concrete database: creates the open helper for "watchrss.db" and builds each DAO lazily.
 */
public final class WatchRssDatabase_Impl extends WatchRssDatabase {
    public volatile ArticleDao syncStateDao;
    public volatile ArticleStore syncPeerStateDao;
    public volatile OfflineMediaManager offlineMediaDao;
    public volatile CacheConfig syncChangeLogDao;
    public volatile TypedHolder rssSourceSyncStateDao;
    public volatile SyncCodecAdapter savedEntryDao;
    public volatile RssChannelDao rssChannelDao;
    public volatile RssItemDao rssItemDao;

    @Override
    public final DatabaseHelperHolder createInvalidationTracker() {
        // These table names are the ones the invalidation tracker watches. A table left out of
        // this list would not raise change notifications.
        return new DatabaseHelperHolder(this, new HashMap(0), new HashMap(0), "rss_channels", "rss_items", "saved_entries", "saved_sync_states", "offline_media", "sync_change_log", "sync_peer_state", "rss_source_sync_states");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseBuilder databaseBuilder) {
        // The open callback gets this instance so that schema creation and migration run against
        // this database.
        MasterKeyBuilder openCallback = new MasterKeyBuilder(databaseBuilder, new DelegateHolder(this));
        Context context = (Context) databaseBuilder.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The file name decides which on-disk database is opened. Changing it starts from an empty
        // database.
        return new FrameworkSQLiteOpenHelper(context, "watchrss.db", openCallback);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO is listed with an empty list, meaning none of them needs a type converter.
        HashMap hashMap = new HashMap();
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

    @Override
    public final OfflineMediaManager getOfflineMediaDao() {
        OfflineMediaManager offlineMediaManager;
        // Double-checked lazy creation. The volatile field makes the unlocked read see a fully
        // built DAO. All getters lock on this, so they share one lock.
        if (this.offlineMediaDao != null) {
            return this.offlineMediaDao;
        }
        // A second check under the lock stops two threads from each building a DAO.
        synchronized (this) {
            if (this.offlineMediaDao == null) {
                OfflineMediaManager newDao = new OfflineMediaManager();
                newDao.cacheDir = this;
                newDao.database = new EntityInsertAdapter(this, 0);
                newDao.fileStore = new UpdateQueryAdapter(this, 0);
                newDao.progressListener = new UpdateQueryAdapter(this, 1);
                // Published only after every field is set, so other threads never see a half-built
                // DAO.
                this.offlineMediaDao = newDao;
            }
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
                SyncCodecAdapter newDao = new SyncCodecAdapter();
                newDao.primary = this;
                newDao.extra = new EntityInsertAdapter(this, 3);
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
                this.rssSourceSyncStateDao = new TypedHolder(this);
            }
            typedHolder = this.rssSourceSyncStateDao;
        }
        return typedHolder;
    }
}
