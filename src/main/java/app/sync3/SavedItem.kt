package app.sync3

/**
 * One row of a saved list (favorites or watch later): the item, its channel's title, when it was
 * saved and into which list. ItemMappingCollector builds it from the saved_entries join
 * (SavedRssItem); the saved-items screen lists it and finds a row by item.id.
 */
data class SavedItem(
    @JvmField val item: RssItem,
    @JvmField val channelTitle: String,
    @JvmField val savedAt: Long,
    @JvmField val saveType: ChannelType,
)
