/*
 * Immutable pair of a QR key and its URL, compared and hashed on both fields.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class WebQrCode {
    public final String qrKey;
    public final String url;
    public WebQrCode(String qrKey, String url) {
        this.qrKey = qrKey;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebQrCode)) {
            return false;
        }
        WebQrCode other = (WebQrCode) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equality holds for fields that match
        // or are both null.
        if (!Intrinsics.areEqual(this.qrKey, other.qrKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(qrKey) + hash(url); for example, qrKey "a" and url "b" give 97 *
        // 31 + 98 = 3105.
        int result = (this.qrKey.hashCode() * 31) + this.url.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WebQrCode(qrKey=").append(this.qrKey);
        String str = ", url=";
        sb.append(str).append(this.url);
        String suffix = ")";
        sb.append(suffix);
        return sb.toString();
    }
}
