/*
 * Immutable value for one media stream entry: an id, a primary URL plus a list of alternate URLs,
 * bandwidth, a codec id, frame width and height, and a frame rate kept as a string. Every field is
 * set once in the constructor. equals, hashCode and toString all read the same eight fields in
 * declaration order, so two instances built from the same values compare equal and hash alike.
 */
package app.feed.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BiliDashStream {
    public final Integer id;
    public final String baseUrl;
    /**
     * Typed as Object, but it only ever holds the List passed to the constructor; equals and
     * hashCode call that list's own methods rather than a null-tolerant helper.
     */
    public final Object backupUrl;
    public final Integer bandwidth;
    public final Integer codecid;
    public final Integer width;
    public final Integer height;
    public final String frameRate;
    public BiliDashStream(Integer id, String baseUrl, List backupUrl, Integer bandwidth, Integer codecid, Integer width, Integer height, String frameRate) {
        this.id = id;
        this.baseUrl = baseUrl;
        this.backupUrl = backupUrl;
        this.bandwidth = bandwidth;
        this.codecid = codecid;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference falls through to the final return true. Otherwise the argument
        // must be a BiliDashStream whose eight fields all match, compared with Kotlin's
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof BiliDashStream) {
                BiliDashStream other = (BiliDashStream) obj;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.baseUrl, other.baseUrl)
                        && this.backupUrl.equals(other.backupUrl) && Intrinsics.areEqual(this.bandwidth, other.bandwidth)
                        && Intrinsics.areEqual(this.codecid, other.codecid) && Intrinsics.areEqual(this.width, other.width)
                        && Intrinsics.areEqual(this.height, other.height) && Intrinsics.areEqual(this.frameRate, other.frameRate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int zero = 0;
        Integer id = this.id;
        // Each field is folded in as result = (result + h) * 31, with 0 for a null field. The last
        // field, frameRate, is added without a trailing multiply. With id 2, the running value
        // after this line is 62.
        int result = (id == null ? zero : id.hashCode()) * 31;
        String baseUrl = this.baseUrl;
        result = (result + (baseUrl == null ? zero : baseUrl.hashCode())) * 31;
        result = (result + this.backupUrl.hashCode()) * 31;
        Integer bandwidth = this.bandwidth;
        result = (result + (bandwidth == null ? zero : bandwidth.hashCode())) * 31;
        Integer codecid = this.codecid;
        result = (result + (codecid == null ? zero : codecid.hashCode())) * 31;
        Integer width = this.width;
        result = (result + (width == null ? zero : width.hashCode())) * 31;
        Integer height = this.height;
        result = (result + (height == null ? zero : height.hashCode())) * 31;
        String frameRate = this.frameRate;
        return result + (frameRate != null ? frameRate.hashCode() : zero);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Output has the form BiliDashStream(id=1, baseUrl=..., ..., frameRate=...), and a null
        // field prints as the text null.
        sb.append("BiliDashStream(id=").append(this.id);
        String str = ", baseUrl=";
        sb.append(str).append(this.baseUrl);
        sb.append(", backupUrl=").append(this.backupUrl);
        sb.append(", bandwidth=").append(this.bandwidth);
        str = ", codecid=";
        sb.append(str).append(this.codecid);
        sb.append(", width=").append(this.width);
        sb.append(", height=").append(this.height);
        sb.append(", frameRate=").append(this.frameRate);
        String suffix = ")";
        sb.append(suffix);
        return sb.toString();
    }
}
