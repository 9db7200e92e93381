@file:JvmName("TextFitting")

package app.text

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * [text] fitted to [maxLines] lines [maxWidthPx] wide in [paint] (with [letterSpacing] em and
 * [lineHeight] px between lines): unchanged when it fits, else cut with an ellipsis before the
 * trailing [suffix], which is kept (InfoTextContent fits "text ⓘ" this way).
 */
fun truncateSuffix(text: String, paint: TextPaint, maxWidthPx: Float, lineHeight: Float, letterSpacing: Float, suffix: String, maxLines: Int): String {
    val width = maxWidthPx.toInt().coerceAtLeast(1)
    val measured = TextPaint(paint).apply { this.letterSpacing = letterSpacing }
    fun lines(candidate: String) = StaticLayout.Builder.obtain(candidate, 0, candidate.length, measured, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(lineHeight.coerceAtLeast(0f), 1f)
        .build().lineCount
    if (lines(text) <= maxLines) return text
    val body = text.removeSuffix(suffix).trimEnd()
    // The longest cut of the body that still fits with the ellipsis and the suffix.
    var low = 0
    var high = body.length
    while (low < high) {
        val mid = (low + high + 1) / 2
        if (lines(body.substring(0, mid) + "… " + suffix) <= maxLines) low = mid else high = mid - 1
    }
    return body.substring(0, low) + "… " + suffix
}
