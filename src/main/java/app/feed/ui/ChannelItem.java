/*
 * Wraps one RssChannel as a home-list entry keyed "channel_" plus the channel id; equality, hash
 * and text all come from the wrapped channel.
 */
package app.feed.ui;

import kotlin.jvm.internal.Intrinsics;

import app.sync3.RssChannel;

public final class ChannelItem extends HomeItem {
    public final RssChannel channel;

    public ChannelItem(RssChannel channel) {
        // Java runs this super call before the null check, so a null channel throws here when its
        // id is read.
        super("channel_" + channel.id);
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, ((ChannelItem) obj).channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "Channel(channel=" + this.channel + ")";
    }
}
