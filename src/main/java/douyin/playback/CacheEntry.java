package douyin.playback;

import java.util.Map;

/**
 * Download bookkeeping for an aweme id: its key, media URI, content length, prefetch order and the
 * remote URI and headers to fetch it from (remoteUri may be null).
 */
public final class CacheEntry {
    public final CacheKey key;
    public final String mediaUri;
    public final long contentLength;
    public final int prefetchOrder;
    public final String remoteUri;
    public final Map headers;

    public CacheEntry(CacheKey key, String mediaUri, long contentLength, int prefetchOrder, String remoteUri, Map headers) {
        this.key = key;
        this.mediaUri = mediaUri;
        this.contentLength = contentLength;
        this.prefetchOrder = prefetchOrder;
        this.remoteUri = remoteUri;
        this.headers = headers;
    }
}
