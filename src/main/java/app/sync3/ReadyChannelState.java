/*
 * ChannelState variant wrapping an RssChannelPreview; equality, hash and the Ready(...) text all
 * come from that preview, and hashCode dereferences it, so the preview must be non-null.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyChannelState extends ChannelState {
    public final RssChannelPreview preview;

    public ReadyChannelState(RssChannelPreview rssChannelPreview) {
        this.preview = rssChannelPreview;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyChannelState)) {
            return false;
        }
        return Intrinsics.areEqual(this.preview, ((ReadyChannelState) obj).preview);
    }

    @Override
    public final int hashCode() {
        return this.preview.hashCode();
    }

    public final String toString() {
        return "Ready(preview=" + this.preview + ")";
    }
}
