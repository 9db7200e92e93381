package parsing

import app.rss.image.ContentBlock
import app.rss.image.ImageBlock
import app.rss.image.ParagraphBlock
import app.rss.image.ParagraphKind
import app.rss.image.VideoBlock
import app.sync3.RssItem
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Cuts an article body into the blocks the reader lays out: headings, paragraphs, quotes and list
 * items as text, images and videos. [useOriginal] reads the original page when the item holds
 * one, otherwise the RSS body (each falls back to the other when it is empty). An item whose feed
 * gives no body (RSS 1.0 and many RSS 2.0 feeds carry only a description) shows its description.
 * Text outside any block element becomes body paragraphs. The item's enclosed video or audio
 * closes the list as a video block.
 */
fun parseBlocks(item: RssItem, useOriginal: Boolean): List<ContentBlock> {
    val original = item.originalContent?.takeIf { it.isNotBlank() }
    // The RSS body is the feed's content, or its description when it gives none.
    val rss = item.content?.takeIf { it.isNotBlank() } ?: item.description?.takeIf { it.isNotBlank() }
    val html = (if (useOriginal) original ?: rss else rss ?: original).orEmpty()
    val blocks = mutableListOf<ContentBlock>()
    if (html.isNotBlank()) collectBlocks(Jsoup.parseBodyFragment(html, item.link.orEmpty()).body(), blocks)
    // The item's own video or audio (an RSS enclosure) gets the player card a <video> in the text
    // gets, after the text, unless the text already shows that file.
    val media = item.videoUrl?.takeIf { it.isNotBlank() } ?: item.audioUrl?.takeIf { it.isNotBlank() }
    if (media != null && blocks.none { it is VideoBlock && it.url == media }) blocks.add(VideoBlock(media, null))
    return blocks
}

private fun collectBlocks(parent: Element, out: MutableList<ContentBlock>) {
    val loose = StringBuilder()
    fun flush() {
        val text = loose.toString().trim()
        if (text.isNotEmpty()) out.add(ParagraphBlock(text, ParagraphKind.BODY))
        loose.setLength(0)
    }
    for (node in parent.childNodes()) {
        if (node !is Element) {
            if (node is org.jsoup.nodes.TextNode) loose.append(node.text())
            continue
        }
        val kind = when (node.tagName()) {
            "h1" -> ParagraphKind.HEADING1
            "h2", "h3", "h4", "h5", "h6" -> ParagraphKind.HEADING2
            "p" -> ParagraphKind.BODY
            "blockquote" -> ParagraphKind.QUOTE
            "li" -> ParagraphKind.LIST_ITEM
            else -> null
        }
        when {
            node.tagName() == "img" -> {
                flush()
                imageOf(node)?.let { out.add(it) }
            }
            node.tagName() == "video" -> {
                flush()
                val src = node.absUrl("src").ifBlank { node.selectFirst("source")?.absUrl("src").orEmpty() }
                if (src.isNotBlank()) out.add(VideoBlock(src, node.absUrl("poster").ifBlank { null }))
            }
            node.tagName() == "br" -> loose.append('\n')
            kind != null && node.select("img, video").isEmpty() -> {
                flush()
                val text = node.text().trim()
                if (text.isNotEmpty()) out.add(ParagraphBlock(text, kind))
            }
            node.isBlock || node.select("img, video").isNotEmpty() -> {
                flush()
                collectBlocks(node, out)
            }
            else -> loose.append(node.text())
        }
    }
    flush()
}

private fun imageOf(img: Element): ImageBlock? {
    val src = img.absUrl("src").ifBlank { img.absUrl("data-src") }
    if (src.isBlank()) return null
    return ImageBlock(
        src,
        img.attr("alt").ifBlank { null },
        img.attr("width").toIntOrNull(),
        img.attr("height").toIntOrNull(),
    )
}

/** Which parse of which item a cached block list is: the item id and the caller's step. */
data class ParsedBlocksKey(val itemId: Long, val step: Int)

/**
 * The parsed blocks of recently opened articles, oldest first (StartupFlow kind 1 keeps at most
 * 32 and drops the oldest); every access holds [lock].
 */
object ParsedBlocksCache {
    @JvmField val lock = Any()
    @JvmField val cache = LinkedHashMap<ParsedBlocksKey, List<ContentBlock>>()
}
