package app.favorite

import app.rss.image.ContentBlock
import app.screens.StartupFlow
import app.sync3.RssItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * ItemDetailViewModel's mapLatest step from (item, showOriginalContent) to the blocks the reader
 * lays out, built as ParseBlocksTransform(2, null, 2). The parse runs on Dispatchers.Default
 * through StartupFlow's block loader, whose cache is keyed by the item and the text parsed, so a
 * change of the shown text parses again.
 */
class ParseBlocksTransform(
    arity: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Pair<RssItem?, Boolean>) -> List<ContentBlock> {
    override suspend fun invoke(value: Pair<RssItem?, Boolean>): List<ContentBlock> {
        val item = value.first ?: return emptyList()
        val useOriginal = value.second
        val original = item.originalContent?.takeIf { it.isNotBlank() }
        // The same choice parseBlocks makes, so the key follows the text it will read.
        val rss = item.content?.takeIf { it.isNotBlank() } ?: item.description?.takeIf { it.isNotBlank() }
        val text = (if (useOriginal) original ?: rss else rss ?: original).orEmpty()
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.Default) {
            StartupFlow(text, item, useOriginal, text.hashCode()).invoke(this) as List<ContentBlock>
        }
    }
}
