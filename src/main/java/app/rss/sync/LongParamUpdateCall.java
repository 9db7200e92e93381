/*
 * Runs one of four single-parameter writes against the DAO, chosen by caseIndex when call() runs.
 * Every branch follows the same steps: it takes the chosen shared statement from its pool, binds
 * value at position 1, and executes inside a transaction that commits only if execution returns.
 * It then releases the statement in an outer finally. Each branch returns Kotlin's Unit, so the
 * caller gets no row count.
 */
package app.rss.sync;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LongParamUpdateCall implements Callable {

    /**
     * 0, 1 and 2 pick the update, reset and delete statements; any other value, negatives
     * included, falls to the touch statement.
     */
    public final int caseIndex;
    public final RssItemDao owner;
    /**
     * Bound unchanged as the only parameter of whichever statement is chosen.
     */
    public final long value;

    public LongParamUpdateCall(RssItemDao owner, long value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every case returns, so nothing falls through; caseIndex 7, for example, runs exactly the
        // same code as 3.
        switch (this.caseIndex) {
            case 0:
                RssItemDao dao = this.owner;
                SharedSQLiteStatement pool = dao.updateByIdStatement;
                WatchRssDatabase db = dao.database;
                SupportSQLiteStatement stmt = pool.acquire();
                stmt.bindLong(1, this.value);
                try {
                    db.beginTransaction();
                    try {
                        // The affected-row count is discarded; a value that matches no row still
                        // commits an empty transaction and returns Unit.
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    pool.release(stmt);
                }
                return Unit.INSTANCE;
            case 1:
                RssItemDao dao2 = this.owner;
                SharedSQLiteStatement pool2 = dao2.resetByIdStatement;
                WatchRssDatabase db2 = dao2.database;
                SupportSQLiteStatement stmt2 = pool2.acquire();
                stmt2.bindLong(1, this.value);
                try {
                    db2.beginTransaction();
                    try {
                        stmt2.executeUpdateDelete();
                        db2.setTransactionSuccessful();
                    } finally {
                        db2.endTransaction();
                    }
                } finally {
                    pool2.release(stmt2);
                }
                return Unit.INSTANCE;
            case 2:
                RssItemDao dao3 = this.owner;
                SharedSQLiteStatement pool3 = dao3.deleteByIdStatement;
                WatchRssDatabase db3 = dao3.database;
                SupportSQLiteStatement stmt3 = pool3.acquire();
                stmt3.bindLong(1, this.value);
                try {
                    db3.beginTransaction();
                    try {
                        stmt3.executeUpdateDelete();
                        db3.setTransactionSuccessful();
                    } finally {
                        db3.endTransaction();
                    }
                } finally {
                    pool3.release(stmt3);
                }
                return Unit.INSTANCE;
            // Reached by 3 and by every value outside 0 to 2.
            default:
                RssItemDao dao4 = this.owner;
                SharedSQLiteStatement pool4 = dao4.touchByIdStatement;
                WatchRssDatabase db4 = dao4.database;
                SupportSQLiteStatement stmt4 = pool4.acquire();
                stmt4.bindLong(1, this.value);
                try {
                    db4.beginTransaction();
                    try {
                        stmt4.executeUpdateDelete();
                        db4.setTransactionSuccessful();
                    } finally {
                        db4.endTransaction();
                    }
                } finally {
                    pool4.release(stmt4);
                }
                return Unit.INSTANCE;
        }
    }
}
