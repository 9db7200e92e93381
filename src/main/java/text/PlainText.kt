package text

import org.jsoup.Jsoup

/** The readable text of an HTML body: tags dropped, entities decoded, whitespace collapsed. */
fun plainTextOf(html: String): String = Jsoup.parse(html).text()
