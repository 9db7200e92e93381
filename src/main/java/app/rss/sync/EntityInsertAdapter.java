/*
 * Builds and binds Room INSERT statements for eight tables, with tableIndex choosing the table in
 * both createQuery and bind. The two switches must keep the same index, column order and
 * placeholder count, or values land in the wrong columns. SharedSQLiteStatement reuses a compiled
 * statement from createQuery through acquire and release. insert, insertAll and insertAndReturnId
 * each acquire, bind, execute and release in that order. None of them opens a transaction, so
 * callers such as DatabaseCallable wrap them in one.
 */
package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntityInsertAdapter extends SharedSQLiteStatement {
    // Selects the table this adapter inserts into.
    public final int tableIndex;

    public EntityInsertAdapter(WatchRssDatabase database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public final String createQuery() {
        // Conflict handling differs by table. offline_media, rss_channels, rss_items and
        // saved_entries use OR IGNORE, which skips the conflicting row. rss_source_sync_states,
        // saved_sync_states and sync_peer_state use OR REPLACE, which deletes the existing row and
        // inserts the new one. sync_change_log uses OR ABORT, which fails the statement with an
        // exception.
        switch (tableIndex) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns a new key. Any
                // other id is inserted as given, and under OR IGNORE a duplicate id leaves the
                // existing row untouched.
                return "INSERT OR IGNORE INTO `offline_media` (`id`,`itemId`,`mediaType`,`originUrl`,`localPath`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `rss_channels` (`id`,`url`,`title`,`description`,`imageUrl`,`lastFetchedAt`,`createdAt`,`sortOrder`,`isPinned`,`useOriginalContent`,`continuePlaybackInBackground`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `rss_items` (`id`,`channelId`,`title`,`description`,`content`,`originalContent`,`link`,`guid`,`pubDate`,`imageUrl`,`audioUrl`,`videoUrl`,`summary`,`previewImageUrl`,`isRead`,`isLiked`,`readingProgress`,`dedupKey`,`fetchedAt`,`contentSizeBytes`,`syncBodyHash`,`syncBodyByteCount`,`syncChunkSize`,`syncChunkHashesJson`,`syncMetadataHash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // There is no nullif here: every column, keys included, takes its bound value as
                // is.
                return "INSERT OR REPLACE INTO `rss_source_sync_states` (`url`,`sourceDeviceId`,`title`,`description`,`siteUrl`,`imageUrl`,`createdAt`,`updatedAt`,`sortOrder`,`isPinned`,`deleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `saved_entries` (`id`,`itemId`,`saveType`,`createdAt`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `saved_sync_states` (`articleId`,`saveType`,`itemId`,`url`,`saved`,`changedAt`,`sortOrder`,`sourceDeviceId`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `sync_change_log` (`seq`,`kind`,`entityId`,`changedAt`,`originDeviceId`,`reason`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `sync_peer_state` (`peerDeviceId`,`lastLocalSeqAckedByPeer`,`lastRemoteSeqApplied`,`lastFullSyncAt`,`lastProtocolVersion`,`updatedAt`) VALUES (?,?,?,?,?,?)";
        }
    }

    /**
     * Positions are 1-based and follow the column list of the matching createQuery branch. Every
     * branch binds every placeholder, using bindNull for absent values, so when insertAll reuses
     * one statement no value from the previous entity is left behind. Fields passed to bindString
     * without a null check are expected to be non-null.
     */
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.tableIndex) {
            case 0:
                {
                    // The entity is cast according to tableIndex, not its own type, so an entity
                    // of another type throws ClassCastException.
                    OfflineMediaEntity media = (OfflineMediaEntity) entity;
                    statement.bindLong(1, media.id);
                    statement.bindLong(2, media.itemId);
                    statement.bindString(3, media.mediaType);
                    statement.bindString(4, media.originUrl);
                    String localPath = media.localPath;
                    if (localPath == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, localPath);
                    }
                    statement.bindLong(6, media.createdAt);
                    return;
                }
            case 1:
                {
                    RssChannelEntity channel = (RssChannelEntity) entity;
                    statement.bindLong(1, channel.channelId);
                    statement.bindString(2, channel.url);
                    statement.bindString(3, channel.title);
                    String description = channel.description;
                    if (description == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, description);
                    }
                    String imageUrl = channel.imageUrl;
                    if (imageUrl == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, imageUrl);
                    }
                    Long lastFetchedAt = channel.lastFetchedAt;
                    if (lastFetchedAt == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindLong(6, lastFetchedAt);
                    }
                    statement.bindLong(7, channel.createdAt);
                    statement.bindLong(8, channel.sortOrder);
                    // Booleans are stored as integers, 1 for true and 0 for false, here and in the
                    // other branches.
                    statement.bindLong(9, (long) (channel.isPinned ? 1 : 0));
                    statement.bindLong(10, (long) (channel.useOriginalContent ? 1 : 0));
                    statement.bindLong(11, (long) (channel.continuePlaybackInBackground ? 1 : 0));
                    return;
                }
            case 2:
                {
                    RssItemEntity item = (RssItemEntity) entity;
                    // Positions 1 to 25 match the 25 rss_items columns. Only positions 4 to 14,
                    // the text fields from description to previewImageUrl, may be null.
                    statement.bindLong(1, item.id);
                    statement.bindLong(2, item.channelId);
                    statement.bindString(3, item.title);
                    String description = item.description;
                    if (description == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, description);
                    }
                    String content = item.content;
                    if (content == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, content);
                    }
                    String originalContent = item.originalContent;
                    if (originalContent == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, originalContent);
                    }
                    String link = item.link;
                    if (link == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, link);
                    }
                    String guid = item.guid;
                    if (guid == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, guid);
                    }
                    String pubDate = item.pubDate;
                    if (pubDate == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, pubDate);
                    }
                    String imageUrl = item.imageUrl;
                    if (imageUrl == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, imageUrl);
                    }
                    String audioUrl = item.audioUrl;
                    if (audioUrl == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, audioUrl);
                    }
                    String videoUrl = item.videoUrl;
                    if (videoUrl == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, videoUrl);
                    }
                    String summary = item.summary;
                    if (summary == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, summary);
                    }
                    String previewImageUrl = item.previewImageUrl;
                    if (previewImageUrl == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, previewImageUrl);
                    }
                    statement.bindLong(15, (long) (item.isRead ? 1 : 0));
                    statement.bindLong(16, (long) (item.isLiked ? 1 : 0));
                    // readingProgress is the only floating-point column and is bound as a double.
                    statement.bindDouble(17, item.readingProgress);
                    // From here to position 25 every field, dedupKey and the sync hash fields
                    // included, is bound without a null check.
                    statement.bindString(18, item.dedupKey);
                    statement.bindLong(19, item.fetchedAt);
                    statement.bindLong(20, item.contentSizeBytes);
                    statement.bindString(21, item.syncBodyHash);
                    statement.bindLong(22, item.syncBodyByteCount);
                    statement.bindLong(23, item.syncChunkSize);
                    statement.bindString(24, item.syncChunkHashesJson);
                    statement.bindString(25, item.syncMetadataHash);
                    return;
                }
            case 3:
                {
                    RssSourceSyncStateEntity source = (RssSourceSyncStateEntity) entity;
                    // url, sourceDeviceId, title and description are all bound as non-null, unlike
                    // the nullable description of a channel or item.
                    statement.bindString(1, source.url);
                    statement.bindString(2, source.sourceDeviceId);
                    statement.bindString(3, source.title);
                    statement.bindString(4, source.description);
                    String siteUrl = source.siteUrl;
                    if (siteUrl == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, siteUrl);
                    }
                    String imageUrl = source.imageUrl;
                    if (imageUrl == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, imageUrl);
                    }
                    statement.bindLong(7, source.createdAt);
                    statement.bindLong(8, source.updatedAt);
                    statement.bindLong(9, source.sortOrder);
                    statement.bindLong(10, (long) (source.isPinned ? 1 : 0));
                    statement.bindLong(11, (long) (source.deleted ? 1 : 0));
                    // deletedAt is bound as a plain long whatever the deleted flag holds, so a row
                    // not deleted still stores its deletedAt value.
                    statement.bindLong(12, source.deletedAt);
                    return;
                }
            case 4:
                {
                    SavedEntryEntity savedEntry = (SavedEntryEntity) entity;
                    // An id of 0, as the four-argument SavedEntryEntity constructor sets, becomes
                    // NULL through nullif, so SQLite assigns the id.
                    statement.bindLong(1, savedEntry.id);
                    statement.bindLong(2, savedEntry.itemId);
                    statement.bindString(3, savedEntry.saveType);
                    statement.bindLong(4, savedEntry.createdAt);
                    statement.bindLong(5, savedEntry.sortOrder);
                    return;
                }
            case 5:
                {
                    ArticleDraft draft = (ArticleDraft) entity;
                    statement.bindString(1, draft.articleId);
                    statement.bindString(2, draft.saveType);
                    // itemId is a boxed Long that may be null; the other draft fields are bound as
                    // non-null.
                    Long itemId = draft.itemId;
                    if (itemId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(3, itemId);
                    }
                    statement.bindString(4, draft.url);
                    statement.bindLong(5, (long) (draft.saved ? 1 : 0));
                    statement.bindLong(6, draft.changedAt);
                    statement.bindLong(7, draft.sortOrder);
                    statement.bindString(8, draft.sourceDeviceId);
                    return;
                }
            case 6:
                {
                    // Whatever seq the entity carries is not read: the bound 0 becomes NULL
                    // through nullif, and SQLite fills in a new key.
                    SyncChangeLogEntity change = (SyncChangeLogEntity) entity;
                    // seq is always left to the database to generate
                    statement.bindLong(1, 0L);
                    statement.bindString(2, change.kind);
                    statement.bindString(3, change.entityId);
                    statement.bindLong(4, change.changedAt);
                    statement.bindString(5, change.originDeviceId);
                    statement.bindString(6, change.reason);
                    statement.bindLong(7, change.createdAt);
                    return;
                }
            default:
                {
                    SyncPeerStateEntity peerState = (SyncPeerStateEntity) entity;
                    // peerDeviceId is bound as given. Under OR REPLACE, a second insert that
                    // conflicts with an existing row replaces that row instead of failing.
                    statement.bindString(1, peerState.peerDeviceId);
                    statement.bindLong(2, peerState.lastLocalSeqAckedByPeer);
                    statement.bindLong(3, peerState.lastRemoteSeqApplied);
                    statement.bindLong(4, peerState.lastFullSyncAt);
                    statement.bindLong(5, peerState.lastProtocolVersion);
                    statement.bindLong(6, peerState.updatedAt);
                    return;
                }
        }
    }

    /**
     * Runs one executeInsert per entity on a single acquired statement and discards the row ids.
     * It opens no transaction, so outside one, a failure midway leaves earlier rows committed;
     * DatabaseCallable calls it inside one. An empty iterable acquires and releases the statement
     * without inserting anything.
     */
    public final void insertAll(Iterable entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        SupportSQLiteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            // Releasing in finally keeps the shared statement reusable even when bind or
            // executeInsert throws.
            release(statement);
        }
    }

    /**
     * Inserts one entity and drops the row id; insertAndReturnId is the variant that keeps it.
     */
    public final void insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final long insertAndReturnId(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // Returns the rowid of the inserted row, or -1 when nothing was inserted, as with a
            // conflict skipped by OR IGNORE.
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
