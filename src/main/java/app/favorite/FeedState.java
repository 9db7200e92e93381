package app.favorite;

/**
 * State a paged comment list passes down to every row (LazyListLambda 1 to FeedItemsContent): the
 * time, in ms, that each comment card (ReplyButton) shows its age against (the list's opening).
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
