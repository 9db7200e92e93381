package app.sync3

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Finds the readable article in a fetched page (RequestOriginalContent): the page's <article>,
 * else its <main>, else the block holding the most paragraph text. Scripts, styles, forms and
 * page furniture are dropped and relative links and images are made absolute against the page
 * URL. Returns null when no block has enough text to be an article.
 */
object ArticleExtractor {
    /** Fewer characters of text than this is not taken as an article. */
    private const val MIN_TEXT = 140

    @JvmStatic
    fun extractContent(html: String, url: String): String? {
        val doc = Jsoup.parse(html, url)
        doc.select("script, style, noscript, iframe, form, nav, header, footer, aside, button, svg").remove()
        val candidate = doc.selectFirst("article") ?: doc.selectFirst("main") ?: bestBlock(doc.body() ?: return null)
            ?: return null
        if (candidate.text().length < MIN_TEXT) return null
        for (link in candidate.select("a[href]")) link.attr("href", link.absUrl("href"))
        for (img in candidate.select("img[src]")) img.attr("src", img.absUrl("src"))
        return candidate.html().trim().takeIf { it.isNotEmpty() }
    }

    /** The element whose direct <p> children hold the most text. */
    private fun bestBlock(root: Element): Element? {
        var best: Element? = null
        var bestScore = 0
        for (element in root.select("div, section, td")) {
            val score = element.children().filter { it.tagName() == "p" }.sumOf { it.text().length }
            if (score > bestScore) {
                bestScore = score
                best = element
            }
        }
        return best
    }
}
