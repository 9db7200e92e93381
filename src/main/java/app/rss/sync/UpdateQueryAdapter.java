/*
 * Supplies UPDATE and DELETE statements for offline_media, rss_channels, rss_items and
 * saved_entries as Room shared statements, with statementIndex picking one SQL text per instance.
 * Callers acquire the statement, bind by position themselves and run executeUpdateDelete. bind
 * here fills only the twelve placeholders of the rss_channels update, whatever statementIndex
 * holds.
 */
package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateQueryAdapter extends SharedSQLiteStatement {
    // Selects which statement createQuery returns.
    public final int statementIndex;

    public UpdateQueryAdapter(WatchRssDatabase database, int statementIndex) {
        super(database);
        this.statementIndex = statementIndex;
    }

    @Override
    public final String createQuery() {
        switch (statementIndex) {
            case 0:
                // The leading newlines and indentation in these texts are whitespace to SQLite and
                // do not change the statement.
                return "\n        UPDATE offline_media\n        SET localPath = ?\n        WHERE itemId = ? AND originUrl = ?\n        ";
            case 1:
                return "DELETE FROM offline_media WHERE itemId = ?";
            case 2:
                // OR ABORT makes a constraint conflict fail with an exception instead of being
                // skipped.
                return "UPDATE OR ABORT `rss_channels` SET `id` = ?,`url` = ?,`title` = ?,`description` = ?,`imageUrl` = ?,`lastFetchedAt` = ?,`createdAt` = ?,`sortOrder` = ?,`isPinned` = ?,`useOriginalContent` = ?,`continuePlaybackInBackground` = ? WHERE `id` = ?";
            case 3:
                return "DELETE FROM rss_channels WHERE id = ?";
            case 4:
                // Placeholders run from title to syncMetadataHash, 15 values, with id as the 16th.
                // Channel, guid, pubDate, audio and video URLs, dedupKey, and the read, liked and
                // progress state are left as they were.
                return "\n        UPDATE rss_items SET\n            title = ?,\n            description = ?,\n            content = ?,\n            originalContent = ?,\n            link = ?,\n            imageUrl = ?,\n            summary = ?,\n            previewImageUrl = ?,\n            fetchedAt = ?,\n            contentSizeBytes = ?,\n            syncBodyHash = ?,\n            syncBodyByteCount = ?,\n            syncChunkSize = ?,\n            syncChunkHashesJson = ?,\n            syncMetadataHash = ?\n        WHERE id = ?\n        ";
            case 5:
                return "\n        UPDATE rss_items SET\n            syncBodyHash = ?,\n            syncBodyByteCount = ?,\n            syncChunkSize = ?,\n            syncChunkHashesJson = ?,\n            syncMetadataHash = ?\n        WHERE id = ?\n        ";
            case 6:
                return "DELETE FROM rss_items WHERE channelId = ?";
            case 7:
                return "UPDATE rss_items SET isRead = 1 WHERE id = ?";
            case 8:
                return "UPDATE rss_items SET isRead = 1 WHERE channelId = ?";
            case 9:
                return "UPDATE rss_items SET isLiked = ? WHERE id = ?";
            case 10:
                return "UPDATE rss_items SET readingProgress = ? WHERE id = ?";
            case 11:
                return "DELETE FROM rss_items WHERE id = ?";
            case 12:
                // Matches rows by channelId and dedupKey rather than id. It takes eight SET
                // values, then channelId and dedupKey. It resets originalContent to NULL and the
                // five sync fields to '' or 0 whenever the content is replaced.
                return "\n        UPDATE rss_items SET\n            description = ?,\n            content = ?,\n            originalContent = NULL,\n            imageUrl = ?,\n            audioUrl = ?,\n            videoUrl = ?,\n            summary = ?,\n            previewImageUrl = ?,\n            contentSizeBytes = ?,\n            syncBodyHash = '',\n            syncBodyByteCount = 0,\n            syncChunkSize = 0,\n            syncChunkHashesJson = '',\n            syncMetadataHash = ''\n        WHERE channelId = ? AND dedupKey = ?\n        ";
            case 13:
                // Fills summary and previewImageUrl only where they are NULL or empty. For
                // example, an existing summary 'Intro' is kept, while a NULL previewImageUrl takes
                // the second bound value. The binding order is summary, preview, id.
                return "\n        UPDATE rss_items SET\n            summary = CASE\n                WHEN summary IS NULL OR summary = '' THEN ?\n                ELSE summary\n            END,\n            previewImageUrl = CASE\n                WHEN previewImageUrl IS NULL OR previewImageUrl = '' THEN ?\n                ELSE previewImageUrl\n            END\n        WHERE id = ?\n        ";
            case 14:
                // Takes four values, originalContent, contentSizeBytes, channelId and dedupKey,
                // and resets the sync fields as statement 12 does.
                return "\n        UPDATE rss_items SET\n            originalContent = ?,\n            contentSizeBytes = ?,\n            syncBodyHash = '',\n            syncBodyByteCount = 0,\n            syncChunkSize = 0,\n            syncChunkHashesJson = '',\n            syncMetadataHash = ''\n        WHERE channelId = ? AND dedupKey = ?\n        ";
            case 15:
                return "DELETE FROM saved_entries WHERE itemId = ? AND saveType = ?";
            default:
                return "UPDATE saved_entries SET sortOrder = ? WHERE itemId = ? AND saveType = ?";
        }
    }

    public void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast does not look at statementIndex; bind is written for the rss_channels update
        // and fills its 12 placeholders.
        RssChannelEntity channel = (RssChannelEntity) entity;
        long id = channel.channelId;
        // Positions 1 to 11 mirror the rss_channels insert binding in EntityInsertAdapter.
        statement.bindLong(1, id);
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
        statement.bindLong(9, (long) (channel.isPinned ? 1 : 0));
        statement.bindLong(10, (long) (channel.useOriginalContent ? 1 : 0));
        statement.bindLong(11, (long) (channel.continuePlaybackInBackground ? 1 : 0));
        // the id is bound again for the WHERE clause
        statement.bindLong(12, id);
    }
}
