/*
 * Value that pairs a media type with a non-null URL. Equality and hashing use both fields, and the
 * type is compared by reference.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class RssMediaRef {
    public final MediaType type;
    public final String url;

    public RssMediaRef(MediaType type, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.type = type;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RssMediaRef)) {
            return false;
        }
        RssMediaRef rssMediaRef = (RssMediaRef) other;
        return this.type == rssMediaRef.type && Intrinsics.areEqual(this.url, rssMediaRef.url);
    }

    @Override
    public final int hashCode() {
        // The hash is type.hashCode() * 31 + url.hashCode(), built from the same two fields that
        // equals checks.
        return this.url.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RssMediaRef(type=" + this.type + ", url=" + this.url + ")";
    }
}
