package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import checks.Intrinsics;
import room.SharedStatement;
import sqlite.SqliteStatement;

/**
 * One insert statement per table, chosen by tableIndex: 0 offline_media, 1 rss_channels, 2
 * rss_items, 3 rss_source_sync_states, 4 saved_entries, 5 saved_sync_states, 6 sync_change_log,
 * and any other value sync_peer_state. createQuery and bind must use the same index, or values
 * land in the wrong columns.
 */
public final class EntityInsertAdapter extends SharedStatement {
    // Selects the table this adapter inserts into.
    public final int tableIndex;

    public EntityInsertAdapter(WatchRssDatabase database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public final String createQuery() {
        // The conflict clause sets how each table behaves. OR IGNORE skips a row that breaks a
        // unique constraint without raising an error. OR REPLACE deletes the conflicting row and
        // writes the new one, so the sync-state tables act as upserts. OR ABORT makes a conflict
        // in sync_change_log fail the statement.
        switch (tableIndex) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key; any
                // other id is inserted as given.
                return "INSERT OR IGNORE INTO `offline_media` (`id`,`itemId`,`mediaType`,`originUrl`,`localPath`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `rss_channels` (`id`,`url`,`title`,`description`,`imageUrl`,`lastFetchedAt`,`createdAt`,`sortOrder`,`isPinned`,`useOriginalContent`,`continuePlaybackInBackground`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `rss_items` (`id`,`channelId`,`title`,`description`,`content`,`originalContent`,`link`,`guid`,`pubDate`,`imageUrl`,`audioUrl`,`videoUrl`,`summary`,`previewImageUrl`,`isRead`,`isLiked`,`readingProgress`,`dedupKey`,`fetchedAt`,`contentSizeBytes`,`syncBodyHash`,`syncBodyByteCount`,`syncChunkSize`,`syncChunkHashesJson`,`syncMetadataHash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `rss_source_sync_states` (`url`,`sourceDeviceId`,`title`,`description`,`siteUrl`,`imageUrl`,`createdAt`,`updatedAt`,`sortOrder`,`isPinned`,`deleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `saved_entries` (`id`,`itemId`,`saveType`,`createdAt`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `saved_sync_states` (`articleId`,`saveType`,`itemId`,`url`,`saved`,`changedAt`,`sortOrder`,`sourceDeviceId`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                // seq also goes through nullif, and bind always passes 0 for it, so every
                // change-log row gets a new seq.
                return "INSERT OR ABORT INTO `sync_change_log` (`seq`,`kind`,`entityId`,`changedAt`,`originDeviceId`,`reason`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `sync_peer_state` (`peerDeviceId`,`lastLocalSeqAckedByPeer`,`lastRemoteSeqApplied`,`lastFullSyncAt`,`lastProtocolVersion`,`updatedAt`) VALUES (?,?,?,?,?,?)";
        }
    }

    /**
     * Parameter indexes are 1-based and follow the column order of createQuery for the same
     * tableIndex. bindLong and bindText take the value first and the index second. Nullable fields
     * are bound as NULL explicitly. If entity is not the type for this table, the cast throws
     * ClassCastException.
     */
    public final void bind(SqliteStatement statement, Object entity) {
        switch (this.tableIndex) {
            case 0:
                {
                    OfflineMediaEntity media = (OfflineMediaEntity) entity;
                    statement.bindLong(media.id, 1);
                    statement.bindLong(media.itemId, 2);
                    statement.bindText(media.mediaType, 3);
                    statement.bindText(media.originUrl, 4);
                    String localPath = media.localPath;
                    if (localPath == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindText(localPath, 5);
                    }
                    statement.bindLong(media.createdAt, 6);
                    return;
                }
            case 1:
                {
                    RssChannelEntity channel = (RssChannelEntity) entity;
                    statement.bindLong(channel.id, 1);
                    statement.bindText(channel.url, 2);
                    statement.bindText(channel.title, 3);
                    String description = channel.description;
                    if (description == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(description, 4);
                    }
                    String imageUrl = channel.imageUrl;
                    if (imageUrl == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindText(imageUrl, 5);
                    }
                    Long lastFetchedAt = channel.lastFetchedAt;
                    if (lastFetchedAt == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindLong(lastFetchedAt, 6);
                    }
                    statement.bindLong(channel.createdAt, 7);
                    statement.bindLong(channel.sortOrder, 8);
                    // Booleans are stored as 1 for true and 0 for false.
                    statement.bindLong((long) (channel.isPinned ? 1 : 0), 9);
                    statement.bindLong((long) (channel.useOriginalContent ? 1 : 0), 10);
                    statement.bindLong((long) (channel.continuePlaybackInBackground ? 1 : 0), 11);
                    return;
                }
            case 2:
                {
                    RssItemEntity item = (RssItemEntity) entity;
                    statement.bindLong(item.id, 1);
                    statement.bindLong(item.channelId, 2);
                    statement.bindText(item.title, 3);
                    String description = item.description;
                    if (description == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(description, 4);
                    }
                    String content = item.content;
                    if (content == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindText(content, 5);
                    }
                    String originalContent = item.originalContent;
                    if (originalContent == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindText(originalContent, 6);
                    }
                    String link = item.link;
                    if (link == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(link, 7);
                    }
                    String guid = item.guid;
                    if (guid == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(guid, 8);
                    }
                    String pubDate = item.pubDate;
                    if (pubDate == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindText(pubDate, 9);
                    }
                    String imageUrl = item.imageUrl;
                    if (imageUrl == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindText(imageUrl, 10);
                    }
                    String audioUrl = item.audioUrl;
                    if (audioUrl == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindText(audioUrl, 11);
                    }
                    String videoUrl = item.videoUrl;
                    if (videoUrl == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindText(videoUrl, 12);
                    }
                    String summary = item.summary;
                    if (summary == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindText(summary, 13);
                    }
                    String previewImageUrl = item.previewImageUrl;
                    if (previewImageUrl == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindText(previewImageUrl, 14);
                    }
                    statement.bindLong((long) (item.isRead ? 1 : 0), 15);
                    statement.bindLong((long) (item.isLiked ? 1 : 0), 16);
                    // readingProgress is bound as a floating-point value, unlike the integer
                    // columns around it.
                    statement.bindDouble(item.readingProgress, 17);
                    statement.bindText(item.dedupKey, 18);
                    statement.bindLong(item.fetchedAt, 19);
                    statement.bindLong(item.contentSizeBytes, 20);
                    statement.bindText(item.syncBodyHash, 21);
                    statement.bindLong(item.syncBodyByteCount, 22);
                    statement.bindLong(item.syncChunkSize, 23);
                    statement.bindText(item.syncChunkHashesJson, 24);
                    statement.bindText(item.syncMetadataHash, 25);
                    return;
                }
            case 3:
                {
                    RssSourceSyncState source = (RssSourceSyncState) entity;
                    statement.bindText(source.url, 1);
                    statement.bindText(source.sourceDeviceId, 2);
                    statement.bindText(source.title, 3);
                    statement.bindText(source.description, 4);
                    String siteUrl = source.siteUrl;
                    if (siteUrl == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindText(siteUrl, 5);
                    }
                    String imageUrl = source.imageUrl;
                    if (imageUrl == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindText(imageUrl, 6);
                    }
                    statement.bindLong(source.createdAt, 7);
                    statement.bindLong(source.updatedAt, 8);
                    statement.bindLong(source.sortOrder, 9);
                    statement.bindLong((long) (source.isPinned ? 1 : 0), 10);
                    statement.bindLong((long) (source.deleted ? 1 : 0), 11);
                    statement.bindLong(source.deletedAt, 12);
                    return;
                }
            case 4:
                {
                    SavedEntryEntity savedEntry = (SavedEntryEntity) entity;
                    statement.bindLong(savedEntry.id, 1);
                    statement.bindLong(savedEntry.itemId, 2);
                    statement.bindText(savedEntry.saveType, 3);
                    statement.bindLong(savedEntry.createdAt, 4);
                    statement.bindLong(savedEntry.sortOrder, 5);
                    return;
                }
            case 5:
                {
                    ArticleDraft draft = (ArticleDraft) entity;
                    statement.bindText(draft.articleId, 1);
                    statement.bindText(draft.saveType, 2);
                    // itemId is optional for a saved sync state and is stored as NULL when absent.
                    Long itemId = draft.itemId;
                    if (itemId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(itemId, 3);
                    }
                    statement.bindText(draft.url, 4);
                    statement.bindLong((long) (draft.saved ? 1 : 0), 5);
                    statement.bindLong(draft.changedAt, 6);
                    statement.bindLong(draft.sortOrder, 7);
                    statement.bindText(draft.sourceDeviceId, 8);
                    return;
                }
            case 6:
                {
                    SyncChangeLogEntity change = (SyncChangeLogEntity) entity;
                    // seq is always left to the database to generate
                    statement.bindLong(0L, 1);
                    statement.bindText(change.kind, 2);
                    statement.bindText(change.entityId, 3);
                    statement.bindLong(change.changedAt, 4);
                    statement.bindText(change.originDeviceId, 5);
                    statement.bindText(change.reason, 6);
                    statement.bindLong(change.createdAt, 7);
                    return;
                }
            default:
                {
                    // Reached for every tableIndex other than 0 to 6, matching the default branch
                    // of createQuery.
                    SyncPeerStateEntity peerState = (SyncPeerStateEntity) entity;
                    statement.bindText(peerState.peerDeviceId, 1);
                    statement.bindLong(peerState.lastLocalSeqAckedByPeer, 2);
                    statement.bindLong(peerState.lastRemoteSeqApplied, 3);
                    statement.bindLong(peerState.lastFullSyncAt, 4);
                    statement.bindLong(peerState.lastProtocolVersion, 5);
                    statement.bindLong(peerState.updatedAt, 6);
                    return;
                }
        }
    }

    /**
     * Reuses one acquired statement for all entities, and each bind overwrites every parameter
     * before its insert runs. No transaction is opened here, so a failure part-way leaves the
     * earlier rows written unless the caller wraps the call in one, as DatabaseCallable does. An
     * empty iterable inserts nothing. The statement is released even when an insert throws.
     */
    public final void insertAll(Iterable entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        SqliteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    public final void insert(Object entity) {
        SqliteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /**
     * Returns the row id that executeInsert reports for this insert; an entity with id 0 gets the
     * key the database assigns.
     */
    public final long insertAndReturnId(Object entity) {
        SqliteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
