package client

import android.content.Context
import android.content.SharedPreferences
import app.debug.ValueMapper
import app.feed.model.Account
import app.player.LambdaDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The signed-in Bilibili session: the stored account (cookies, tokens, WBI keys, browser profile)
 * kept as JSON under "account_json" in the "bili_account" preferences. Reading and writing go
 * through the app's existing account codecs (ValueMapper 19 reads, LambdaDispatcher 17 writes).
 */
class HttpSession(
    val httpClient: OkHttpClient,
    context: Context,
) {
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("bili_account", Context.MODE_PRIVATE)

    /** The stored account, or null when none is stored or it no longer parses. Blocking. */
    fun current(): Account? = ValueMapper(19).invoke(preferences) as Account?

    /** The stored account, read off the main thread. */
    suspend fun load(): Account? = withContext(Dispatchers.IO) { current() }

    /** Replaces the stored account. */
    suspend fun save(account: Account) {
        withContext(Dispatchers.IO) { LambdaDispatcher(17, account).invoke(preferences) }
    }

    /** The account's cookies as one Cookie header value, or null without cookies. */
    fun cookieHeader(): String? {
        val cookies = current()?.cookies ?: return null
        if (cookies.isEmpty()) return null
        return cookies.entries.joinToString("; ") { "${it.key}=${it.value}" }
    }
}
