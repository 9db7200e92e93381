package app.db.schema;

import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.Surface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import app.sync2.m0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.rss.sync.k0_2;

import n.a1_2;

import o1.t0_2;

public final class DelegateHolder implements z3.f_2, d5.e_2, t0_2, h5.x_2, a1_2, org.jsoup.select.NodeVisitor {
    public Object delegate;

    public DelegateHolder(Object obj) {
        this.delegate = obj;
    }

    public DelegateHolder(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        androidx.lifecycle.viewmodel.ViewModelProviderImpl provider = new androidx.lifecycle.viewmodel.ViewModelProviderImpl(store, factory, defaultCreationExtras);
        this.delegate = provider;
    }

    public DelegateHolder(int kind) {
        int index = 0;
        switch (kind) {
            // Kind 18 builds a 128-entry lookup indexed by byte value, in which -1 marks a byte
            // that is not a digit. Lookups must therefore use values below 128.
            case 18:
                {
                    // lowercase hex digits; the reverse lookup table is only built locally
                    this.delegate = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                    byte[] table = new byte[128];
                    for (int i = 0; i < 128; i++) {
                        table[i] = -1;
                    }
                    while (true) {
                        byte[] digits = (byte[]) this.delegate;
                        if (index >= digits.length) {
                            break;
                        }
                        table[digits[index]] = (byte) index;
                        index++;
                    }
                    // Entries 65 to 70 copy the values stored at 97 to 102, so both byte ranges
                    // decode to the same digit values.
                    table[65] = table[97];
                    table[66] = table[98];
                    table[67] = table[99];
                    table[68] = table[100];
                    table[69] = table[101];
                    table[70] = table[102];
                    return;
                }
            case 27:
                this.delegate = new a7.v_2();
                return;
            default:
                this.delegate = new g6.c_2(0, false);
                return;
        }
    }

    public DelegateHolder() {
    }

    public void noOp() {
    }

    @Override
    public Object d(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation) {
        return ((z3.f_2) this.delegate).d(new d4.c_2(transform, null, 0), continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getData() {
        return ((z3.f_2) this.delegate).getData();
    }

    @Override
    public o1.k0_2 c(long id, androidx.compose.ui.unit.LayoutDirection callbacks, androidx.compose.ui.unit.Density interactionCallback) {
        return new o1.h0_2((o1.h_2) this.delegate);
    }

    public void applyResult(int index, boolean readSuccess) {
        a7.v_2 result = (a7.v_2) this.delegate;
        if (readSuccess) {
            result.a(index);
        } else {
            // On failure result is only null-checked; nothing is recorded for index.
            result.getClass();
        }
    }

    public void writeByte2(byte value) {
        ((Parcel) this.delegate).writeByte(value);
    }

    public void writeFloat2(float value) {
        ((Parcel) this.delegate).writeFloat(value);
    }

    public void writeTextUnit(long packedValue) {
        long unitType = a3.m_2.b(packedValue);
        // The flag byte is 0 for an unspecified unit, 1 or 2 for the two recognised unit types,
        // and 0 otherwise. The float follows only when the unit is specified, so a reader must
        // check the flag before reading it.
        boolean isUnspecified = a3.n_2.a(unitType, 0L);
        int flag = 0;
        if (!isUnspecified) {
            boolean isSp = a3.n_2.a(unitType, 4294967296L);
            if (isSp) {
                flag = 1;
            } else {
                boolean isEm = a3.n_2.a(unitType, 8589934592L);
                if (isEm) {
                    flag = 2;
                }
            }
        }
        // The flag is written before the value. Changing that order breaks any reader that
        // consumes this format.
        writeByte2((byte) flag);
        long unitType2 = a3.m_2.b(packedValue);
        boolean isUnspecified2 = a3.n_2.a(unitType2, 0L);
        if (!isUnspecified2) {
            float rawValue = a3.m_2.c(packedValue);
            writeFloat2(rawValue);
        }
    }

    public static void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // Every statement uses IF NOT EXISTS, so running this on a database that already has the
        // tables leaves existing data in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `lastFetchedAt` INTEGER, `createdAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `useOriginalContent` INTEGER NOT NULL, `continuePlaybackInBackground` INTEGER NOT NULL)");
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rss_channels_url` ON `rss_channels` (`url`)");
        // Deleting a channel cascades to its items, and through items to saved_entries and
        // offline_media. This only happens while SQLite foreign key enforcement is on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `content` TEXT, `originalContent` TEXT, `link` TEXT, `guid` TEXT, `pubDate` TEXT, `imageUrl` TEXT, `audioUrl` TEXT, `videoUrl` TEXT, `summary` TEXT, `previewImageUrl` TEXT, `isRead` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `readingProgress` REAL NOT NULL, `dedupKey` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, `contentSizeBytes` INTEGER NOT NULL, `syncBodyHash` TEXT NOT NULL, `syncBodyByteCount` INTEGER NOT NULL, `syncChunkSize` INTEGER NOT NULL, `syncChunkHashesJson` TEXT NOT NULL, `syncMetadataHash` TEXT NOT NULL, FOREIGN KEY(`channelId`) REFERENCES `rss_channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_items_channelId` ON `rss_items` (`channelId`)");
        // A channel cannot hold two items with the same dedupKey. An insert that repeats the pair
        // fails unless the statement resolves the conflict.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rss_items_channelId_dedupKey` ON `rss_items` (`channelId`, `dedupKey`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_items_channelId_fetchedAt` ON `rss_items` (`channelId`, `fetchedAt`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_items_isRead_channelId` ON `rss_items` (`isRead`, `channelId`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_items_syncBodyHash` ON `rss_items` (`syncBodyHash`)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `saved_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` INTEGER NOT NULL, `saveType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, FOREIGN KEY(`itemId`) REFERENCES `rss_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_entries_itemId` ON `saved_entries` (`itemId`)");
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_saved_entries_itemId_saveType` ON `saved_entries` (`itemId`, `saveType`)");
        // saved_sync_states has no foreign key, so its itemId may be null or point at an item that
        // no longer exists.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `saved_sync_states` (`articleId` TEXT NOT NULL, `saveType` TEXT NOT NULL, `itemId` INTEGER, `url` TEXT NOT NULL, `saved` INTEGER NOT NULL, `changedAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `sourceDeviceId` TEXT NOT NULL, PRIMARY KEY(`articleId`, `saveType`))");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_sync_states_itemId` ON `saved_sync_states` (`itemId`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_sync_states_saveType_saved` ON `saved_sync_states` (`saveType`, `saved`)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `offline_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `originUrl` TEXT NOT NULL, `localPath` TEXT, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`itemId`) REFERENCES `rss_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_offline_media_itemId` ON `offline_media` (`itemId`)");
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_offline_media_itemId_originUrl` ON `offline_media` (`itemId`, `originUrl`)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_change_log` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `entityId` TEXT NOT NULL, `changedAt` INTEGER NOT NULL, `originDeviceId` TEXT NOT NULL, `reason` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_change_log_kind_entityId` ON `sync_change_log` (`kind`, `entityId`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_change_log_seq` ON `sync_change_log` (`seq`)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_peer_state` (`peerDeviceId` TEXT NOT NULL, `lastLocalSeqAckedByPeer` INTEGER NOT NULL, `lastRemoteSeqApplied` INTEGER NOT NULL, `lastFullSyncAt` INTEGER NOT NULL, `lastProtocolVersion` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`peerDeviceId`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_source_sync_states` (`url` TEXT NOT NULL, `sourceDeviceId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `siteUrl` TEXT, `imageUrl` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored hash must match what the opening code expects. Any change to the statements
        // above also has to change the hash and the matching checks in validateSchema.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '219c2c970f18e6e1873241b6d3663f70')");
    }

    /**
     * Tables are compared one at a time in a fixed order, and the first difference is returned
     * with both the expected and the found description. A success result carries a null message.
     */
    public static androidx.room.RoomOpenHelper.ValidationResult validateSchema(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // Each expected column, foreign key and index must agree with createAllTables. The first
        // argument of androidx.room.util.TableInfo.Column follows the primary key order, so id is 1, and articleId and saveType
        // are 1 and 2.
        HashMap<String, androidx.room.util.TableInfo.Column> columnsRssChannels = new HashMap<>(11);
        columnsRssChannels.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsRssChannels.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1));
        columnsRssChannels.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columnsRssChannels.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columnsRssChannels.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        columnsRssChannels.put("lastFetchedAt", new androidx.room.util.TableInfo.Column("lastFetchedAt", "INTEGER", false, 0, null, 1));
        columnsRssChannels.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsRssChannels.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        columnsRssChannels.put("isPinned", new androidx.room.util.TableInfo.Column("isPinned", "INTEGER", true, 0, null, 1));
        columnsRssChannels.put("useOriginalContent", new androidx.room.util.TableInfo.Column("useOriginalContent", "INTEGER", true, 0, null, 1));
        columnsRssChannels.put("continuePlaybackInBackground", new androidx.room.util.TableInfo.Column("continuePlaybackInBackground", "INTEGER", true, 0, null, 1));
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignRssChannels = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> indicesRssChannels = new HashSet<>(1);
        indicesRssChannels.add(new androidx.room.util.TableInfo.Index("index_rss_channels_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo infoRssChannels = new androidx.room.util.TableInfo("rss_channels", columnsRssChannels, foreignRssChannels, indicesRssChannels);
        androidx.room.util.TableInfo existingRssChannels = androidx.room.util.TableInfo.read(connection, "rss_channels");
        if (!infoRssChannels.equals(existingRssChannels)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "rss_channels(com.pelratia.watchrss.data.db.RssChannelEntity).\n Expected:\n" + infoRssChannels + "\n Found:\n" + existingRssChannels);
        }

        HashMap<String, androidx.room.util.TableInfo.Column> columnsRssItems = new HashMap<>(25);
        columnsRssItems.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsRssItems.put("channelId", new androidx.room.util.TableInfo.Column("channelId", "INTEGER", true, 0, null, 1));
        columnsRssItems.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columnsRssItems.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columnsRssItems.put("content", new androidx.room.util.TableInfo.Column("content", "TEXT", false, 0, null, 1));
        columnsRssItems.put("originalContent", new androidx.room.util.TableInfo.Column("originalContent", "TEXT", false, 0, null, 1));
        columnsRssItems.put("link", new androidx.room.util.TableInfo.Column("link", "TEXT", false, 0, null, 1));
        columnsRssItems.put("guid", new androidx.room.util.TableInfo.Column("guid", "TEXT", false, 0, null, 1));
        columnsRssItems.put("pubDate", new androidx.room.util.TableInfo.Column("pubDate", "TEXT", false, 0, null, 1));
        columnsRssItems.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        columnsRssItems.put("audioUrl", new androidx.room.util.TableInfo.Column("audioUrl", "TEXT", false, 0, null, 1));
        columnsRssItems.put("videoUrl", new androidx.room.util.TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        columnsRssItems.put("summary", new androidx.room.util.TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        columnsRssItems.put("previewImageUrl", new androidx.room.util.TableInfo.Column("previewImageUrl", "TEXT", false, 0, null, 1));
        columnsRssItems.put("isRead", new androidx.room.util.TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        columnsRssItems.put("isLiked", new androidx.room.util.TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1));
        columnsRssItems.put("readingProgress", new androidx.room.util.TableInfo.Column("readingProgress", "REAL", true, 0, null, 1));
        columnsRssItems.put("dedupKey", new androidx.room.util.TableInfo.Column("dedupKey", "TEXT", true, 0, null, 1));
        columnsRssItems.put("fetchedAt", new androidx.room.util.TableInfo.Column("fetchedAt", "INTEGER", true, 0, null, 1));
        columnsRssItems.put("contentSizeBytes", new androidx.room.util.TableInfo.Column("contentSizeBytes", "INTEGER", true, 0, null, 1));
        columnsRssItems.put("syncBodyHash", new androidx.room.util.TableInfo.Column("syncBodyHash", "TEXT", true, 0, null, 1));
        columnsRssItems.put("syncBodyByteCount", new androidx.room.util.TableInfo.Column("syncBodyByteCount", "INTEGER", true, 0, null, 1));
        columnsRssItems.put("syncChunkSize", new androidx.room.util.TableInfo.Column("syncChunkSize", "INTEGER", true, 0, null, 1));
        columnsRssItems.put("syncChunkHashesJson", new androidx.room.util.TableInfo.Column("syncChunkHashesJson", "TEXT", true, 0, null, 1));
        columnsRssItems.put("syncMetadataHash", new androidx.room.util.TableInfo.Column("syncMetadataHash", "TEXT", true, 0, null, 1));
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignRssItems = new HashSet<>(1);
        foreignRssItems.add(new androidx.room.util.TableInfo.ForeignKey("rss_channels", "CASCADE", "NO ACTION", Arrays.asList("channelId"), Arrays.asList("id")));
        HashSet<androidx.room.util.TableInfo.Index> indicesRssItems = new HashSet<>(5);
        indicesRssItems.add(new androidx.room.util.TableInfo.Index("index_rss_items_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
        indicesRssItems.add(new androidx.room.util.TableInfo.Index("index_rss_items_channelId_dedupKey", true, Arrays.asList("channelId", "dedupKey"), Arrays.asList("ASC", "ASC")));
        indicesRssItems.add(new androidx.room.util.TableInfo.Index("index_rss_items_channelId_fetchedAt", false, Arrays.asList("channelId", "fetchedAt"), Arrays.asList("ASC", "ASC")));
        indicesRssItems.add(new androidx.room.util.TableInfo.Index("index_rss_items_isRead_channelId", false, Arrays.asList("isRead", "channelId"), Arrays.asList("ASC", "ASC")));
        indicesRssItems.add(new androidx.room.util.TableInfo.Index("index_rss_items_syncBodyHash", false, Arrays.asList("syncBodyHash"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo infoRssItems = new androidx.room.util.TableInfo("rss_items", columnsRssItems, foreignRssItems, indicesRssItems);
        androidx.room.util.TableInfo existingRssItems = androidx.room.util.TableInfo.read(connection, "rss_items");
        if (!infoRssItems.equals(existingRssItems)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "rss_items(com.pelratia.watchrss.data.db.RssItemEntity).\n Expected:\n" + infoRssItems + "\n Found:\n" + existingRssItems);
        }

        HashMap<String, androidx.room.util.TableInfo.Column> columnsSavedEntries = new HashMap<>(5);
        columnsSavedEntries.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsSavedEntries.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "INTEGER", true, 0, null, 1));
        columnsSavedEntries.put("saveType", new androidx.room.util.TableInfo.Column("saveType", "TEXT", true, 0, null, 1));
        columnsSavedEntries.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsSavedEntries.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignSavedEntries = new HashSet<>(1);
        foreignSavedEntries.add(new androidx.room.util.TableInfo.ForeignKey("rss_items", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("id")));
        HashSet<androidx.room.util.TableInfo.Index> indicesSavedEntries = new HashSet<>(2);
        indicesSavedEntries.add(new androidx.room.util.TableInfo.Index("index_saved_entries_itemId", false, Arrays.asList("itemId"), Arrays.asList("ASC")));
        indicesSavedEntries.add(new androidx.room.util.TableInfo.Index("index_saved_entries_itemId_saveType", true, Arrays.asList("itemId", "saveType"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo infoSavedEntries = new androidx.room.util.TableInfo("saved_entries", columnsSavedEntries, foreignSavedEntries, indicesSavedEntries);
        androidx.room.util.TableInfo existingSavedEntries = androidx.room.util.TableInfo.read(connection, "saved_entries");
        if (!infoSavedEntries.equals(existingSavedEntries)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "saved_entries(com.pelratia.watchrss.data.db.SavedEntryEntity).\n Expected:\n" + infoSavedEntries + "\n Found:\n" + existingSavedEntries);
        }

        HashMap<String, androidx.room.util.TableInfo.Column> columnsSavedSyncStates = new HashMap<>(8);
        // Primary key positions 1 and 2 mirror PRIMARY KEY(articleId, saveType); swapping them
        // would fail validation on a database created by createAllTables.
        columnsSavedSyncStates.put("articleId", new androidx.room.util.TableInfo.Column("articleId", "TEXT", true, 1, null, 1));
        columnsSavedSyncStates.put("saveType", new androidx.room.util.TableInfo.Column("saveType", "TEXT", true, 2, null, 1));
        columnsSavedSyncStates.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "INTEGER", false, 0, null, 1));
        columnsSavedSyncStates.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1));
        columnsSavedSyncStates.put("saved", new androidx.room.util.TableInfo.Column("saved", "INTEGER", true, 0, null, 1));
        columnsSavedSyncStates.put("changedAt", new androidx.room.util.TableInfo.Column("changedAt", "INTEGER", true, 0, null, 1));
        columnsSavedSyncStates.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        columnsSavedSyncStates.put("sourceDeviceId", new androidx.room.util.TableInfo.Column("sourceDeviceId", "TEXT", true, 0, null, 1));
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignSavedSyncStates = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> indicesSavedSyncStates = new HashSet<>(2);
        indicesSavedSyncStates.add(new androidx.room.util.TableInfo.Index("index_saved_sync_states_itemId", false, Arrays.asList("itemId"), Arrays.asList("ASC")));
        indicesSavedSyncStates.add(new androidx.room.util.TableInfo.Index("index_saved_sync_states_saveType_saved", false, Arrays.asList("saveType", "saved"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo infoSavedSyncStates = new androidx.room.util.TableInfo("saved_sync_states", columnsSavedSyncStates, foreignSavedSyncStates, indicesSavedSyncStates);
        androidx.room.util.TableInfo existingSavedSyncStates = androidx.room.util.TableInfo.read(connection, "saved_sync_states");
        if (!infoSavedSyncStates.equals(existingSavedSyncStates)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "saved_sync_states(com.pelratia.watchrss.data.db.SavedSyncStateEntity).\n Expected:\n" + infoSavedSyncStates + "\n Found:\n" + existingSavedSyncStates);
        }

        HashMap<String, androidx.room.util.TableInfo.Column> columnsOfflineMedia = new HashMap<>(6);
        columnsOfflineMedia.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsOfflineMedia.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "INTEGER", true, 0, null, 1));
        columnsOfflineMedia.put("mediaType", new androidx.room.util.TableInfo.Column("mediaType", "TEXT", true, 0, null, 1));
        columnsOfflineMedia.put("originUrl", new androidx.room.util.TableInfo.Column("originUrl", "TEXT", true, 0, null, 1));
        columnsOfflineMedia.put("localPath", new androidx.room.util.TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
        columnsOfflineMedia.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignOfflineMedia = new HashSet<>(1);
        foreignOfflineMedia.add(new androidx.room.util.TableInfo.ForeignKey("rss_items", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("id")));
        HashSet<androidx.room.util.TableInfo.Index> indicesOfflineMedia = new HashSet<>(2);
        indicesOfflineMedia.add(new androidx.room.util.TableInfo.Index("index_offline_media_itemId", false, Arrays.asList("itemId"), Arrays.asList("ASC")));
        indicesOfflineMedia.add(new androidx.room.util.TableInfo.Index("index_offline_media_itemId_originUrl", true, Arrays.asList("itemId", "originUrl"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo infoOfflineMedia = new androidx.room.util.TableInfo("offline_media", columnsOfflineMedia, foreignOfflineMedia, indicesOfflineMedia);
        androidx.room.util.TableInfo existingOfflineMedia = androidx.room.util.TableInfo.read(connection, "offline_media");
        if (!infoOfflineMedia.equals(existingOfflineMedia)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "offline_media(com.pelratia.watchrss.data.db.OfflineMediaEntity).\n Expected:\n" + infoOfflineMedia + "\n Found:\n" + existingOfflineMedia);
        }

        HashMap<String, androidx.room.util.TableInfo.Column> columnsSyncChangeLog = new HashMap<>(7);
        columnsSyncChangeLog.put("seq", new androidx.room.util.TableInfo.Column("seq", "INTEGER", true, 1, null, 1));
        columnsSyncChangeLog.put("kind", new androidx.room.util.TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        columnsSyncChangeLog.put("entityId", new androidx.room.util.TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
        columnsSyncChangeLog.put("changedAt", new androidx.room.util.TableInfo.Column("changedAt", "INTEGER", true, 0, null, 1));
        columnsSyncChangeLog.put("originDeviceId", new androidx.room.util.TableInfo.Column("originDeviceId", "TEXT", true, 0, null, 1));
        columnsSyncChangeLog.put("reason", new androidx.room.util.TableInfo.Column("reason", "TEXT", true, 0, null, 1));
        columnsSyncChangeLog.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignSyncChangeLog = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> indicesSyncChangeLog = new HashSet<>(2);
        indicesSyncChangeLog.add(new androidx.room.util.TableInfo.Index("index_sync_change_log_kind_entityId", false, Arrays.asList("kind", "entityId"), Arrays.asList("ASC", "ASC")));
        indicesSyncChangeLog.add(new androidx.room.util.TableInfo.Index("index_sync_change_log_seq", false, Arrays.asList("seq"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo infoSyncChangeLog = new androidx.room.util.TableInfo("sync_change_log", columnsSyncChangeLog, foreignSyncChangeLog, indicesSyncChangeLog);
        androidx.room.util.TableInfo existingSyncChangeLog = androidx.room.util.TableInfo.read(connection, "sync_change_log");
        if (!infoSyncChangeLog.equals(existingSyncChangeLog)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "sync_change_log(com.pelratia.watchrss.data.db.SyncChangeLogEntity).\n Expected:\n" + infoSyncChangeLog + "\n Found:\n" + existingSyncChangeLog);
        }

        HashMap<String, androidx.room.util.TableInfo.Column> columnsSyncPeerState = new HashMap<>(6);
        columnsSyncPeerState.put("peerDeviceId", new androidx.room.util.TableInfo.Column("peerDeviceId", "TEXT", true, 1, null, 1));
        columnsSyncPeerState.put("lastLocalSeqAckedByPeer", new androidx.room.util.TableInfo.Column("lastLocalSeqAckedByPeer", "INTEGER", true, 0, null, 1));
        columnsSyncPeerState.put("lastRemoteSeqApplied", new androidx.room.util.TableInfo.Column("lastRemoteSeqApplied", "INTEGER", true, 0, null, 1));
        columnsSyncPeerState.put("lastFullSyncAt", new androidx.room.util.TableInfo.Column("lastFullSyncAt", "INTEGER", true, 0, null, 1));
        columnsSyncPeerState.put("lastProtocolVersion", new androidx.room.util.TableInfo.Column("lastProtocolVersion", "INTEGER", true, 0, null, 1));
        columnsSyncPeerState.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignSyncPeerState = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> indicesSyncPeerState = new HashSet<>(0);
        androidx.room.util.TableInfo infoSyncPeerState = new androidx.room.util.TableInfo("sync_peer_state", columnsSyncPeerState, foreignSyncPeerState, indicesSyncPeerState);
        androidx.room.util.TableInfo existingSyncPeerState = androidx.room.util.TableInfo.read(connection, "sync_peer_state");
        if (!infoSyncPeerState.equals(existingSyncPeerState)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "sync_peer_state(com.pelratia.watchrss.data.db.SyncPeerStateEntity).\n Expected:\n" + infoSyncPeerState + "\n Found:\n" + existingSyncPeerState);
        }

        HashMap<String, androidx.room.util.TableInfo.Column> columnsSourceSyncStates = new HashMap<>(12);
        columnsSourceSyncStates.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 1, null, 1));
        columnsSourceSyncStates.put("sourceDeviceId", new androidx.room.util.TableInfo.Column("sourceDeviceId", "TEXT", true, 0, null, 1));
        columnsSourceSyncStates.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columnsSourceSyncStates.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
        columnsSourceSyncStates.put("siteUrl", new androidx.room.util.TableInfo.Column("siteUrl", "TEXT", false, 0, null, 1));
        columnsSourceSyncStates.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        columnsSourceSyncStates.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsSourceSyncStates.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        columnsSourceSyncStates.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        columnsSourceSyncStates.put("isPinned", new androidx.room.util.TableInfo.Column("isPinned", "INTEGER", true, 0, null, 1));
        columnsSourceSyncStates.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        columnsSourceSyncStates.put("deletedAt", new androidx.room.util.TableInfo.Column("deletedAt", "INTEGER", true, 0, null, 1));
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignSourceSyncStates = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> indicesSourceSyncStates = new HashSet<>(0);
        androidx.room.util.TableInfo infoSourceSyncStates = new androidx.room.util.TableInfo("rss_source_sync_states", columnsSourceSyncStates, foreignSourceSyncStates, indicesSourceSyncStates);
        androidx.room.util.TableInfo existingSourceSyncStates = androidx.room.util.TableInfo.read(connection, "rss_source_sync_states");
        if (!infoSourceSyncStates.equals(existingSourceSyncStates)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "rss_source_sync_states(com.pelratia.watchrss.data.db.RssSourceSyncStateEntity).\n Expected:\n" + infoSourceSyncStates + "\n Found:\n" + existingSourceSyncStates);
        }

        return new androidx.room.RoomOpenHelper.ValidationResult(true, (String) null);
    }

    @Override
    public void a() {
        h5.f_2 renderer = (h5.f_2) this.delegate;
        Surface surface = renderer.W0;
        if (surface != null) {
            k0_2 drawer = renderer.L0;
            Handler handler = (Handler) drawer.h;
            if (handler != null) {
                // The timestamp is taken when a() runs, not when the posted runnable executes.
                long now = SystemClock.elapsedRealtime();
                handler.post(new h5.w_2(drawer, surface, now));
            }
            // Z0 is set whenever a surface exists, even when there is no handler and nothing was
            // posted.
            renderer.Z0 = true;
        }
    }

    @Override
    public void f() {
        h5.f_2 renderer = (h5.f_2) this.delegate;
        // Nothing happens until a surface is attached.
        if (renderer.W0 != null) {
            renderer.H0(0, 1);
        }
    }

    public ViewModel create(kotlin.jvm.internal.ClassReference modelClass) {
        androidx.lifecycle.viewmodel.ViewModelProviderImpl provider = (androidx.lifecycle.viewmodel.ViewModelProviderImpl) this.delegate;
        Class jClass = modelClass.getJClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jClass, "jClass");
        // The key uses the Kotlin name of the class when it has one and the canonical Java name
        // otherwise (null for anonymous, local and unnamed array classes). For example, a class
        // a.b.MainViewModel yields the key "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.MainViewModel".
        // The same class therefore always resolves to the same stored model.
        String name = kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(jClass);
        // Anonymous and local classes have no stable name to build a key from, so they are
        // refused.
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return provider.getViewModel$lifecycle_viewmodel_release((kotlin.reflect.KClass) modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
    }

    @Override
    public void b(m.h_2 receiver, m.i_2 callback) {
        m.e_2 popup = (m.e_2) this.delegate;
        Handler handler = popup.m_3;
        m.d_2 nextInfo = null;
        // A null token removes every pending callback and message on this handler, so at most one
        // delayed post from b() is pending at a time.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.o;
        int size = arrayList.size();
        int index = 0;
        int foundIndex = -1;
        while (true) {
            if (index >= size) {
                break;
            }
            // The match is by reference, not equals(). A receiver that is not in the list posts
            // nothing, after the earlier posts have already been cleared.
            if (receiver != ((m.d_2) arrayList.get(index)).b) {
                index++;
            } else {
                foundIndex = index;
                break;
            }
        }
        if (foundIndex == -1) {
            return;
        }
        int next = foundIndex + 1;
        if (next < arrayList.size()) {
            m.d_2 element = (m.d_2) arrayList.get(next);
            nextInfo = element;
        }
        // The receiver is the token on the delayed post, so e() can cancel exactly this pending
        // runnable by passing the same receiver. The runnable gets the entry after the match, or
        // null when the match is last.
        handler.postAtTime(new a7.t_2(this, nextInfo, callback, receiver), receiver, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void e(m.h_2 receiver, MenuItem item) {
        m.e_2 popup = (m.e_2) this.delegate;
        popup.m_3.removeCallbacksAndMessages(receiver);
    }

    public void parseBlock(int id, int contentSize, j5.o_2 input) throws androidx.media3.common.ParserException {
        b6.d_2 extractor = (b6.d_2) this.delegate;
        if (id != 161 && id != 163) {
            if (id != 165) {
                if (id != 16877) {
                    if (id != 16981) {
                        if (id != 18402) {
                            if (id != 21419) {
                                if (id != 25506) {
                                    if (id == 30322) {
                                        extractor.f(id);
                                        extractor.w.w = new byte[contentSize];
                                        input.readFully(extractor.w.w, 0, contentSize);
                                    } else {
                                        throw androidx.media3.common.ParserException.createForMalformedContainer("Unexpected id: " + id, null);
                                    }
                                } else {
                                    extractor.f(id);
                                    extractor.w.k = new byte[contentSize];
                                    input.readFully(extractor.w.k, 0, contentSize);
                                }
                            } else {
                                Arrays.fill(extractor.k_2.a, (byte) 0);
                                // The value is read right-aligned into a zeroed 4-byte buffer, so
                                // contentSize must be 0 to 4. For example, 2 bytes 0x12 0x34
                                // become 00 00 12 34, which is 4660.
                                input.readFully(extractor.k_2.a, 4 - contentSize, contentSize);
                                extractor.k_2.F(0);
                                extractor.y = (int) extractor.k_2.v();
                            }
                        } else {
                            // The key id is read into its own array before f(id) runs, so this
                            // read happens even when f(id) throws.
                            byte[] encryptionKeyId = new byte[contentSize];
                            input.readFully(encryptionKeyId, 0, contentSize);
                            extractor.f(id);
                            extractor.w.j = new j5.f0_2(1, 0, 0, encryptionKeyId);
                        }
                    } else {
                        extractor.f(id);
                        extractor.w.i = new byte[contentSize];
                        input.readFully(extractor.w.i, 0, contentSize);
                    }
                } else {
                    extractor.f(id);
                    b6.c_2 track = extractor.w;
                    int codecPrivateType = track.g;
                    // The private data is only stored for these two codecPrivateType values. For
                    // any other type the bytes are skipped, not buffered.
                    if (codecPrivateType == 1685485123 || codecPrivateType == 1685480259) {
                        track.O = new byte[contentSize];
                        input.readFully(track.O, 0, contentSize);
                    } else {
                        input.k(contentSize);
                    }
                }
            } else if (extractor.I == 2) {
                b6.c_2 track = (b6.c_2) extractor.c.get(extractor.O);
                // This payload is only kept while a block is in state 2, R equals 4 and the track
                // codec is V_VP9. Every other case consumes and drops the bytes so the input stays
                // aligned.
                if (extractor.R != 4 || !"V_VP9".equals(track.b)) {
                    input.k(contentSize);
                } else {
                    extractor.p.C(contentSize);
                    input.readFully(extractor.p.a, 0, contentSize);
                }
            }
        } else {
            b6.e_2 varintReader = extractor.b_2;
            androidx.media3.common.util.ParsableByteArray scratch = extractor.i;
            if (extractor.I == 0) {
                // State 0 means the block header has not been read yet. The track number varint is
                // read once, and its byte length is kept in P because every later size calculation
                // subtracts it.
                extractor.O = (int) varintReader.b(input, false, true, 8);
                extractor.P = varintReader.c;
                extractor.K = -9223372036854775807L;
                extractor.I = 1;
                scratch.reset(0);
            }
            b6.c_2 track = (b6.c_2) extractor.c.get(extractor.O);
            if (track == null) {
                // A block for an unknown track is skipped by its bytes after the varint that was
                // already consumed. The state returns to 0 so the next block starts fresh.
                input.k(contentSize - extractor.P);
                extractor.I = 0;
            } else {
                track.Y.getClass();
                if (extractor.I == 1) {
                    // State 1 reads the fixed three header bytes. State 2 skips straight to the
                    // frame loop, so a block that is only partly handled resumes without
                    // re-reading its header.
                    extractor.k(input, 3);
                    int flags = scratch.getData()[2];
                    // Bits 1 and 2 of the flags byte choose the lacing mode, 0 to 3. For example,
                    // flags 0x06 give (6 & 6) >> 1 = 3.
                    int lacing = (flags & 6) >> 1;
                    if (lacing == 0) {
                        extractor.M = 1;
                        int[] sizes = extractor.N;
                        if (sizes == null) {
                            // N is reused across blocks and only replaced when it is too short.
                            // Growing it to at least double the old length keeps reallocations
                            // rare.
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        extractor.N = sizes;
                        sizes[0] = contentSize - extractor.P - 3;
                    } else {
                        extractor.k(input, 4);
                        // The count byte stores frames minus one, so 0 means 1 frame and 255 means
                        // 256 frames.
                        int sampleCount = (scratch.getData()[3] & 255) + 1;
                        extractor.M = sampleCount;
                        int[] sizes = extractor.N;
                        if (sizes == null) {
                            sizes = new int[sampleCount];
                        } else if (sizes.length < sampleCount) {
                            sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                        }
                        extractor.N = sizes;
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Xiph lacing: each size is a run of 255 bytes plus a final byte
                                int additionalSize = 0;
                                int idx = 0;
                                int start = 4;
                                while (idx < extractor.M - 1) {
                                    extractor.N[idx] = 0;
                                    int currSize;
                                    do {
                                        start++;
                                        extractor.k(input, start);
                                        // Each lace size is a run of bytes that continues while a
                                        // byte equals 255. For example, the bytes 255, 255, 10
                                        // give 255 + 255 + 10 = 520. Because start advances by one
                                        // per byte read, it ends as the offset of the first frame
                                        // byte.
                                        currSize = scratch.getData()[start - 1] & 255;
                                        extractor.N[idx] += currSize;
                                    } while (currSize == 255);
                                    additionalSize += extractor.N[idx];
                                    idx++;
                                }
                                // Same remainder rule as EBML lacing: the last frame gets
                                // contentSize minus the track varint (P), the header and lace
                                // bytes (start), and the earlier frames.
                                extractor.N[extractor.M - 1] = contentSize - extractor.P - start - additionalSize;
                            } else if (lacing == 3) {
                                // EBML lacing: first size as varint, later ones as signed differences
                                int additionalSize2 = 0;
                                int idx2 = 0;
                                int start = 4;
                                while (idx2 < extractor.M - 1) {
                                    extractor.N[idx2] = 0;
                                    int readPosition = start + 1;
                                    extractor.k(input, readPosition);
                                    if (scratch.getData()[start] != 0) {
                                        int end;
                                        long size;
                                        int i = 0;
                                        while (true) {
                                            if (i >= 8) {
                                                size = 0L;
                                                end = readPosition;
                                                break;
                                            }
                                            int lacingLengthSize = 1 << (7 - i);
                                            if ((scratch.getData()[start] & lacingLengthSize) == 0) {
                                                i++;
                                                continue;
                                            }
                                            end = readPosition + i;
                                            extractor.k(input, end);
                                            // The length-marker bit is masked off so only the
                                            // value bits of the first byte remain. For example,
                                            // first byte 0x81 with one marker bit at i = 0 leaves
                                            // size 1 and no further bytes are read.
                                            size = ~lacingLengthSize & (scratch.getData()[start] & 255);
                                            for (; readPosition < end; readPosition++) {
                                                size = (size << 8) | (scratch.getData()[readPosition] & 255);
                                            }
                                            if (idx2 > 0) {
                                                // Every size after the first is stored as a signed
                                                // difference, so the biased midpoint is subtracted.
                                                // For a one-byte varint (i = 0) the bias is (1 << 6)
                                                // - 1 = 63, so the 0x81 above becomes 1 - 63 = -62.
                                                size -= (1L << (i * 7 + 6)) - 1L;
                                            }
                                            break;
                                        }
                                        // The difference is added to the previous size as an int
                                        // below, so anything outside the int range is rejected
                                        // here rather than silently truncated.
                                        if (size < -2147483648L || size > 2147483647L) {
                                            throw androidx.media3.common.ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                                        }
                                        int sampleSize = (int) size;
                                        // The first size is absolute; each later one is the
                                        // previous size plus its decoded difference. For example,
                                        // sizes 100 then -62 give frames of 100 and 38 bytes.
                                        if (idx2 != 0) {
                                            sampleSize += extractor.N[idx2 - 1];
                                        }
                                        extractor.N[idx2] = sampleSize;
                                        additionalSize2 += sampleSize;
                                        idx2++;
                                        start = end;
                                    } else {
                                        throw androidx.media3.common.ParserException.createForMalformedContainer("No valid varint length mask found", null);
                                    }
                                }
                                // The last frame has no size of its own and takes whatever the
                                // block has left. With contentSize 300, P 1, start 7 and earlier
                                // frames totalling 138, it gets 300 - 1 - 7 - 138 = 154.
                                extractor.N[extractor.M - 1] = contentSize - extractor.P - start - additionalSize2;
                            } else {
                                throw androidx.media3.common.ParserException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
                            }
                        } else {
                            // fixed-size lacing: all frames share the remaining size equally
                            int blockHeaderSize = contentSize - extractor.P;
                            // The 4 subtracted bytes are the 3-byte block header plus the
                            // frame-count byte. With contentSize 104, P 1 and M 3, each frame is
                            // (104 - 1 - 4) / 3 = 33 bytes. Any remainder from the division is not
                            // assigned to a frame.
                            int frameSize = (blockHeaderSize - 4) / extractor.M;
                            Arrays.fill(sizes, 0, extractor.M, frameSize);
                        }
                    }
                    byte[] bArr = scratch.getData();
                    // The two header bytes after the track number form a signed 16-bit offset.
                    // Only bArr[0] is left sign-extended. For example, 0xFF, 0xFE gives -2, which
                    // m() then converts before it is added to D.
                    int packedData = (bArr[1] & 255) | (bArr[0] << 8);
                    extractor.J = extractor.D + extractor.m(packedData);
                    // Q is the flag value passed with every frame of this block. It is 1 for every
                    // block of a track whose d is 2, and for id 163 blocks whose flags byte has
                    // its top bit set; otherwise it is 0.
                    extractor.Q = track.d != 2 && (id != 163 || (scratch.getData()[2] & 128) != 128) ? 0 : 1;
                    extractor.I = 2;
                    extractor.L = 0;
                }
                if (id == 163) {
                    while (true) {
                        int sampleIndex = extractor.L;
                        if (sampleIndex >= extractor.M) {
                            break;
                        }
                        int sampleSize = extractor.n(input, track, extractor.N[sampleIndex], false);
                        // Frames after the first in a laced block are spaced by track.e / 1000
                        // each. For example, with e = 40,000,000 the third frame (L = 2) lands
                        // 80,000 after J.
                        long timeUs = extractor.J + ((extractor.L * track.e) / 1000);
                        int sampleFlags = extractor.Q;
                        extractor.g(track, timeUs, sampleFlags, sampleSize, 0);
                        extractor.L++;
                    }
                    // Only id 163 returns the state to 0 here. For id 161 the state stays at 2
                    // until a later element resets it, which is what lets id 165 be read below.
                    extractor.I = 0;
                } else {
                    while (true) {
                        int sampleIndex = extractor.L;
                        if (sampleIndex < extractor.M) {
                            // For id 161 the sizes returned by n() overwrite N in place, so N then
                            // holds the frame sizes as read rather than the laced sizes.
                            extractor.N[sampleIndex] = extractor.n(input, track, extractor.N[sampleIndex], true);
                            extractor.L++;
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    public void handleElement(long val, int id) throws androidx.media3.common.ParserException {
        b6.d_2 extractor = (b6.d_2) this.delegate;
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        extractor.f(id);
                        extractor.w.d = (int) val;
                        return;
                    case 136:
                        extractor.f(id);
                        extractor.w.W = val == 1;
                        return;
                    case 155:
                        extractor.K = extractor.m(val);
                        return;
                    case 159:
                        extractor.f(id);
                        extractor.w.P = (int) val;
                        return;
                    case 176:
                        extractor.f(id);
                        extractor.w.m = (int) val;
                        return;
                    case 179:
                        extractor.b(id);
                        extractor.E.a(extractor.m(val));
                        return;
                    case 186:
                        extractor.f(id);
                        extractor.w.n = (int) val;
                        return;
                    case 215:
                        extractor.f(id);
                        extractor.w.c = (int) val;
                        return;
                    case 231:
                        extractor.D = extractor.m(val);
                        return;
                    case 238:
                        extractor.R = (int) val;
                        return;
                    case 241:
                        // Only the first occurrence is recorded; G blocks repeats until something
                        // else clears it.
                        if (!extractor.G) {
                            extractor.b(id);
                            extractor.F.a(val);
                            extractor.G = true;
                            return;
                        }
                        return;
                    case 251:
                        extractor.S = true;
                        return;
                    case 16871:
                        extractor.f(id);
                        extractor.w.g = (int) val;
                        return;
                    case 16980:
                        // Each of these checks rejects the whole stream with an exception, rather
                        // than skipping the element, when the value is outside the single
                        // supported value or range.
                        if (val != 3) {
                            throw androidx.media3.common.ParserException.createForMalformedContainer("ContentCompAlgo " + val + " not supported", null);
                        }
                        return;
                    case 17029:
                        if (val < 1 || val > 2) {
                            throw androidx.media3.common.ParserException.createForMalformedContainer("DocTypeReadVersion " + val + " not supported", null);
                        }
                        return;
                    case 17143:
                        if (val != 1) {
                            throw androidx.media3.common.ParserException.createForMalformedContainer("EBMLReadVersion " + val + " not supported", null);
                        }
                        return;
                    case 18401:
                        if (val != 5) {
                            throw androidx.media3.common.ParserException.createForMalformedContainer("ContentEncAlgo " + val + " not supported", null);
                        }
                        return;
                    case 18408:
                        if (val != 1) {
                            throw androidx.media3.common.ParserException.createForMalformedContainer("AESSettingsCipherMode " + val + " not supported", null);
                        }
                        return;
                    case 21420:
                        // The stored value is relative to s, so z holds an offset that includes s.
                        extractor.z = val + extractor.s;
                        return;
                    case 21432:
                        int coded = (int) val;
                        extractor.f(id);
                        // Coded values 0, 1, 3 and 15 map to x = 0, 2, 1 and 3. Any other value
                        // leaves x unchanged.
                        if (coded == 0) {
                            extractor.w.x = 0;
                            return;
                        } else if (coded == 1) {
                            extractor.w.x = 2;
                            return;
                        } else if (coded == 3) {
                            extractor.w.x = 1;
                            return;
                        } else if (coded == 15) {
                            extractor.w.x = 3;
                            return;
                        } else {
                            return;
                        }
                    case 21680:
                        extractor.f(id);
                        extractor.w.p = (int) val;
                        return;
                    case 21682:
                        extractor.f(id);
                        extractor.w.r = (int) val;
                        return;
                    case 21690:
                        extractor.f(id);
                        extractor.w.q = (int) val;
                        return;
                    case 21930:
                        extractor.f(id);
                        extractor.w.V = val == 1;
                        return;
                    case 21938:
                        extractor.f(id);
                        b6.c_2 track = extractor.w;
                        track.y = true;
                        track.o = (int) val;
                        return;
                    case 21998:
                        extractor.f(id);
                        extractor.w.f = (int) val;
                        return;
                    case 22186:
                        extractor.f(id);
                        extractor.w.S = val;
                        return;
                    case 22203:
                        extractor.f(id);
                        extractor.w.T = val;
                        return;
                    case 25188:
                        extractor.f(id);
                        extractor.w.Q = (int) val;
                        return;
                    case 30114:
                        extractor.T = val;
                        return;
                    case 30321:
                        extractor.f(id);
                        int projectionType = (int) val;
                        // Projection types 0 to 3 are copied through. Other values leave s as it
                        // was.
                        if (projectionType == 0) {
                            extractor.w.s = 0;
                            return;
                        } else if (projectionType == 1) {
                            extractor.w.s = 1;
                            return;
                        } else if (projectionType == 2) {
                            extractor.w.s = 2;
                            return;
                        } else if (projectionType == 3) {
                            extractor.w.s = 3;
                            return;
                        } else {
                            return;
                        }
                    case 2352003:
                        extractor.f(id);
                        extractor.w.e = (int) val;
                        return;
                    case 2807729:
                        extractor.t = val;
                        return;
                    default:
                        switch (id) {
                            case 21945:
                                extractor.f(id);
                                int colorRange = (int) val;
                                // The coded values 1 and 2 are stored swapped, as B = 2 and B = 1.
                                // Other values leave B untouched.
                                if (colorRange == 1) {
                                    extractor.w.B = 2;
                                    return;
                                } else if (colorRange == 2) {
                                    extractor.w.B = 1;
                                    return;
                                } else {
                                    return;
                                }
                            case 21946:
                                extractor.f(id);
                                int colorTransfer = androidx.media3.common.ColorInfo.isoTransferCharacteristicsToColorTransfer((int) val);
                                // A result of -1 means no mapping, and A keeps its previous value.
                                if (colorTransfer != -1) {
                                    extractor.w.A = colorTransfer;
                                    return;
                                }
                                return;
                            case 21947:
                                extractor.f(id);
                                // y is set even when the color space has no mapping and z stays
                                // unchanged.
                                extractor.w.y = true;
                                int colorSpace = androidx.media3.common.ColorInfo.isoColorPrimariesToColorSpace((int) val);
                                if (colorSpace != -1) {
                                    extractor.w.z = colorSpace;
                                    return;
                                }
                                return;
                            case 21948:
                                extractor.f(id);
                                extractor.w.C = (int) val;
                                return;
                            case 21949:
                                extractor.f(id);
                                extractor.w.D = (int) val;
                                return;
                            default:
                                return;
                        }
                }
            } else if (val != 1) {
                // Only value 1 is accepted here and only value 0 for id 20529. Any other value
                // stops parsing with an exception.
                throw androidx.media3.common.ParserException.createForMalformedContainer("ContentEncodingScope " + val + " not supported", null);
            }
        } else if (val != 0) {
            throw androidx.media3.common.ParserException.createForMalformedContainer("ContentEncodingOrder " + val + " not supported", null);
        }
    }

    @Override
    public void head(org.jsoup.nodes.Node node, int depth) {
        StringBuilder ext = (StringBuilder) this.delegate;
        boolean isText = node instanceof org.jsoup.nodes.TextNode;
        if (isText) {
            org.jsoup.nodes.TextNode textNode = (org.jsoup.nodes.TextNode) node;
            String text = textNode.getWholeText();
            // Text inside an element that O() accepts, or a c_2 node, is appended verbatim; all
            // other text goes through ld.b.a.
            boolean preserve = org.jsoup.nodes.Element.preserveWhitespace(textNode.parentNode()) || (textNode instanceof org.jsoup.nodes.CDataNode);
            if (!preserve) {
                org.jsoup.internal.StringUtil.appendNormalisedWhitespace(ext, text, org.jsoup.nodes.TextNode.lastCharIsWhitespace(ext));
            } else {
                ext.append(text);
            }
        } else if (node instanceof org.jsoup.nodes.Element) {
            org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) node;
            if (ext.length() > 0 && (element.tag().isBlock() || element.nameIs("br")) && !org.jsoup.nodes.TextNode.lastCharIsWhitespace(ext)) {
                ext.append(' ');
            }
        }
    }

    @Override
    public void tail(org.jsoup.nodes.Node node, int depth) {
        StringBuilder ext = (StringBuilder) this.delegate;
        boolean isElement = node instanceof org.jsoup.nodes.Element;
        if (isElement) {
            org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) node;
            org.jsoup.nodes.Node nextSibling = node.nextSibling();
            boolean isBlockTag = element.tag().isBlock();
            boolean nextIsText = nextSibling instanceof org.jsoup.nodes.TextNode;
            boolean finishedBlockTag = nextSibling instanceof org.jsoup.nodes.Element && !((org.jsoup.nodes.Element) nextSibling).tag().formatAsBlock();
            // The space is added only when the next sibling is text or an element whose tag has l
            // unset, and only while H(ext) is false.
            if (isBlockTag && (nextIsText || finishedBlockTag) && !org.jsoup.nodes.TextNode.lastCharIsWhitespace(ext)) {
                ext.append(' ');
            }
        }
    }

    public void updateSelection(u2.v_2 value, long position, boolean isStart, c5.b adjustment) {
        k0.f0_2 manager = (k0.f0_2) this.delegate;
        // The mode is Cursor when b() accepts the adjusted result and Selection otherwise. The
        // call to f0_2.a passes false for both of its other flags.
        manager.n(androidx.compose.ui.text.TextRange.b(k0.f0_2.a(manager, value, position, isStart, false, adjustment, false)) ? m0.Cursor : m0.Selection);
    }

}
