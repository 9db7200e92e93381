/*
 * Reads typed values out of JSON objects, runs API requests on the IO dispatcher, signs query
 * parameters and turns response bodies into BiliStatus values. The getters return null instead of
 * throwing when a key is missing or holds another JSON type. signParams takes its keys from the
 * session loaded through ServiceContainer and refreshes once when they are absent.
 * parseHttpResponse builds on parseApiResponse, which marks an unreadable body with code -1 and
 * message "invalid_json".
 */
package app.feed.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long
import paging.ApiClient
import java.security.MessageDigest
import java.util.Locale

object WebApiUtils {

    fun asJsonObject(element: JsonElement): JsonObject? = element as? JsonObject

    fun getJsonObject(json: JsonObject, key: String): JsonObject? = json[key] as? JsonObject

    fun getJsonArray(json: JsonObject, key: String): JsonArray? = json[key] as? JsonArray

    // A JSON null primitive counts as a missing string.
    fun getString(json: JsonObject, key: String): String? =
        (json[key] as? JsonPrimitive)?.let { if (it is JsonNull) null else it.content }

    /**
     * intOrNull gives null for non-numeric text and for numbers outside Int range, such as
     * 3000000000.
     */
    fun getInt(json: JsonObject, key: String): Int? = (json[key] as? JsonPrimitive)?.let { it.intOrNull }

    /**
     * A non-numeric primitive, including JSON null, makes long throw NumberFormatException, which
     * becomes null here.
     */
    fun getLong(json: JsonObject, key: String): Long? =
        (json[key] as? JsonPrimitive)?.let {
            try {
                it.long
            } catch (e: NumberFormatException) {
                null
            }
        }

    /**
     * Parses the raw content text, so a quoted "1.5" also yields 1.5.
     */
    fun getDouble(json: JsonObject, key: String): Double? =
        (json[key] as? JsonPrimitive)?.content?.toDoubleOrNull()

    fun getBoolean(json: JsonObject, key: String): Boolean? =
        (json[key] as? JsonPrimitive)?.let { it.booleanOrNull }

    /**
     * Returns null when there is no session, nothing loads, or getBiliJct yields null.
     */
    suspend fun awaitBody(container: ServiceContainer): String? {
        val account = container.httpSession
            ?.load()
            ?: return null
        val session = account.getBiliJct() ?: return null
        return session
    }

    suspend fun requestSigned(
        container: ApiClient,
        endpoint: String,
        params: Map<String, Any?>,
        headers: Map<String, String> = emptyMap(),
    ): HttpResult {
        return withContext(Dispatchers.IO) {
            container.requestApi(endpoint, params, headers)
        }
    }

    suspend fun requestWithParams(
        container: ApiClient,
        endpoint: String,
        params: Map<String, Any?> = emptyMap(),
        getMethod: Boolean = true,
    ): HttpResult {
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
        params: Map<String, String>,
    ): Map<String, String> {
        val account = container.httpSession
            ?.load()
        var imgKey = account?.wbiImgKey
        var subKey = account?.wbiSubKey

        // Refreshes only once. If the keys are still blank afterwards, the parameters go out
        // unsigned.
        if (imgKey.isNullOrBlank() || subKey.isNullOrBlank()) {
            container.coreService.refresh()
            val refreshed = container.httpSession
                ?.load()
            imgKey = refreshed?.wbiImgKey
            subKey = refreshed?.wbiSubKey
        }

        // Without keys, neither "wts" nor "w_rid" is added.
        if (imgKey.isNullOrBlank() || subKey.isNullOrBlank()) return params

        // Seconds, not milliseconds.
        val wts = System.currentTimeMillis() / 1000
        val mixinKey = buildString {
            val raw = imgKey + subKey
            // Each table entry selects one character of the joined keys. Entries past its end are
            // skipped, so shorter keys give a shorter result before take(32).
            for (i in 0 until 64) {
                val idx = shuffleTable[i]
                if (idx < raw.length) append(raw[idx])
            }
        }.take(32)

        // Signs a new map and leaves the caller's map untouched. wts is inserted first so that it
        // becomes part of the signed text.
        val signed = params.toMutableMap()
        signed["wts"] = wts.toString()
        // Keys are sorted and values are joined without encoding, e.g. {b=2, a=1, wts=9} gives
        // "a=1&b=2&wts=9".
        val toSign = signed.entries
            .sortedBy { it.key }
            .joinToString("&") { "${it.key}=${it.value}" }
        // The MD5 of the sorted text followed by the mixin key, written as 32 lowercase hex
        // digits.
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
        // URLEncoder turns a literal "+" into "%2B", so every remaining "+" is a space. For
        // example, "a b*~" becomes "a+b*%7E" and then "a%20b%2A~".
        return java.net.URLEncoder.encode(s, "UTF-8")
            .replace("+", "%20")
            .replace("*", "%2A")
            .replace("%7E", "~")
            .replace(Regex("%[0-9a-fA-F]{2}")) { it.value.uppercase(Locale.US) }
    }

    fun parseApiResponse(body: String): BiliStatus {
        // A malformed body or a non-object root (jsonObject throws) falls through to the
        // "invalid_json" status. A missing "code" becomes -1.
        return runCatching {
            val root = PrettyJsonHolder.prettyJson
                .decodeFromString(JsonElement.serializer(), body)
                .let { it.jsonObject }
            BiliStatus(
                getInt(root, "code") ?: -1,
                getString(root, "message"),
                root.get("data"),
                null,
                "web",
            )
        }.getOrElse {
            BiliStatus(-1, "invalid_json", null, null, "web")
        }
    }

    fun parseCookies(headers: okhttp3.Headers): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        for (value in headers.values("Set-Cookie")) {
            // Only the name=value part before the first ';' is kept, e.g. "sid=abc; Path=/" gives
            // sid to abc.
            val head = value.split(';', limit = 2).firstOrNull() ?: continue
            val eq = head.indexOf('=')
            // Skips parts with no '=' and parts whose '=' is the first character.
            if (eq <= 0) continue
            val name = head.substring(0, eq).trim()
            val cookieValue = head.substring(eq + 1).trim()
            // A repeated name overwrites the earlier value but keeps its first position in the
            // LinkedHashMap.
            if (name.isNotEmpty()) result[name] = cookieValue
        }
        return result
    }

    fun parseHttpResponse(response: HttpResult): BiliStatus {
        val code = response.code
        val parsed = parseApiResponse(response.body)
        // Any body other than the invalid-json marker takes this branch, whatever the HTTP status.
        if (parsed.code != -1 || parsed.message != "invalid_json") return BiliStatus.copy(parsed, 0, null, code, 3)
        // An unreadable body with a non-2xx status, e.g. 502, gives code -502 and "HTTP 502".
        if (code !in 200..299) return BiliStatus.copy(parsed, -code, "HTTP $code", code, 0)
        return BiliStatus.copy(parsed, 0, null, code, 3)
    }
}
