package feed

import app.feed.ActionCoroutine
import app.sync3.RssPreviewItem
import feedtags.FeedInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.IOException

/** Fetching and mapping of feeds for the repository's channel refresh. */
object FeedFetch {
    /**
     * Downloads the feed at [url] with the parser's fetcher and parses it (RSS, Atom or RDF) on the
     * parser's dispatcher. The parse is ActionCoroutine kind 19, which reads the stream with the
     * configured default charset and closes it. A non-2xx answer or an empty body throws
     * IOException.
     */
    @JvmStatic
    suspend fun fetch(parser: FeedParser, url: String): FeedResponse = withContext(parser.config.dispatcher!!) {
        val request = Request.Builder().url(url).build()
        val response = parser.fetcher.callFactory.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code}")
        }
        val body = response.body ?: run {
            response.close()
            throw IOException("empty body")
        }
        val input = FeedInput(body.byteStream(), url)
        @Suppress("UNCHECKED_CAST")
        val parse = ActionCoroutine(input, parser.config, null, 19) as suspend CoroutineScope.() -> Any?
        when (val parsed = parse(this)) {
            // An Atom feed (FeedHelpers.parseFeed) is read into feedmodel's response: its entries
            // are the items the refresh and the preview take.
            is feedmodel.FeedResponse -> FeedResponse(parsed.title, parsed.link, null, parsed.updated, null, null, parsed.entries.map { entry ->
                FeedItem().apply {
                    title = entry.title
                    link = entry.link
                    description = entry.content ?: entry.summary
                    date = entry.published
                    creator = entry.author
                    subjects.addAll(entry.categories)
                    imageUrl = entry.imageUrl
                }
            })
            else -> parsed as FeedResponse
        }
    }

    /**
     * The parsed item as the preview mapping (MediaUtil.toEpisode) takes it: title, text, link,
     * date, and its enclosure's picture, audio and video.
     */
    @JvmStatic
    fun toPreviewItem(item: FeedItem): RssPreviewItem =
        RssPreviewItem(item.title, item.description, null, item.link, item.link, item.date, item.imageUrl, item.audioUrl, item.videoUrl)
}
