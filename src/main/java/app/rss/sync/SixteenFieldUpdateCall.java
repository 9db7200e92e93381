/*
 * Captures sixteen column values for one write through the DAO's shared upsert-item statement and
 * performs it when call() runs. Values are bound to positions 1 to 16 in field order. The
 * statement then executes inside a transaction and returns to its pool in an outer finally.
 * Kotlin's Unit is returned, so no row count or id comes back.
 */
package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SixteenFieldUpdateCall implements Callable {

    /**
     * Supplies the pooled upsertItemStatement and the database whose transaction wraps the write.
     */
    public final RssItemDao owner;
    public final String feedId;
    public final String title;
    public final String url;
    public final String author;
    public final String summary;
    public final String guid;
    public final String link;
    public final String content;
    public final long publishedAt;
    public final long updatedAt;
    public final String imageUrl;
    public final long readAt;
    /**
     * The only int field; bindLong widens it, so a value of 5 is bound as 5L.
     */
    public final int flags;
    public final String category;
    public final String tags;
    public final long sortKey;

    public SixteenFieldUpdateCall(RssItemDao owner, String feedId, String title, String url, String author, String summary, String guid, String link, String content, long publishedAt, long updatedAt,
            String imageUrl, long readAt, int flags, String category, String tags, long sortKey) {
        this.owner = owner;
        this.feedId = feedId;
        this.title = title;
        this.url = url;
        this.author = author;
        this.summary = summary;
        this.guid = guid;
        this.link = link;
        this.content = content;
        this.publishedAt = publishedAt;
        this.updatedAt = updatedAt;
        this.imageUrl = imageUrl;
        this.readAt = readAt;
        this.flags = flags;
        this.category = category;
        this.tags = tags;
        this.sortKey = sortKey;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RssItemDao dao = this.owner;
        SharedSQLiteStatement pool = dao.upsertItemStatement;
        WatchRssDatabase db = dao.database;
        SupportSQLiteStatement stmt = pool.acquire();
        // feedId is bound directly, while the seven fields from title to content (positions 2 to
        // 8) each turn null into SQL NULL. The position numbers must stay in step with the
        // statement's placeholders, or values land in the wrong columns.
        stmt.bindString(1, this.feedId);
        String title = this.title;
        if (title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, title);
        }
        String url = this.url;
        if (url == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, url);
        }
        String author = this.author;
        if (author == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, author);
        }
        String summary = this.summary;
        if (summary == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, summary);
        }
        String guid = this.guid;
        if (guid == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, guid);
        }
        String link = this.link;
        if (link == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, link);
        }
        String content = this.content;
        if (content == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, content);
        }
        // Positions 9 to 16 are bound directly; the three strings among them, imageUrl, category
        // and tags, have no null branch.
        stmt.bindLong(9, this.publishedAt);
        stmt.bindLong(10, this.updatedAt);
        stmt.bindString(11, this.imageUrl);
        stmt.bindLong(12, this.readAt);
        stmt.bindLong(13, this.flags);
        stmt.bindString(14, this.category);
        stmt.bindString(15, this.tags);
        stmt.bindLong(16, this.sortKey);
        // Binding happens before the transaction. If beginTransaction or the execute throws, the
        // outer finally still releases the statement and the inner finally rolls back the
        // uncommitted write.
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            pool.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
