package paging

import android.content.Context
import app.feed.model.HttpResult
import client.HttpSession
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Sends the web API requests of the Bilibili services: the session's cookies and the stored
 * browser profile's User-Agent and Referer go with each request. Calls block; WebApiUtils runs
 * them on Dispatchers.IO.
 */
class ApiClient(
    val httpClient: OkHttpClient,
    val session: HttpSession,
    val context: Context,
) {
    /** GET [endpoint] with [params] in its query. */
    fun get(endpoint: String, params: Map<String, String>): HttpResult {
        val url = endpoint.toHttpUrl().newBuilder()
        for ((key, value) in params) url.addQueryParameter(key, value)
        return execute(Request.Builder().url(url.build()).get(), emptyMap())
    }

    /** POST [params] as a form to [endpoint]. */
    fun send(endpoint: String, params: Map<String, String>): HttpResult =
        requestApi(endpoint, params, emptyMap())

    /** POST [params] as a form to [endpoint] with extra [headers] (CSRF-protected calls). */
    fun requestApi(endpoint: String, params: Map<String, Any?>, headers: Map<String, String>): HttpResult {
        val form = FormBody.Builder()
        for ((key, value) in params) {
            if (value != null) form.add(key, value.toString())
        }
        return execute(Request.Builder().url(endpoint).post(form.build()), headers)
    }

    private fun execute(builder: Request.Builder, headers: Map<String, String>): HttpResult {
        val profile = session.current()?.browserProfile
        builder.header("User-Agent", profile?.userAgent ?: DEFAULT_USER_AGENT)
        builder.header("Referer", profile?.referer ?: "https://www.bilibili.com/")
        session.cookieHeader()?.let { builder.header("Cookie", it) }
        for ((key, value) in headers) builder.header(key, value)
        httpClient.newCall(builder.build()).execute().use { response ->
            return HttpResult(response.code, response.body?.string() ?: "", response.headers)
        }
    }

    companion object {
        const val DEFAULT_USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"
    }
}
