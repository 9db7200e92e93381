package douyin.playback;

/** Bytes held in memory for one CacheKey: the downloaded prefix (content) and the full size. */
public final class CacheRecord {
    public final byte[] content;
    public final long size;

    public CacheRecord(byte[] content, long size) {
        this.content = content;
        this.size = size;
    }
}
