package douyin.playback;

/** The bytes at the read position are not in the cache yet; PreviewDataSource waits or goes upstream. */
public final class ReadPending extends ReadResult {
    public static final ReadPending INSTANCE = new ReadPending();

    private ReadPending() {
    }
}
