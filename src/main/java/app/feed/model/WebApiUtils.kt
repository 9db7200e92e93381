package app.feed.model

import app.database.h_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nc.a0_2
import nc.e_2
import nc.l_2
import nc.m_2
import nc.n_2
import nc.t_2
import nc.w_2
import oc.g_2
import paging.ApiClient
import java.security.MessageDigest
import java.util.Locale

object WebApiUtils {

    fun asJsonObject(element: l_2): w_2? = element as? w_2

    fun getJsonObject(json: w_2, key: String): w_2? = json[key] as? w_2

    fun getJsonArray(json: w_2, key: String): e_2? = json[key] as? e_2

    // A JSON null primitive counts as a missing string.
    fun getString(json: w_2, key: String): String? =
        (json[key] as? a0_2)?.let { if (it is t_2) null else it.e() }

    fun getInt(json: w_2, key: String): Int? = (json[key] as? a0_2)?.let { m_2.c(it) }

    fun getLong(json: w_2, key: String): Long? =
        (json[key] as? a0_2)?.let {
            try {
                h_2(it.e()).k()
            } catch (e: g_2) {
                null
            }
        }

    fun getDouble(json: w_2, key: String): Double? =
        (json[key] as? a0_2)?.e()?.toDoubleOrNull()

    fun getBoolean(json: w_2, key: String): Boolean? =
        (json[key] as? a0_2)?.let { m_2.b(it) }

    suspend fun awaitBody(container: ServiceContainer): String? {
        val account = container.scope
            ?.load()
            ?: return null
        val session = account.session() ?: return null
        return session
    }

    suspend fun requestSigned(
        container: ApiClient,
        endpoint: String,
        params: Map<String, Any?>,
        headers: Map<String, String> = emptyMap(),
    ): HttpResult? {
        return withContext(Dispatchers.IO) {
            container.requestApi(endpoint, params, headers)
        }
    }

    suspend fun requestWithParams(
        container: ApiClient,
        endpoint: String,
        params: Map<String, Any?> = emptyMap(),
        getMethod: Boolean = true,
    ): HttpResult? {
        return withContext(Dispatchers.IO) {
            if (getMethod) {
                container.get(
                    endpoint = endpoint,
                    params = params.mapValues { (_, v) -> v.toString() },
                )
            } else {
                container.send(
                    endpoint = endpoint,
                    params = params.mapValues { (_, v) -> v.toString() },
                )
            }
        }
    }

    // Adds the "wts" timestamp and the "w_rid" MD5 signature built from the account's keys;
    // returns the parameters unchanged when no keys are available even after a refresh.
    internal suspend fun signParams(
        container: ServiceContainer,
        params: MutableMap<String, String>,
    ): MutableMap<String, String> {
        val account = container.scope
            ?.load()
        var imgKey = account?.imgKey
        var subKey = account?.subKey

        if (imgKey.isNullOrBlank() || subKey.isNullOrBlank()) {
            // Refreshes at most once per call.
            container.loader.refresh()
            val refreshed = container.scope
                ?.load()
            imgKey = refreshed?.imgKey
            subKey = refreshed?.subKey
        }

        // Signing is skipped rather than failed: with no keys after one refresh, the caller's own
        // map goes back unsigned.
        if (imgKey.isNullOrBlank() || subKey.isNullOrBlank()) return params

        // Seconds, not milliseconds.
        val wts = System.currentTimeMillis() / 1000
        // Indices past the end of the joined keys are skipped, so short keys still give a key,
        // just under 32 characters.
        val mixinKey = buildString {
            val raw = imgKey + subKey
            for (i in 0 until 64) {
                val idx = shuffleTable[i]
                if (idx < raw.length) append(raw[idx])
            }
        }.take(32)

        // Works on a copy, so the caller's map never gets "wts" or "w_rid".
        val signed = params.toMutableMap()
        signed["wts"] = wts.toString()
        // Sorted by key, with "wts" included and "w_rid" not yet present, so the hash covers the
        // timestamp but not itself.
        val toSign = signed.entries
            .sortedBy { it.key }
            .joinToString("&") { "${it.key}=${it.value}" }
        // Lowercase hex, two digits per byte: always 32 characters.
        signed["w_rid"] = MessageDigest.getInstance("MD5")
            .digest(("$toSign$mixinKey")
                .toByteArray())
            .joinToString("") { "%02x".format(it) }
        return signed
    }

    // Character order used to build the mixin key from the concatenated account keys.
    val shuffleTable = intArrayOf(
        46, 47, 18, 2, 53, 8, 23, 32, 15, 50, 10, 31, 58, 3, 45, 35,
        27, 43, 5, 49, 33, 9, 42, 19, 29, 28, 14, 39, 12, 38, 41, 13,
        37, 48, 7, 16, 24, 55, 40, 61, 26, 17, 0, 1, 60, 51, 30, 4,
        22, 25, 54, 21, 56, 59, 6, 63, 57, 62, 11, 36, 20, 34, 44, 52,
    )

    fun encodeRfc3986(s: String): String {
        return java.net.URLEncoder.encode(s, "UTF-8")
            .replace("+", "%20")
            .replace("*", "%2A")
            .replace("%7E", "~")
            .uppercase(Locale.US)
    }

    fun parseApiResponse(body: String): BiliStatus {
        return runCatching {
            val root = PrettyJsonHolder.prettyJson
                .a(n_2.a, body)
                .let { m_2.d(it) }
            BiliStatus(
                code = getInt(root, "code") ?: -1,
                message = getString(root, "message"),
                data = root.get("data"),
            )
        }.getOrElse {
            // Any parse failure, including a body that is not an object, maps here. A missing
            // "code" gives -1 with the real message.
            BiliStatus(code = -1, message = "invalid_json")
        }
    }

    fun parseCookies(headers: okhttp3.Headers): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        for (value in headers.m()) {
            // Only the name=value part before the first ';' is kept. A repeated name overwrites
            // the value but keeps its first position.
            val head = value.split(';', limit = 2).firstOrNull() ?: continue
            val eq = head.indexOf('=')
            if (eq <= 0) continue
            val name = head.substring(0, eq).trim()
            val cookieValue = head.substring(eq + 1).trim()
            if (name.isNotEmpty()) result[name] = cookieValue
        }
        return result
    }

    fun parseHttpResponse(response: HttpResult): BiliStatus {
        val code = response.code
        val parsed = parseApiResponse(response.body)
        if (parsed.code != -1 || parsed.message != "invalid_json") return parsed.copy(httpCode = code)
        // Only a body that is not JSON falls back to the HTTP status, negated: a 404 becomes code
        // -404 with "HTTP 404". A JSON error body keeps its own code.
        if (code !in 200..299) return parsed.copy(code = -code, message = "HTTP $code", httpCode = code)
        return parsed.copy(httpCode = code)
    }
}
