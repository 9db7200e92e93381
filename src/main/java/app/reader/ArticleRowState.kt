package app.reader

import app.sync3.RssItem
import org.jsoup.Jsoup

/**
 * What a feed row shows of its item (OffsetRowContent and ArticleRow hand it to ArticleRows),
 * worked out once per item by ReaderScreens.RssItemDetail: the title, the summary as plain text
 * (the preview summary, else the feed text without its markup) and the publication date.
 */
class ArticleRowState(
    @JvmField val title: String,
    @JvmField val summary: String?,
    @JvmField val date: String?,
) {
    companion object {
        @JvmStatic
        fun of(item: RssItem): ArticleRowState {
            val summary = item.summary?.takeIf { it.isNotBlank() }
                ?: item.description?.let { Jsoup.parseBodyFragment(it).text() }?.takeIf { it.isNotBlank() }
            return ArticleRowState(item.title.orEmpty(), summary, item.pubDate?.takeIf { it.isNotBlank() })
        }
    }
}
