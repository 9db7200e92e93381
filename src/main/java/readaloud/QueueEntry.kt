package readaloud

import app.sync3.RssItem

/**
 * One article in the read-aloud queue: the item, the label shown for it and whether its channel
 * reads the original article rather than the RSS body.
 */
data class QueueEntry(
    @JvmField val item: RssItem,
    @JvmField val label: String,
    @JvmField val useOriginalContent: Boolean,
)
