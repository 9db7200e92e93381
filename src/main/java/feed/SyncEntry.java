package feed;

import app.sync3.RssItem;

/**
 * One entry of a synced article list as SuspendTask id 5 receives it (the list it mirrors into a
 * snapshot list, compared by article id). Only the article is known from the first commit.
 */
public final class SyncEntry {
    public final RssItem item;

    public SyncEntry(RssItem item) {
        this.item = item;
    }
}
