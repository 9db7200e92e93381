package reader

import app.sync3.RssItem

/**
 * Whether the item is read from its original page: its RSS entry carries no article body, so the
 * text is the fetched original page (FeedRepository.startPreload fetches it).
 */
fun isOriginalMode(item: RssItem): Boolean = item.content.isNullOrBlank()

/**
 * The HTML to read or show for [item]. [fullText] gives the article: the RSS body, or the original
 * page when the entry has no body (null while it is not fetched); otherwise the entry's short
 * description or summary.
 */
fun articleBody(item: RssItem, fullText: Boolean): String? =
    if (fullText) item.content?.takeIf { it.isNotBlank() } ?: item.originalContent
    else item.description?.takeIf { it.isNotBlank() } ?: item.summary
