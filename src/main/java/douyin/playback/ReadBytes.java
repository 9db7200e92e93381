package douyin.playback;

/** count bytes were copied into the caller's buffer. */
public final class ReadBytes extends ReadResult {
    public final int count;

    public ReadBytes(int count) {
        this.count = count;
    }
}
