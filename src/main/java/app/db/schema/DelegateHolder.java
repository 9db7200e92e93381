/*
 * Creates and checks the SQLite schema of a Room database. createAllTables runs the DDL for eight
 * app tables with their indexes and foreign keys, then stores an identity hash in
 * room_master_table. validateSchema builds the expected TableInfo for the same eight tables and
 * compares each one with what TableInfo.read finds on the open connection, stopping at the first
 * table that differs. The two static methods share no state beyond the connection they are given.
 * Their column, index and foreign key definitions must stay in step, or a database this code
 * created would fail its own validation.
 */
package app.db.schema;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

// The Room schema code of WatchRssDatabase_Impl. R8 had merged library classes into this one;
// they now stand beside it, each in its own file.
public final class DelegateHolder {
    public DelegateHolder() {
    }

    public void noOp() {
    }

    /**
     * Runs each statement in order on the given connection. Because every CREATE uses IF NOT
     * EXISTS, calling it on a database that already has some of these tables skips those tables
     * and leaves their rows and shape untouched rather than failing. Any exception thrown by
     * execSQL propagates to the caller, and statements after the failing one do not run.
     */
    public static void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // Channels get an AUTOINCREMENT id, so SQLite never reuses the id of a deleted channel.
        // The flag columns isPinned, useOriginalContent and continuePlaybackInBackground are
        // INTEGER NOT NULL, so every insert must supply a value for them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `lastFetchedAt` INTEGER, `createdAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `useOriginalContent` INTEGER NOT NULL, `continuePlaybackInBackground` INTEGER NOT NULL)");
        // The unique index means two channels cannot share a url. Inserting a second row with the
        // same url raises a constraint conflict, which the insert's conflict strategy then
        // resolves.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rss_channels_url` ON `rss_channels` (`url`)");
        // Each item belongs to one channel through channelId. With ON DELETE CASCADE, and with
        // SQLite foreign key enforcement on, deleting channel 5 also deletes every rss_items row
        // whose channelId is 5. The sync columns are NOT NULL, so new items need values for all
        // five of them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `content` TEXT, `originalContent` TEXT, `link` TEXT, `guid` TEXT, `pubDate` TEXT, `imageUrl` TEXT, `audioUrl` TEXT, `videoUrl` TEXT, `summary` TEXT, `previewImageUrl` TEXT, `isRead` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `readingProgress` REAL NOT NULL, `dedupKey` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, `contentSizeBytes` INTEGER NOT NULL, `syncBodyHash` TEXT NOT NULL, `syncBodyByteCount` INTEGER NOT NULL, `syncChunkSize` INTEGER NOT NULL, `syncChunkHashesJson` TEXT NOT NULL, `syncMetadataHash` TEXT NOT NULL, FOREIGN KEY(`channelId`) REFERENCES `rss_channels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Serves lookups and joins that filter items by channelId alone.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_items_channelId` ON `rss_items` (`channelId`)");
        // Uniqueness is scoped to a channel: the same dedupKey may appear once in channel 1 and
        // once in channel 2, but a second row with channel 1 and that key conflicts.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rss_items_channelId_dedupKey` ON `rss_items` (`channelId`, `dedupKey`)");
        // channelId comes first, so SQLite can use this index to find one channel's items and
        // range over or order them by fetchedAt.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_items_channelId_fetchedAt` ON `rss_items` (`channelId`, `fetchedAt`)");
        // isRead leads this index, so it fits queries that filter on read state first and then on
        // channel.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_items_isRead_channelId` ON `rss_items` (`isRead`, `channelId`)");
        // Lets rows be found by syncBodyHash without scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rss_items_syncBodyHash` ON `rss_items` (`syncBodyHash`)");
        // Saved entries point at items, not channels. The item cascade chains with the channel
        // cascade, so deleting a channel removes its items and then the saved_entries rows of
        // those items.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `saved_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` INTEGER NOT NULL, `saveType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, FOREIGN KEY(`itemId`) REFERENCES `rss_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_entries_itemId` ON `saved_entries` (`itemId`)");
        // The unique pair allows one row per item per saveType. An item may be saved under several
        // different saveType values, but not twice under the same one.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_saved_entries_itemId_saveType` ON `saved_entries` (`itemId`, `saveType`)");
        // No foreign key and a nullable itemId mean these rows are not tied to rss_items. Deleting
        // an item leaves its sync state in place. The composite primary key allows one row per
        // articleId and saveType.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `saved_sync_states` (`articleId` TEXT NOT NULL, `saveType` TEXT NOT NULL, `itemId` INTEGER, `url` TEXT NOT NULL, `saved` INTEGER NOT NULL, `changedAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `sourceDeviceId` TEXT NOT NULL, PRIMARY KEY(`articleId`, `saveType`))");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_sync_states_itemId` ON `saved_sync_states` (`itemId`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_sync_states_saveType_saved` ON `saved_sync_states` (`saveType`, `saved`)");
        // offline_media cascades from rss_items in the same way as saved_entries. localPath is
        // nullable, so a row can exist before any local file path is recorded.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `offline_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `originUrl` TEXT NOT NULL, `localPath` TEXT, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`itemId`) REFERENCES `rss_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_offline_media_itemId` ON `offline_media` (`itemId`)");
        // At most one row per item and originUrl; the same url may be stored for different items.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_offline_media_itemId_originUrl` ON `offline_media` (`itemId`, `originUrl`)");
        // seq is AUTOINCREMENT, so each new log row gets a seq larger than any earlier one, even
        // after rows are deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_change_log` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `entityId` TEXT NOT NULL, `changedAt` INTEGER NOT NULL, `originDeviceId` TEXT NOT NULL, `reason` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // The kind and entityId pair is not unique, so the log may hold many rows for the same
        // entity.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_change_log_kind_entityId` ON `sync_change_log` (`kind`, `entityId`)");
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_change_log_seq` ON `sync_change_log` (`seq`)");
        // peerDeviceId is the primary key, so the table holds at most one row per peer, and all
        // counters in it are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_peer_state` (`peerDeviceId` TEXT NOT NULL, `lastLocalSeqAckedByPeer` INTEGER NOT NULL, `lastRemoteSeqApplied` INTEGER NOT NULL, `lastFullSyncAt` INTEGER NOT NULL, `lastProtocolVersion` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`peerDeviceId`))");
        // Rows are keyed by url with no foreign key to rss_channels. The deleted and deletedAt
        // columns let a row record a removal while the row itself stays in the table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_source_sync_states` (`url` TEXT NOT NULL, `sourceDeviceId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `siteUrl` TEXT, `imageUrl` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // Room keeps its own bookkeeping table beside the app tables. It is created here with the
        // same IF NOT EXISTS guard.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id means INSERT OR REPLACE always overwrites the same single row rather than
        // adding one, so rerunning this method still leaves exactly one identity hash stored.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '219c2c970f18e6e1873241b6d3663f70')");
    }

    /**
     * Returns a ValidationResult whose first argument is true only when all eight tables match.
     * Tables are checked in the order they are created above. The first mismatch returns at once,
     * so later tables are not read and the message describes only that one table. Each block
     * builds the expected columns, foreign keys and indices, wraps them in a TableInfo, and
     * compares it with TableInfo.read on the same table name.
     */
    public static androidx.room.RoomOpenHelper.ValidationResult validateSchema(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // Each expected column, foreign key and index must agree with createAllTables. The first
        // argument of androidx.room.util.TableInfo.Column follows the primary key order, so id is 1, and articleId and saveType
        // are 1 and 2.
        HashMap<String, androidx.room.util.TableInfo.Column> columnsRssChannels = new HashMap<>(11);
        // Column arguments are name, declared type, whether the column is NOT NULL, its position
        // in the primary key (0 when not part of it), default value, and a trailing created-from
        // marker. id is NOT NULL and key position 1, matching INTEGER PRIMARY KEY ... NOT NULL in
        // the DDL.
        columnsRssChannels.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsRssChannels.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1));
        columnsRssChannels.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        // description is nullable in the DDL, so notNull is false here. Changing either side alone
        // makes the comparison fail.
        columnsRssChannels.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columnsRssChannels.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        columnsRssChannels.put("lastFetchedAt", new androidx.room.util.TableInfo.Column("lastFetchedAt", "INTEGER", false, 0, null, 1));
        columnsRssChannels.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsRssChannels.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        columnsRssChannels.put("isPinned", new androidx.room.util.TableInfo.Column("isPinned", "INTEGER", true, 0, null, 1));
        columnsRssChannels.put("useOriginalContent", new androidx.room.util.TableInfo.Column("useOriginalContent", "INTEGER", true, 0, null, 1));
        columnsRssChannels.put("continuePlaybackInBackground", new androidx.room.util.TableInfo.Column("continuePlaybackInBackground", "INTEGER", true, 0, null, 1));
        // rss_channels declares no foreign keys, so the expected set is empty, and a foreign key
        // added only in the DDL would cause a mismatch.
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignRssChannels = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> indicesRssChannels = new HashSet<>(1);
        // Index arguments are name, unique flag, column list and one sort order per column. The
        // names must equal those in the CREATE INDEX statements, since the comparison uses what
        // the database reports.
        indicesRssChannels.add(new androidx.room.util.TableInfo.Index("index_rss_channels_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo infoRssChannels = new androidx.room.util.TableInfo("rss_channels", columnsRssChannels, foreignRssChannels, indicesRssChannels);
        // Reads the table's actual columns, foreign keys and indices from the connection. This is
        // the side compared against the expected info built above.
        androidx.room.util.TableInfo existingRssChannels = androidx.room.util.TableInfo.read(connection, "rss_channels");
        // On a mismatch the result carries false and a message with both descriptions under
        // Expected and Found, so a caller can see which column or index differs.
        if (!infoRssChannels.equals(existingRssChannels)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "rss_channels(com.pelratia.watchrss.data.db.RssChannelEntity).\n Expected:\n" + infoRssChannels + "\n Found:\n" + existingRssChannels);
        }

        // The capacity of 25 equals the number of columns in rss_items. The map is keyed by column
        // name, so a duplicate put would replace the earlier entry instead of adding one.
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
        // readingProgress is the only REAL column in the schema. Its type string here must match
        // the REAL in the CREATE statement.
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
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns. CASCADE and NO ACTION mirror ON DELETE CASCADE and ON
        // UPDATE NO ACTION in the DDL.
        foreignRssItems.add(new androidx.room.util.TableInfo.ForeignKey("rss_channels", "CASCADE", "NO ACTION", Arrays.asList("channelId"), Arrays.asList("id")));
        HashSet<androidx.room.util.TableInfo.Index> indicesRssItems = new HashSet<>(5);
        // This single-column index is expected alongside the composite ones that also start with
        // channelId. Each must exist under its exact name for the set comparison to succeed.
        indicesRssItems.add(new androidx.room.util.TableInfo.Index("index_rss_items_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
        // true marks this index unique, matching CREATE UNIQUE INDEX; a plain index with the same
        // columns would not match.
        indicesRssItems.add(new androidx.room.util.TableInfo.Index("index_rss_items_channelId_dedupKey", true, Arrays.asList("channelId", "dedupKey"), Arrays.asList("ASC", "ASC")));
        indicesRssItems.add(new androidx.room.util.TableInfo.Index("index_rss_items_channelId_fetchedAt", false, Arrays.asList("channelId", "fetchedAt"), Arrays.asList("ASC", "ASC")));
        indicesRssItems.add(new androidx.room.util.TableInfo.Index("index_rss_items_isRead_channelId", false, Arrays.asList("isRead", "channelId"), Arrays.asList("ASC", "ASC")));
        indicesRssItems.add(new androidx.room.util.TableInfo.Index("index_rss_items_syncBodyHash", false, Arrays.asList("syncBodyHash"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo infoRssItems = new androidx.room.util.TableInfo("rss_items", columnsRssItems, foreignRssItems, indicesRssItems);
        androidx.room.util.TableInfo existingRssItems = androidx.room.util.TableInfo.read(connection, "rss_items");
        if (!infoRssItems.equals(existingRssItems)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "rss_items(com.pelratia.watchrss.data.db.RssItemEntity).\n Expected:\n" + infoRssItems + "\n Found:\n" + existingRssItems);
        }

        // saved_entries expects five columns, one foreign key to rss_items and two indices, the
        // same shape the DDL creates.
        HashMap<String, androidx.room.util.TableInfo.Column> columnsSavedEntries = new HashMap<>(5);
        columnsSavedEntries.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsSavedEntries.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "INTEGER", true, 0, null, 1));
        columnsSavedEntries.put("saveType", new androidx.room.util.TableInfo.Column("saveType", "TEXT", true, 0, null, 1));
        columnsSavedEntries.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsSavedEntries.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignSavedEntries = new HashSet<>(1);
        // Same argument order as the rss_items foreign key, but the local column is itemId and the
        // referenced table is rss_items.
        foreignSavedEntries.add(new androidx.room.util.TableInfo.ForeignKey("rss_items", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("id")));
        HashSet<androidx.room.util.TableInfo.Index> indicesSavedEntries = new HashSet<>(2);
        indicesSavedEntries.add(new androidx.room.util.TableInfo.Index("index_saved_entries_itemId", false, Arrays.asList("itemId"), Arrays.asList("ASC")));
        // The unique flag and the column order itemId then saveType both have to agree with the
        // DDL.
        indicesSavedEntries.add(new androidx.room.util.TableInfo.Index("index_saved_entries_itemId_saveType", true, Arrays.asList("itemId", "saveType"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo infoSavedEntries = new androidx.room.util.TableInfo("saved_entries", columnsSavedEntries, foreignSavedEntries, indicesSavedEntries);
        androidx.room.util.TableInfo existingSavedEntries = androidx.room.util.TableInfo.read(connection, "saved_entries");
        if (!infoSavedEntries.equals(existingSavedEntries)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "saved_entries(com.pelratia.watchrss.data.db.SavedEntryEntity).\n Expected:\n" + infoSavedEntries + "\n Found:\n" + existingSavedEntries);
        }

        // This table has a composite primary key, so two columns carry nonzero key positions.
        HashMap<String, androidx.room.util.TableInfo.Column> columnsSavedSyncStates = new HashMap<>(8);
        columnsSavedSyncStates.put("articleId", new androidx.room.util.TableInfo.Column("articleId", "TEXT", true, 1, null, 1));
        columnsSavedSyncStates.put("saveType", new androidx.room.util.TableInfo.Column("saveType", "TEXT", true, 2, null, 1));
        // itemId is the one nullable column here, which is why notNull is false while every other
        // column is true.
        columnsSavedSyncStates.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "INTEGER", false, 0, null, 1));
        columnsSavedSyncStates.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1));
        columnsSavedSyncStates.put("saved", new androidx.room.util.TableInfo.Column("saved", "INTEGER", true, 0, null, 1));
        columnsSavedSyncStates.put("changedAt", new androidx.room.util.TableInfo.Column("changedAt", "INTEGER", true, 0, null, 1));
        columnsSavedSyncStates.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        columnsSavedSyncStates.put("sourceDeviceId", new androidx.room.util.TableInfo.Column("sourceDeviceId", "TEXT", true, 0, null, 1));
        // The empty set expects that saved_sync_states has no foreign key to rss_items.
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignSavedSyncStates = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> indicesSavedSyncStates = new HashSet<>(2);
        indicesSavedSyncStates.add(new androidx.room.util.TableInfo.Index("index_saved_sync_states_itemId", false, Arrays.asList("itemId"), Arrays.asList("ASC")));
        indicesSavedSyncStates.add(new androidx.room.util.TableInfo.Index("index_saved_sync_states_saveType_saved", false, Arrays.asList("saveType", "saved"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo infoSavedSyncStates = new androidx.room.util.TableInfo("saved_sync_states", columnsSavedSyncStates, foreignSavedSyncStates, indicesSavedSyncStates);
        androidx.room.util.TableInfo existingSavedSyncStates = androidx.room.util.TableInfo.read(connection, "saved_sync_states");
        if (!infoSavedSyncStates.equals(existingSavedSyncStates)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "saved_sync_states(com.pelratia.watchrss.data.db.SavedSyncStateEntity).\n Expected:\n" + infoSavedSyncStates + "\n Found:\n" + existingSavedSyncStates);
        }

        // offline_media expects six columns, including the nullable localPath.
        HashMap<String, androidx.room.util.TableInfo.Column> columnsOfflineMedia = new HashMap<>(6);
        columnsOfflineMedia.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsOfflineMedia.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "INTEGER", true, 0, null, 1));
        columnsOfflineMedia.put("mediaType", new androidx.room.util.TableInfo.Column("mediaType", "TEXT", true, 0, null, 1));
        columnsOfflineMedia.put("originUrl", new androidx.room.util.TableInfo.Column("originUrl", "TEXT", true, 0, null, 1));
        columnsOfflineMedia.put("localPath", new androidx.room.util.TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
        columnsOfflineMedia.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignOfflineMedia = new HashSet<>(1);
        // The cascade from rss_items is checked here just as for saved_entries.
        foreignOfflineMedia.add(new androidx.room.util.TableInfo.ForeignKey("rss_items", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("id")));
        HashSet<androidx.room.util.TableInfo.Index> indicesOfflineMedia = new HashSet<>(2);
        indicesOfflineMedia.add(new androidx.room.util.TableInfo.Index("index_offline_media_itemId", false, Arrays.asList("itemId"), Arrays.asList("ASC")));
        // Unique on the itemId and originUrl pair, matching the DDL.
        indicesOfflineMedia.add(new androidx.room.util.TableInfo.Index("index_offline_media_itemId_originUrl", true, Arrays.asList("itemId", "originUrl"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo infoOfflineMedia = new androidx.room.util.TableInfo("offline_media", columnsOfflineMedia, foreignOfflineMedia, indicesOfflineMedia);
        androidx.room.util.TableInfo existingOfflineMedia = androidx.room.util.TableInfo.read(connection, "offline_media");
        if (!infoOfflineMedia.equals(existingOfflineMedia)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "offline_media(com.pelratia.watchrss.data.db.OfflineMediaEntity).\n Expected:\n" + infoOfflineMedia + "\n Found:\n" + existingOfflineMedia);
        }

        // seq, not id, is this table's primary key at position 1.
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
        // An index on seq alone is expected here because the DDL creates one. Leaving it out of
        // either side would fail the comparison.
        indicesSyncChangeLog.add(new androidx.room.util.TableInfo.Index("index_sync_change_log_seq", false, Arrays.asList("seq"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo infoSyncChangeLog = new androidx.room.util.TableInfo("sync_change_log", columnsSyncChangeLog, foreignSyncChangeLog, indicesSyncChangeLog);
        androidx.room.util.TableInfo existingSyncChangeLog = androidx.room.util.TableInfo.read(connection, "sync_change_log");
        if (!infoSyncChangeLog.equals(existingSyncChangeLog)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "sync_change_log(com.pelratia.watchrss.data.db.SyncChangeLogEntity).\n Expected:\n" + infoSyncChangeLog + "\n Found:\n" + existingSyncChangeLog);
        }

        // sync_peer_state expects a text primary key and five NOT NULL integer columns.
        HashMap<String, androidx.room.util.TableInfo.Column> columnsSyncPeerState = new HashMap<>(6);
        columnsSyncPeerState.put("peerDeviceId", new androidx.room.util.TableInfo.Column("peerDeviceId", "TEXT", true, 1, null, 1));
        columnsSyncPeerState.put("lastLocalSeqAckedByPeer", new androidx.room.util.TableInfo.Column("lastLocalSeqAckedByPeer", "INTEGER", true, 0, null, 1));
        columnsSyncPeerState.put("lastRemoteSeqApplied", new androidx.room.util.TableInfo.Column("lastRemoteSeqApplied", "INTEGER", true, 0, null, 1));
        columnsSyncPeerState.put("lastFullSyncAt", new androidx.room.util.TableInfo.Column("lastFullSyncAt", "INTEGER", true, 0, null, 1));
        columnsSyncPeerState.put("lastProtocolVersion", new androidx.room.util.TableInfo.Column("lastProtocolVersion", "INTEGER", true, 0, null, 1));
        columnsSyncPeerState.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignSyncPeerState = new HashSet<>(0);
        // Both sets are empty because the DDL declares no indexes or foreign keys for this table.
        HashSet<androidx.room.util.TableInfo.Index> indicesSyncPeerState = new HashSet<>(0);
        androidx.room.util.TableInfo infoSyncPeerState = new androidx.room.util.TableInfo("sync_peer_state", columnsSyncPeerState, foreignSyncPeerState, indicesSyncPeerState);
        androidx.room.util.TableInfo existingSyncPeerState = androidx.room.util.TableInfo.read(connection, "sync_peer_state");
        if (!infoSyncPeerState.equals(existingSyncPeerState)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "sync_peer_state(com.pelratia.watchrss.data.db.SyncPeerStateEntity).\n Expected:\n" + infoSyncPeerState + "\n Found:\n" + existingSyncPeerState);
        }

        // url is the text primary key. Only siteUrl and imageUrl are nullable among the twelve
        // columns.
        HashMap<String, androidx.room.util.TableInfo.Column> columnsSourceSyncStates = new HashMap<>(12);
        columnsSourceSyncStates.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 1, null, 1));
        columnsSourceSyncStates.put("sourceDeviceId", new androidx.room.util.TableInfo.Column("sourceDeviceId", "TEXT", true, 0, null, 1));
        columnsSourceSyncStates.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        // description is NOT NULL here, unlike the description column of rss_channels and
        // rss_items, and the DDL agrees.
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
        // The table name passed here must equal the name in the DDL, because it is also the name
        // given to TableInfo.read below.
        androidx.room.util.TableInfo infoSourceSyncStates = new androidx.room.util.TableInfo("rss_source_sync_states", columnsSourceSyncStates, foreignSourceSyncStates, indicesSourceSyncStates);
        androidx.room.util.TableInfo existingSourceSyncStates = androidx.room.util.TableInfo.read(connection, "rss_source_sync_states");
        if (!infoSourceSyncStates.equals(existingSourceSyncStates)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "rss_source_sync_states(com.pelratia.watchrss.data.db.RssSourceSyncStateEntity).\n Expected:\n" + infoSourceSyncStates + "\n Found:\n" + existingSourceSyncStates);
        }

        // Reached only after all eight comparisons pass. The null message signals that there is
        // nothing to report.
        return new androidx.room.RoomOpenHelper.ValidationResult(true, (String) null);
    }
}
