package app.favorite;

/**
 * State the channel list passes down to every row of its paged list; each row shows videoCount
 * next to its channel.
 */
public final class FeedState {
    public final long videoCount;

    public FeedState(long videoCount) {
        this.videoCount = videoCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FeedState) && this.videoCount == ((FeedState) other).videoCount;
    }

    public int hashCode() {
        return Long.hashCode(this.videoCount);
    }

    public String toString() {
        return "FeedState(videoCount=" + this.videoCount + ")";
    }
}
