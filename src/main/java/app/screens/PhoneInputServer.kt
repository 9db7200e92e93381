package app.screens

import fi.iki.elonen.NanoHTTPD

/**
 * The watch's phone-input server (ServerActivity): a small HTTP server on the watch's address
 * that the phone opens (the QR code on the page). GET / serves the input page, a form with one
 * field; POST / hands the text typed into it to [onInput] (ServerActivity launches WatchTask 12,
 * which returns it or opens AddRssActivity with it). Built on NanoHTTPD, which the first commit
 * carried (its temp file manager, app/rss/sync/TempFileManager.java).
 */
class PhoneInputServer(
    host: String,
    port: Int,
    private val title: String,
    private val onInput: (String) -> Unit,
) : NanoHTTPD(host, port) {

    override fun serve(session: IHTTPSession): Response {
        if (session.method != Method.POST) return page(Response.Status.OK, form(null))
        session.parseBody(HashMap())
        val text = session.parameters[FIELD]?.firstOrNull()?.trim().orEmpty()
        if (text.isEmpty()) return page(Response.Status.BAD_REQUEST, form("\u8bf7\u8f93\u5165\u5185\u5bb9"))
        onInput(text)
        return page(Response.Status.OK, "<p>\u5df2\u53d1\u9001\u5230\u624b\u8868</p>")
    }

    private fun form(notice: String?): String =
        (notice?.let { "<p>${escape(it)}</p>" } ?: "") +
            "<form method=\"post\" action=\"/\"><input name=\"$FIELD\" type=\"text\" autofocus>" +
            "<button type=\"submit\">\u53d1\u9001\u5230\u624b\u8868</button></form>"

    private fun page(status: Response.Status, body: String): Response = newFixedLengthResponse(
        status, "text/html; charset=utf-8",
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<title>${escape(title)}</title></head><body><h3>${escape(title)}</h3>$body</body></html>",
    )

    private fun escape(text: String): String = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    companion object {
        /** The form field the phone's text comes in. */
        const val FIELD = "text"
    }
}
