package douyin.playback

import android.content.Context
import app.debug.ValueMapper
import app.ui.SemanticsAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Douyin login cookie, kept under "cookie" in its own preferences file. The reads and writes
 * are the merged lambdas' preference cases: ValueMapper's default case reads the key, and
 * SemanticsAction's default case writes it (or removes it for a blank or null text).
 */
class CookieFetcher(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    suspend fun getCookie(): String? = withContext(Dispatchers.IO) {
        ValueMapper(READ_COOKIE).invoke(prefs) as String?
    }

    suspend fun saveCookie(cookie: String?) {
        withContext(Dispatchers.IO) {
            SemanticsAction(cookie, WRITE_COOKIE).invoke(prefs)
        }
    }

    private companion object {
        const val PREFS_NAME = "douyin_auth"
        // Any case number past the ones the merged classes switch on reaches their default case.
        const val READ_COOKIE = 21
        const val WRITE_COOKIE = 19
    }
}
