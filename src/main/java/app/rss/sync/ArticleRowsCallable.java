/*
 * Wraps one prepared Room query with the DAO that owns its database and a kind code, so that
 * call() can run the query on demand and turn the cursor into a list or a single number. The
 * constructor only stores the three values, and every branch of call() follows the same order:
 * open a cursor with DBUtil.query, map the rows, then close the cursor in a finally block, so it
 * closes even when mapping throws. The query object is state shared by call() and finalize(), and
 * the kind decides which of the two calls release() on it. The kind therefore fixes both the
 * result type and when the query is given back.
 */
package app.rss.sync;

import android.database.Cursor;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one query chosen by kind. Kinds 0 to 2 turn each row into a SavedRssItem, and kinds 3 and 4
 * map rows through ArticleDao.fromCursor. Any other kind returns the first column of the first row
 * as an Integer. Kinds 0 and 3 keep the query for later runs, while every other kind calls release() on
 * it at the end of each run.
 */
public final class ArticleRowsCallable implements Callable<Object> {
    /**
     * Selects the branch in call() and in finalize(). Values 0 to 4 have their own branches, and
     * every other value, negative ones included, falls to the count branch.
     */
    public final int kind;
    /**
     * Supplies the database through its database field, which each branch casts to
     * WatchRssDatabase. Kinds 3 and 4 also pass it to ArticleDao.fromCursor for each row.
     */
    public final ArticleDao dao;
    /**
     * Carries the SQL and its bound arguments. This one object is used by every run of call() and
     * by finalize(), so its lifetime depends on the kind.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores its arguments as given, with no checks. A null DAO or query only shows up as an
     * exception once call() runs.
     */
    public ArticleRowsCallable(ArticleDao articleDao, RoomSQLiteQuery queryStatement, int kind) {
        this.kind = kind;
        this.dao = articleDao;
        this.query = queryStatement;
    }

    /**
     * Returns an ArrayList for kinds 0 to 4 and an Integer for the count branch, typed as Object,
     * so the caller has to know which kind it built in order to cast the result. Each branch holds
     * its own cursor and closes it before returning.
     */
    @Override
    public final Object call() {
        int count = 0;
        // Kinds 0, 1 and 2 build rows the same way, as do kinds 3 and 4. Within each group the
        // only difference is whether release() is called in the finally block.
        switch (this.kind) {
            case 0: {
                // The false argument and the null cancellation signal are passed straight to Room.
                // A query that fails throws out of call() before the try block, so there is no
                // cursor to close in that case.
                Cursor cursor = DBUtil.query((WatchRssDatabase) this.dao.database, this.query, false, null);
                try {
                    // Each column index is looked up once by name, before the loop, and reused for
                    // every row. CursorUtil.getColumnIndex gives -1 for a column the result set
                    // lacks, and every read below checks for -1 so that a narrower SELECT still
                    // maps without throwing.
                    int channelTitleIndex = CursorUtil.getColumnIndex(cursor, "channelTitle");
                    int channelUrlIndex = CursorUtil.getColumnIndex(cursor, "channelUrl");
                    int savedAtIndex = CursorUtil.getColumnIndex(cursor, "savedAt");
                    int saveTypeIndex = CursorUtil.getColumnIndex(cursor, "saveType");
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndex(cursor, "channelId");
                    int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndex(cursor, "description");
                    int contentIndex = CursorUtil.getColumnIndex(cursor, "content");
                    int originalContentIndex = CursorUtil.getColumnIndex(cursor, "originalContent");
                    int linkIndex = CursorUtil.getColumnIndex(cursor, "link");
                    int guidIndex = CursorUtil.getColumnIndex(cursor, "guid");
                    int pubDateIndex = CursorUtil.getColumnIndex(cursor, "pubDate");
                    int imageUrlIndex = CursorUtil.getColumnIndex(cursor, "imageUrl");
                    int audioUrlIndex = CursorUtil.getColumnIndex(cursor, "audioUrl");
                    int videoUrlIndex = CursorUtil.getColumnIndex(cursor, "videoUrl");
                    int summaryIndex = CursorUtil.getColumnIndex(cursor, "summary");
                    int previewImageUrlIndex = CursorUtil.getColumnIndex(cursor, "previewImageUrl");
                    int isReadIndex = CursorUtil.getColumnIndex(cursor, "isRead");
                    int isLikedIndex = CursorUtil.getColumnIndex(cursor, "isLiked");
                    int readingProgressIndex = CursorUtil.getColumnIndex(cursor, "readingProgress");
                    int dedupKeyIndex = CursorUtil.getColumnIndex(cursor, "dedupKey");
                    int fetchedAtIndex = CursorUtil.getColumnIndex(cursor, "fetchedAt");
                    int contentSizeBytesIndex = CursorUtil.getColumnIndex(cursor, "contentSizeBytes");
                    int syncBodyHashIndex = CursorUtil.getColumnIndex(cursor, "syncBodyHash");
                    int syncBodyByteCountIndex = CursorUtil.getColumnIndex(cursor, "syncBodyByteCount");
                    int syncChunkSizeIndex = CursorUtil.getColumnIndex(cursor, "syncChunkSize");
                    int syncChunkHashesJsonIndex = CursorUtil.getColumnIndex(cursor, "syncChunkHashesJson");
                    int syncMetadataHashIndex = CursorUtil.getColumnIndex(cursor, "syncMetadataHash");
                    // Sizing the list to the row count avoids regrowth. An empty result gives an
                    // empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so every row is visited once, in the
                    // order the query returns them.
                    while (cursor.moveToNext()) {
                        // The first four values belong to the SavedRssItem wrapper, not the
                        // entity. A missing column gives null for strings and 0 for numbers.
                        String channelTitle = -1 == channelTitleIndex ? null : cursor.getString(channelTitleIndex);
                        String channelUrl = -1 == channelUrlIndex ? null : cursor.getString(channelUrlIndex);
                        // A missing savedAt column becomes 0L, so a 0 here cannot tell "column
                        // absent" apart from a stored zero.
                        long savedAt = -1 == savedAtIndex ? 0L : cursor.getLong(savedAtIndex);
                        String saveType = -1 == saveTypeIndex ? null : cursor.getString(saveTypeIndex);
                        long id = -1 == idIndex ? 0L : cursor.getLong(idIndex);
                        long channelId = -1 == channelIdIndex ? 0L : cursor.getLong(channelIdIndex);
                        String title = -1 == titleIndex ? null : cursor.getString(titleIndex);
                        // Only the optional text fields from description through previewImageUrl
                        // test isNull first and map SQL NULL to Java null. The other string fields
                        // read the column directly and rely on the Cursor getter's own result for
                        // NULL.
                        String description = (-1 == descriptionIndex || cursor.isNull(descriptionIndex)) ? null : cursor.getString(descriptionIndex);
                        String content = (-1 == contentIndex || cursor.isNull(contentIndex)) ? null : cursor.getString(contentIndex);
                        String originalContent = (-1 == originalContentIndex || cursor.isNull(originalContentIndex)) ? null : cursor.getString(originalContentIndex);
                        String link = (-1 == linkIndex || cursor.isNull(linkIndex)) ? null : cursor.getString(linkIndex);
                        String guid = (-1 == guidIndex || cursor.isNull(guidIndex)) ? null : cursor.getString(guidIndex);
                        String pubDate = (-1 == pubDateIndex || cursor.isNull(pubDateIndex)) ? null : cursor.getString(pubDateIndex);
                        String imageUrl = (-1 == imageUrlIndex || cursor.isNull(imageUrlIndex)) ? null : cursor.getString(imageUrlIndex);
                        String audioUrl = (-1 == audioUrlIndex || cursor.isNull(audioUrlIndex)) ? null : cursor.getString(audioUrlIndex);
                        String videoUrl = (-1 == videoUrlIndex || cursor.isNull(videoUrlIndex)) ? null : cursor.getString(videoUrlIndex);
                        String summary = (-1 == summaryIndex || cursor.isNull(summaryIndex)) ? null : cursor.getString(summaryIndex);
                        String previewImageUrl = (-1 == previewImageUrlIndex || cursor.isNull(previewImageUrlIndex)) ? null : cursor.getString(previewImageUrlIndex);
                        // SQLite has no boolean type, so any nonzero integer counts as true. For
                        // example, stored 1 or 2 give true and 0 gives false, and a missing column
                        // gives false.
                        boolean isRead = -1 == isReadIndex ? false : cursor.getInt(isReadIndex) != 0;
                        boolean isLiked = -1 == isLikedIndex ? false : cursor.getInt(isLikedIndex) != 0;
                        // A missing readingProgress column yields 0.0f, the same value as a stored
                        // zero.
                        float readingProgress = -1 == readingProgressIndex ? 0.0f : cursor.getFloat(readingProgressIndex);
                        String dedupKey = -1 == dedupKeyIndex ? null : cursor.getString(dedupKeyIndex);
                        long fetchedAt = -1 == fetchedAtIndex ? 0L : cursor.getLong(fetchedAtIndex);
                        long contentSizeBytes = -1 == contentSizeBytesIndex ? 0L : cursor.getLong(contentSizeBytesIndex);
                        String syncBodyHash = -1 == syncBodyHashIndex ? null : cursor.getString(syncBodyHashIndex);
                        long syncBodyByteCount = -1 == syncBodyByteCountIndex ? 0L : cursor.getLong(syncBodyByteCountIndex);
                        // syncChunkSize is read as an int while the other sync sizes are longs,
                        // which matches the types that RssItemEntity's constructor takes in those
                        // positions.
                        int syncChunkSize = -1 == syncChunkSizeIndex ? 0 : cursor.getInt(syncChunkSizeIndex);
                        String syncChunkHashesJson = -1 == syncChunkHashesJsonIndex ? null : cursor.getString(syncChunkHashesJsonIndex);
                        String syncMetadataHash = -1 == syncMetadataHashIndex ? null : cursor.getString(syncMetadataHashIndex);
                        // The 25 entity values are passed by position, so the order here must
                        // match RssItemEntity's constructor exactly. Swapping two adjacent
                        // Strings, such as link and guid, would still compile but would store them
                        // in the wrong fields.
                        RssItemEntity entity = new RssItemEntity(id, channelId, title, description, content, originalContent, link, guid, pubDate, imageUrl, audioUrl, videoUrl, summary, previewImageUrl, isRead, isLiked, readingProgress,
                                dedupKey, fetchedAt, contentSizeBytes, syncBodyHash, syncBodyByteCount, syncChunkSize, syncChunkHashesJson, syncMetadataHash);
                        // Each row gives exactly one SavedRssItem, which pairs the entity with the
                        // four channel and save columns read above.
                        arrayList.add(new SavedRssItem(entity, channelTitle, channelUrl, savedAt, saveType));
                    }
                    // The return runs before the finally block, so the list reaches the caller
                    // only after the cursor is closed.
                    return arrayList;
                } finally {
                    // There is no release() call here, because kind 0 keeps its query for later runs.
                    cursor.close();
                }
            }
            // The row mapping is identical to kind 0. The only difference is that release() is called on
            // the query after every run.
            case 1: {
                // Copying the query into a local lets the finally block call release() on the same
                // object that was run.
                WatchRssDatabase database = (WatchRssDatabase) this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // The 29 lookups and the row mapping below repeat kind 0 field for field. A
                    // column added to one of the kinds 0, 1 or 2 has to be added to all three to
                    // keep their results alike.
                    int channelTitleIndex = CursorUtil.getColumnIndex(cursor, "channelTitle");
                    int channelUrlIndex = CursorUtil.getColumnIndex(cursor, "channelUrl");
                    int savedAtIndex = CursorUtil.getColumnIndex(cursor, "savedAt");
                    int saveTypeIndex = CursorUtil.getColumnIndex(cursor, "saveType");
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndex(cursor, "channelId");
                    int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndex(cursor, "description");
                    int contentIndex = CursorUtil.getColumnIndex(cursor, "content");
                    int originalContentIndex = CursorUtil.getColumnIndex(cursor, "originalContent");
                    int linkIndex = CursorUtil.getColumnIndex(cursor, "link");
                    int guidIndex = CursorUtil.getColumnIndex(cursor, "guid");
                    int pubDateIndex = CursorUtil.getColumnIndex(cursor, "pubDate");
                    int imageUrlIndex = CursorUtil.getColumnIndex(cursor, "imageUrl");
                    int audioUrlIndex = CursorUtil.getColumnIndex(cursor, "audioUrl");
                    int videoUrlIndex = CursorUtil.getColumnIndex(cursor, "videoUrl");
                    int summaryIndex = CursorUtil.getColumnIndex(cursor, "summary");
                    int previewImageUrlIndex = CursorUtil.getColumnIndex(cursor, "previewImageUrl");
                    int isReadIndex = CursorUtil.getColumnIndex(cursor, "isRead");
                    int isLikedIndex = CursorUtil.getColumnIndex(cursor, "isLiked");
                    int readingProgressIndex = CursorUtil.getColumnIndex(cursor, "readingProgress");
                    int dedupKeyIndex = CursorUtil.getColumnIndex(cursor, "dedupKey");
                    int fetchedAtIndex = CursorUtil.getColumnIndex(cursor, "fetchedAt");
                    int contentSizeBytesIndex = CursorUtil.getColumnIndex(cursor, "contentSizeBytes");
                    int syncBodyHashIndex = CursorUtil.getColumnIndex(cursor, "syncBodyHash");
                    int syncBodyByteCountIndex = CursorUtil.getColumnIndex(cursor, "syncBodyByteCount");
                    int syncChunkSizeIndex = CursorUtil.getColumnIndex(cursor, "syncChunkSize");
                    int syncChunkHashesJsonIndex = CursorUtil.getColumnIndex(cursor, "syncChunkHashesJson");
                    int syncMetadataHashIndex = CursorUtil.getColumnIndex(cursor, "syncMetadataHash");
                    // Like kind 0, this gives an empty list when no row matches.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String channelTitle = -1 == channelTitleIndex ? null : cursor.getString(channelTitleIndex);
                        String channelUrl = -1 == channelUrlIndex ? null : cursor.getString(channelUrlIndex);
                        long savedAt = -1 == savedAtIndex ? 0L : cursor.getLong(savedAtIndex);
                        String saveType = -1 == saveTypeIndex ? null : cursor.getString(saveTypeIndex);
                        long id = -1 == idIndex ? 0L : cursor.getLong(idIndex);
                        long channelId = -1 == channelIdIndex ? 0L : cursor.getLong(channelIdIndex);
                        String title = -1 == titleIndex ? null : cursor.getString(titleIndex);
                        // Same NULL handling as kind 0: only the optional text fields are checked
                        // with isNull.
                        String description = (-1 == descriptionIndex || cursor.isNull(descriptionIndex)) ? null : cursor.getString(descriptionIndex);
                        String content = (-1 == contentIndex || cursor.isNull(contentIndex)) ? null : cursor.getString(contentIndex);
                        String originalContent = (-1 == originalContentIndex || cursor.isNull(originalContentIndex)) ? null : cursor.getString(originalContentIndex);
                        String link = (-1 == linkIndex || cursor.isNull(linkIndex)) ? null : cursor.getString(linkIndex);
                        String guid = (-1 == guidIndex || cursor.isNull(guidIndex)) ? null : cursor.getString(guidIndex);
                        String pubDate = (-1 == pubDateIndex || cursor.isNull(pubDateIndex)) ? null : cursor.getString(pubDateIndex);
                        String imageUrl = (-1 == imageUrlIndex || cursor.isNull(imageUrlIndex)) ? null : cursor.getString(imageUrlIndex);
                        String audioUrl = (-1 == audioUrlIndex || cursor.isNull(audioUrlIndex)) ? null : cursor.getString(audioUrlIndex);
                        String videoUrl = (-1 == videoUrlIndex || cursor.isNull(videoUrlIndex)) ? null : cursor.getString(videoUrlIndex);
                        String summary = (-1 == summaryIndex || cursor.isNull(summaryIndex)) ? null : cursor.getString(summaryIndex);
                        String previewImageUrl = (-1 == previewImageUrlIndex || cursor.isNull(previewImageUrlIndex)) ? null : cursor.getString(previewImageUrlIndex);
                        // A nonzero integer maps to true, as in kind 0.
                        boolean isRead = -1 == isReadIndex ? false : cursor.getInt(isReadIndex) != 0;
                        boolean isLiked = -1 == isLikedIndex ? false : cursor.getInt(isLikedIndex) != 0;
                        float readingProgress = -1 == readingProgressIndex ? 0.0f : cursor.getFloat(readingProgressIndex);
                        String dedupKey = -1 == dedupKeyIndex ? null : cursor.getString(dedupKeyIndex);
                        long fetchedAt = -1 == fetchedAtIndex ? 0L : cursor.getLong(fetchedAtIndex);
                        long contentSizeBytes = -1 == contentSizeBytesIndex ? 0L : cursor.getLong(contentSizeBytesIndex);
                        String syncBodyHash = -1 == syncBodyHashIndex ? null : cursor.getString(syncBodyHashIndex);
                        long syncBodyByteCount = -1 == syncBodyByteCountIndex ? 0L : cursor.getLong(syncBodyByteCountIndex);
                        int syncChunkSize = -1 == syncChunkSizeIndex ? 0 : cursor.getInt(syncChunkSizeIndex);
                        String syncChunkHashesJson = -1 == syncChunkHashesJsonIndex ? null : cursor.getString(syncChunkHashesJsonIndex);
                        String syncMetadataHash = -1 == syncMetadataHashIndex ? null : cursor.getString(syncMetadataHashIndex);
                        // The argument order must match kind 0 and the RssItemEntity constructor.
                        RssItemEntity entity = new RssItemEntity(id, channelId, title, description, content, originalContent, link, guid, pubDate, imageUrl, audioUrl, videoUrl, summary, previewImageUrl, isRead, isLiked, readingProgress,
                                dedupKey, fetchedAt, contentSizeBytes, syncBodyHash, syncBodyByteCount, syncChunkSize, syncChunkHashesJson, syncMetadataHash);
                        // The resulting list holds SavedRssItem objects, one per row, in cursor
                        // order.
                        arrayList.add(new SavedRssItem(entity, channelTitle, channelUrl, savedAt, saveType));
                    }
                    // After this return the finally block closes the cursor and then calls
                    // release() on the query.
                    return arrayList;
                } finally {
                    // The cursor is closed first, then release() is called on the query. Both run even
                    // when mapping a row throws.
                    cursor.close();
                    query.release();
                }
            }
            // This is the same as kind 1, including the release() call after each run.
            case 2: {
                // Kind 2 repeats kind 1 step for step. Only the kind value passed to the
                // constructor tells the two apart.
                WatchRssDatabase database = (WatchRssDatabase) this.dao.database;
                RoomSQLiteQuery query = this.query;
                // The query is run through the DAO's database, cast the same way as in the other
                // branches.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int channelTitleIndex = CursorUtil.getColumnIndex(cursor, "channelTitle");
                    int channelUrlIndex = CursorUtil.getColumnIndex(cursor, "channelUrl");
                    int savedAtIndex = CursorUtil.getColumnIndex(cursor, "savedAt");
                    int saveTypeIndex = CursorUtil.getColumnIndex(cursor, "saveType");
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndex(cursor, "channelId");
                    int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndex(cursor, "description");
                    int contentIndex = CursorUtil.getColumnIndex(cursor, "content");
                    int originalContentIndex = CursorUtil.getColumnIndex(cursor, "originalContent");
                    int linkIndex = CursorUtil.getColumnIndex(cursor, "link");
                    int guidIndex = CursorUtil.getColumnIndex(cursor, "guid");
                    int pubDateIndex = CursorUtil.getColumnIndex(cursor, "pubDate");
                    int imageUrlIndex = CursorUtil.getColumnIndex(cursor, "imageUrl");
                    int audioUrlIndex = CursorUtil.getColumnIndex(cursor, "audioUrl");
                    int videoUrlIndex = CursorUtil.getColumnIndex(cursor, "videoUrl");
                    int summaryIndex = CursorUtil.getColumnIndex(cursor, "summary");
                    int previewImageUrlIndex = CursorUtil.getColumnIndex(cursor, "previewImageUrl");
                    int isReadIndex = CursorUtil.getColumnIndex(cursor, "isRead");
                    int isLikedIndex = CursorUtil.getColumnIndex(cursor, "isLiked");
                    int readingProgressIndex = CursorUtil.getColumnIndex(cursor, "readingProgress");
                    int dedupKeyIndex = CursorUtil.getColumnIndex(cursor, "dedupKey");
                    int fetchedAtIndex = CursorUtil.getColumnIndex(cursor, "fetchedAt");
                    int contentSizeBytesIndex = CursorUtil.getColumnIndex(cursor, "contentSizeBytes");
                    int syncBodyHashIndex = CursorUtil.getColumnIndex(cursor, "syncBodyHash");
                    int syncBodyByteCountIndex = CursorUtil.getColumnIndex(cursor, "syncBodyByteCount");
                    int syncChunkSizeIndex = CursorUtil.getColumnIndex(cursor, "syncChunkSize");
                    int syncChunkHashesJsonIndex = CursorUtil.getColumnIndex(cursor, "syncChunkHashesJson");
                    int syncMetadataHashIndex = CursorUtil.getColumnIndex(cursor, "syncMetadataHash");
                    // An empty result still returns an empty list, and release() is still called
                    // on the query.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String channelTitle = -1 == channelTitleIndex ? null : cursor.getString(channelTitleIndex);
                        String channelUrl = -1 == channelUrlIndex ? null : cursor.getString(channelUrlIndex);
                        long savedAt = -1 == savedAtIndex ? 0L : cursor.getLong(savedAtIndex);
                        String saveType = -1 == saveTypeIndex ? null : cursor.getString(saveTypeIndex);
                        long id = -1 == idIndex ? 0L : cursor.getLong(idIndex);
                        long channelId = -1 == channelIdIndex ? 0L : cursor.getLong(channelIdIndex);
                        String title = -1 == titleIndex ? null : cursor.getString(titleIndex);
                        // Optional text fields map SQL NULL to Java null, as in kinds 0 and 1.
                        String description = (-1 == descriptionIndex || cursor.isNull(descriptionIndex)) ? null : cursor.getString(descriptionIndex);
                        String content = (-1 == contentIndex || cursor.isNull(contentIndex)) ? null : cursor.getString(contentIndex);
                        String originalContent = (-1 == originalContentIndex || cursor.isNull(originalContentIndex)) ? null : cursor.getString(originalContentIndex);
                        String link = (-1 == linkIndex || cursor.isNull(linkIndex)) ? null : cursor.getString(linkIndex);
                        String guid = (-1 == guidIndex || cursor.isNull(guidIndex)) ? null : cursor.getString(guidIndex);
                        String pubDate = (-1 == pubDateIndex || cursor.isNull(pubDateIndex)) ? null : cursor.getString(pubDateIndex);
                        String imageUrl = (-1 == imageUrlIndex || cursor.isNull(imageUrlIndex)) ? null : cursor.getString(imageUrlIndex);
                        String audioUrl = (-1 == audioUrlIndex || cursor.isNull(audioUrlIndex)) ? null : cursor.getString(audioUrlIndex);
                        String videoUrl = (-1 == videoUrlIndex || cursor.isNull(videoUrlIndex)) ? null : cursor.getString(videoUrlIndex);
                        String summary = (-1 == summaryIndex || cursor.isNull(summaryIndex)) ? null : cursor.getString(summaryIndex);
                        String previewImageUrl = (-1 == previewImageUrlIndex || cursor.isNull(previewImageUrlIndex)) ? null : cursor.getString(previewImageUrlIndex);
                        boolean isRead = -1 == isReadIndex ? false : cursor.getInt(isReadIndex) != 0;
                        boolean isLiked = -1 == isLikedIndex ? false : cursor.getInt(isLikedIndex) != 0;
                        float readingProgress = -1 == readingProgressIndex ? 0.0f : cursor.getFloat(readingProgressIndex);
                        String dedupKey = -1 == dedupKeyIndex ? null : cursor.getString(dedupKeyIndex);
                        long fetchedAt = -1 == fetchedAtIndex ? 0L : cursor.getLong(fetchedAtIndex);
                        long contentSizeBytes = -1 == contentSizeBytesIndex ? 0L : cursor.getLong(contentSizeBytesIndex);
                        String syncBodyHash = -1 == syncBodyHashIndex ? null : cursor.getString(syncBodyHashIndex);
                        long syncBodyByteCount = -1 == syncBodyByteCountIndex ? 0L : cursor.getLong(syncBodyByteCountIndex);
                        int syncChunkSize = -1 == syncChunkSizeIndex ? 0 : cursor.getInt(syncChunkSizeIndex);
                        String syncChunkHashesJson = -1 == syncChunkHashesJsonIndex ? null : cursor.getString(syncChunkHashesJsonIndex);
                        String syncMetadataHash = -1 == syncMetadataHashIndex ? null : cursor.getString(syncMetadataHashIndex);
                        // The argument order must match kinds 0 and 1 and the RssItemEntity
                        // constructor.
                        RssItemEntity entity = new RssItemEntity(id, channelId, title, description, content, originalContent, link, guid, pubDate, imageUrl, audioUrl, videoUrl, summary, previewImageUrl, isRead, isLiked, readingProgress,
                                dedupKey, fetchedAt, contentSizeBytes, syncBodyHash, syncBodyByteCount, syncChunkSize, syncChunkHashesJson, syncMetadataHash);
                        arrayList.add(new SavedRssItem(entity, channelTitle, channelUrl, savedAt, saveType));
                    }
                    // As in kind 1, the cursor is closed and then release() is called on the query
                    // before the caller gets the list.
                    return arrayList;
                } finally {
                    // Closing the cursor before calling release() keeps the cursor from outliving
                    // the query that produced it.
                    cursor.close();
                    query.release();
                }
            }
            // Kinds 3 and 4 hand each row to ArticleDao.fromCursor instead of reading columns
            // here, so the list's element type and column handling are whatever that method
            // defines.
            case 3: {
                ArticleDao articleDao = this.dao;
                // The DAO is kept in a local because it is needed twice: for its database and as
                // the first argument to fromCursor.
                Cursor cursor = DBUtil.query((WatchRssDatabase) articleDao.database, this.query, false, null);
                try {
                    // Pre-sized to the row count. No rows give an empty list.
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // fromCursor reads the cursor at its current row, so it must not move the
                        // cursor, or rows would be skipped.
                        arrayList2.add(ArticleDao.fromCursor(articleDao, cursor));
                    }
                    // The cursor is closed after this return is evaluated, so fromCursor must not
                    // keep the cursor for later use.
                    return arrayList2;
                } finally {
                    // There is no release() call here, because kind 3 keeps its query for later runs.
                    cursor.close();
                }
            }
            // This is the same as kind 3, except that release() is called on the query after each run.
            case 4: {
                // Mirrors kind 3, but with the database and query held in locals so that the
                // finally block can call release().
                ArticleDao articleDao2 = this.dao;
                WatchRssDatabase database = (WatchRssDatabase) articleDao2.database;
                RoomSQLiteQuery query = this.query;
                // Same call as in kind 3, with no cancellation signal.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Gives an empty list when no row matches, and release() is still called on
                    // the query.
                    ArrayList arrayList3 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row is handed to fromCursor once, in cursor order.
                        arrayList3.add(ArticleDao.fromCursor(articleDao2, cursor));
                    }
                    // The finally block below closes the cursor and then calls release() on the
                    // query.
                    return arrayList3;
                } finally {
                    // Closed first, so the cursor is done before release() is called on its query.
                    cursor.close();
                    query.release();
                }
            }
            // Every kind other than 0 to 4 lands here and reads a single integer. The query is
            // expected to put that value in its first column, as a COUNT(*) would.
            default: {
                WatchRssDatabase database = (WatchRssDatabase) this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // moveToFirst returns false on an empty result, so count keeps its starting
                    // value of 0. For example, a query returning one row with 7 in column 0 gives
                    // Integer 7, while no rows give Integer 0.
                    if (cursor.moveToFirst()) {
                        // Only column 0 of the first row is read. Further rows and columns are
                        // ignored.
                        count = cursor.getInt(0);
                    }
                    // Boxing to Integer lets this branch share the Object return type with the
                    // list branches.
                    return Integer.valueOf(count);
                } finally {
                    // Runs on both the empty and the non-empty path, and also when getInt throws.
                    cursor.close();
                    // Calls release() after every count run, so this branch does not keep the
                    // query between runs.
                    query.release();
                }
            }
        }
    }

    // Kinds 0 and 3 keep their query across runs, so it is released only when this callable is collected.
    @Override
    public void finalize() throws Throwable {
        // Kinds 1, 2, 4 and the count branch already call release() at the end of every call(), so here
        // they only reach super.finalize().
        switch (this.kind) {
            // Kind 0 did not release its query in call(), so it is released here, once, when the
            // object is finalized.
            case 0:
                // Returns right after release(), so super.finalize() is not reached for this kind.
                this.query.release();
                return;
            // Kind 3 gets the same treatment as kind 0, because its call() branch also leaves the
            // query unreleased.
            case 3:
                this.query.release();
                return;
            // Every remaining kind already called release() inside call(), so nothing is released
            // here.
            default:
                // Object's finalize() does nothing, so this branch has no effect beyond satisfying
                // the override.
                super.finalize();
                return;
        }
    }
}
