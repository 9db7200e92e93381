/*
 * ChannelState variant wrapping an existing RssChannel; equality, hash and the Existing(...) text
 * all come from that channel, and hashCode dereferences it, so it must be non-null.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class ExistingChannelState extends ChannelState {
    public final RssChannel channel;

    public ExistingChannelState(RssChannel rssChannel) {
        this.channel = rssChannel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExistingChannelState)) {
            return false;
        }
        return Intrinsics.areEqual(this.channel, ((ExistingChannelState) obj).channel);
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    public final String toString() {
        return "Existing(channel=" + this.channel + ")";
    }
}
