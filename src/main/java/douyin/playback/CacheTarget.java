package douyin.playback;

/**
 * Where an item's media goes in the cache: its aweme id, the key parts (namespace, mediaUri) and
 * the expected size in bytes when known (null otherwise).
 */
public final class CacheTarget {
    public final String awemeId;
    public final String namespace;
    public final String mediaUri;
    public final Long sizeHint;

    public CacheTarget(String awemeId, String namespace, String mediaUri, Long sizeHint) {
        this.awemeId = awemeId;
        this.namespace = namespace;
        this.mediaUri = mediaUri;
        this.sizeHint = sizeHint;
    }
}
