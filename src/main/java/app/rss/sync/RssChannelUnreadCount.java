/*
 * Pairs a channel id with its count of unread items as a value object whose equality and hash
 * depend on both numbers.
 */
package app.rss.sync;

public final class RssChannelUnreadCount {
    public final long channelId;
    public final int unreadCount;

    public RssChannelUnreadCount(long channelId, int unreadCount) {
        this.channelId = channelId;
        this.unreadCount = unreadCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RssChannelUnreadCount)) {
            return false;
        }
        RssChannelUnreadCount rssChannelUnreadCount = (RssChannelUnreadCount) obj;
        return this.channelId == rssChannelUnreadCount.channelId && this.unreadCount == rssChannelUnreadCount.unreadCount;
    }

    public int hashCode() {
        // Example: channelId 2 and unreadCount 5 give 2 * 31 + 5 = 67, since Long.hashCode of a
        // small non-negative long and Integer.hashCode both return the number itself.
        return Integer.hashCode(this.unreadCount) + (Long.hashCode(this.channelId) * 31);
    }

    public String toString() {
        return "RssChannelUnreadCount(channelId=" + this.channelId + ", unreadCount=" + this.unreadCount + ")";
    }
}
