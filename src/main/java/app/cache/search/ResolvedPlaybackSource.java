/*
 * Result of resolving a stream for one part (cid). It holds the stream URL, the request headers to
 * send, the key its bytes are cached under, a quality level and an optional preview byte count.
 */
package app.cache.search;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ResolvedPlaybackSource {
    public final long cid;
    public final String url;
    public final Map headers;
    public final String cacheKey;
    public final int quality;
    public final Long detailPreviewBytes;

    public ResolvedPlaybackSource(long cid, String url, Map headers, String cacheKey, int quality, Long detailPreviewBytes) {
        // url, headers and cacheKey must be non-null; a null throws NullPointerException naming
        // the parameter before any field is set.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        this.cid = cid;
        this.url = url;
        this.headers = headers;
        this.cacheKey = cacheKey;
        this.quality = quality;
        this.detailPreviewBytes = detailPreviewBytes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedPlaybackSource)) {
            return false;
        }
        ResolvedPlaybackSource resolvedPlaybackSource = (ResolvedPlaybackSource) obj;
        // All six fields take part, including map equality on headers, so the same URL with
        // different headers is a different source.
        return this.cid == resolvedPlaybackSource.cid && Intrinsics.areEqual(this.url, resolvedPlaybackSource.url) && Intrinsics.areEqual(this.headers, resolvedPlaybackSource.headers) && Intrinsics.areEqual(this.cacheKey, resolvedPlaybackSource.cacheKey) && this.quality == resolvedPlaybackSource.quality && Intrinsics.areEqual(this.detailPreviewBytes, resolvedPlaybackSource.detailPreviewBytes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Every field except detailPreviewBytes is folded in here.
        int combine = HashCombiner.combine(this.quality, HashCombiner.combine((this.headers.hashCode() + HashCombiner.combine(Long.hashCode(this.cid) * 31, 31, this.url)) * 31, 31, this.cacheKey), 31);
        Long previewBytes = this.detailPreviewBytes;
        // A null preview size adds 0 to the hash.
        return combine + (previewBytes == null ? 0 : previewBytes.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed prefix is not the class name, so log searches must use this prefix.
        return "BiliResolvedPlaybackSource(cid=" + this.cid + ", url=" + this.url + ", headers=" + this.headers + ", cacheKey=" + this.cacheKey + ", quality=" + this.quality + ", detailPreviewBytes=" + this.detailPreviewBytes + ")";
    }
}
