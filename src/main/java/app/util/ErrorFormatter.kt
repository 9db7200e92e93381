package app.util

/**
 * The text shown for a failed web call: the server's message (or a generic one when it sent none)
 * with the numeric code, so that a report names the code.
 */
object ErrorFormatter {
    @JvmStatic
    fun format(message: String?, code: Int): String {
        val text = message?.trim()?.takeIf { it.isNotEmpty() } ?: "请求失败"
        return "$text ($code)"
    }
}
