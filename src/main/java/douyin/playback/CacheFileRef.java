package douyin.playback;

/**
 * Reference to one cached cover file: the owner (the item it belongs to) and the file's key; the
 * cover cache stores its bytes under CacheKey(owner, key).
 */
public final class CacheFileRef {
    public final String owner;
    public final String key;

    public CacheFileRef(String owner, String key) {
        this.owner = owner;
        this.key = key;
    }
}
