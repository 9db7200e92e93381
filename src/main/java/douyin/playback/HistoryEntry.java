package douyin.playback;

/**
 * One watched Douyin video as SubscriptionStore keeps it: enough to list it in the history screen
 * and to rebuild a VideoItem (with the stored play URL) when it is opened again.
 */
public final class HistoryEntry {
    public final String id;
    public final String coverUrl;
    public final String videoUrl;
    public final String title;
    public final String author;
    public final long likeCount;
    /** When the video was watched, which is also when videoUrl was last known to be good. */
    public final long timestamp;

    public HistoryEntry(String id, String coverUrl, String videoUrl, String title, String author, long likeCount, long timestamp) {
        this.id = id;
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
        this.title = title;
        this.author = author;
        this.likeCount = likeCount;
        this.timestamp = timestamp;
    }
}
