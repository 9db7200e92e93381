package douyin.playback;

/** The read position is at or past the end of the cached content. */
public final class ReadEnd extends ReadResult {
    public static final ReadEnd INSTANCE = new ReadEnd();

    private ReadEnd() {
    }
}
