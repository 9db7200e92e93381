package app.sync3;

import kotlin.jvm.internal.Intrinsics;

/**
 * A stored feed record as ValueMapper's mappings read it: its key and label, and the times it was
 * created, updated and last fetched (by the feed schedule and by the user). A record whose times
 * and id are all zero or negative has never been stored or fetched.
 */
public final class FeedEntry {
    public final long id;
    public final String key;
    public final String label;
    public final long createdTime;
    public final long updatedTime;
    public final long lastFeedFetchTime;
    public final long lastUserFetchTime;

    public FeedEntry(long id, String key, String label, long createdTime, long updatedTime, long lastFeedFetchTime, long lastUserFetchTime) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.key = key;
        this.label = label;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.lastFeedFetchTime = lastFeedFetchTime;
        this.lastUserFetchTime = lastUserFetchTime;
    }
}
