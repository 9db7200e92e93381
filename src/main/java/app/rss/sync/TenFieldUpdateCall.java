/*
 * Holds ten values for one write through the DAO's shared update-entry statement and performs it
 * when call() runs. They are bound to positions 1 to 10 in field order, and the statement executes
 * in a transaction. The pooled statement is released in an outer finally, and Kotlin's Unit is
 * returned.
 */
package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TenFieldUpdateCall implements Callable {

    /**
     * Provides updateEntryStatement and the database whose transaction wraps the write.
     */
    public final RssItemDao owner;
    public final String accountId;
    public final String title;
    public final String url;
    public final String author;
    public final String summary;
    public final String guid;
    public final String link;
    public final long publishedAt;
    public final long updatedAt;
    public final String payload;

    public TenFieldUpdateCall(RssItemDao owner, String accountId, String title, String url, String author, String summary, String guid, String link, long publishedAt, long updatedAt, String payload) {
        this.owner = owner;
        this.accountId = accountId;
        this.title = title;
        this.url = url;
        this.author = author;
        this.summary = summary;
        this.guid = guid;
        this.link = link;
        this.publishedAt = publishedAt;
        this.updatedAt = updatedAt;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RssItemDao dao = this.owner;
        SharedSQLiteStatement pool = dao.updateEntryStatement;
        WatchRssDatabase db = dao.database;
        SupportSQLiteStatement stmt = pool.acquire();
        // The seven strings from accountId to link (positions 1 to 7) bind null as SQL NULL, so an
        // absent author, for example, is stored as NULL rather than an empty string.
        String accountId = this.accountId;
        if (accountId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, accountId);
        }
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
        // The two longs go in directly; payload at position 10 is the only string without a null
        // branch.
        stmt.bindLong(8, this.publishedAt);
        stmt.bindLong(9, this.updatedAt);
        stmt.bindString(10, this.payload);
        // The inner finally commits only when setTransactionSuccessful was reached. Otherwise the
        // update is rolled back, and the exception propagates once the outer finally has released
        // the statement.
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
