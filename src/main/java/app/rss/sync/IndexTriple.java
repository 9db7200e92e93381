package app.rss.sync;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One of the WatchRssDatabase migrations, from start to end; step selects its body. Nothing is
 * checked: step may be zero or point away from end.
 */
public final class IndexTriple extends Migration {
    public final int start;
    public final int end;
    public final int step;

    public IndexTriple(int start, int end, int step) {
        super(start, end);
        this.step = step;
        this.start = start;
        this.end = end;
    }

    /**
     * The per-step statements are not in these sources (no ALTER/ADD COLUMN statement survives),
     * so nothing is run here; Room's schema check after the migration reports a mismatch.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
