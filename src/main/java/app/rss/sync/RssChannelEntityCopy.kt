@file:JvmName("RssChannelEntityCopy")

package app.rss.sync

// The data-class copy the Kotlin callers use on the (Java) RssChannelEntity: every argument
// defaults to the receiver's value; url and createdAt always come from the receiver.
fun RssChannelEntity.copy(
    channelId: Long = this.channelId,
    title: String = this.title,
    description: String? = this.description,
    imageUrl: String? = this.imageUrl,
    lastFetchedAt: Long? = this.lastFetchedAt,
    sortOrder: Long = this.sortOrder,
    isPinned: Boolean = this.isPinned,
    useOriginalContent: Boolean = this.useOriginalContent,
    continuePlaybackInBackground: Boolean = this.continuePlaybackInBackground,
): RssChannelEntity = RssChannelEntity(
    channelId, url, title, description, imageUrl, lastFetchedAt, createdAt, sortOrder,
    isPinned, useOriginalContent, continuePlaybackInBackground,
)
