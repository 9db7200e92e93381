package douyin.playback;

/**
 * One watched Douyin video as SubscriptionStore keeps it: enough to list it in the history screen
 * and to rebuild a VideoItem (with the stored play URL) when it is opened again.
 *
 * The first commit's names for the two addresses are swapped: MultiLambda passes "coverUrl" as
 * the play address both to VideoItem (second, as PlaybackWindowTask's copy mask shows) and to
 * createDouyinDetailIntent, and "videoUrl" as the cover. The fields keep those names and hold
 * what those calls take.
 */
public final class HistoryEntry {
    public final String id;
    /** The play address. */
    public final String coverUrl;
    /** The cover address. */
    public final String videoUrl;
    public final String title;
    public final String author;
    public final long likeCount;
    /** When the video was watched, which is also when the play address (coverUrl) was last known to be good. */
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
