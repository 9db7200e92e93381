/*
 * Orders SyncedArticleBodyChunk objects by their index, using ScreenUtils.compareNullable for the
 * comparison.
 */
package app.bluetooth;

import java.util.Comparator;

import app.sync3.SyncedArticleBodyChunk;
import app.ui3.ScreenUtils;

public final class EntryComparator implements Comparator {
    public final int mode;

    public EntryComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both branches compare the same way, so any mode value gives the same order; arguments
        // that are not SyncedArticleBodyChunk throw ClassCastException.
        switch (this.mode) {
            case 0:
                return ScreenUtils.compareNullable(((SyncedArticleBodyChunk) obj).getIndex(), ((SyncedArticleBodyChunk) obj2).getIndex());
            default:
                return ScreenUtils.compareNullable(((SyncedArticleBodyChunk) obj).getIndex(), ((SyncedArticleBodyChunk) obj2).getIndex());
        }
    }
}
