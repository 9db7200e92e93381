package app.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.rss.image.ToastUtils
import app.sync3.FeedRepository
import douyin.playback.PlaybackFetcher
import douyin.playback.PlaybackObserver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The cookie-save job of BiliVideoActionsTask variant 2: after the
 * task has rejected a blank cookie ("缺少有效 Cookie", the same message PlaybackFetcher.saveCookie
 * fails with), the Douyin session stores the trimmed cookie. While it runs [savingState] is true;
 * on success the input ([cookieState]) is cleared and [dialogState] closed, otherwise the error is
 * shown. Nothing in the tree builds variant 2, so the roles of the two flag states follow the
 * task's own order (saving, then the dialog) and are not confirmed by a caller.
 */
class DouyinCookieSaveJob(
    private val observer: PlaybackObserver,
    private val cookie: String,
    private val repository: FeedRepository,
    private val context: Context,
    private val savingState: MutableState<*>,
    private val dialogState: MutableState<*>,
    private val cookieState: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val saving = savingState as MutableState<Any?>
        saving.value = true
        val result = (observer as PlaybackFetcher).saveCookie(cookie)
        saving.value = false
        result
            .onSuccess {
                (cookieState as MutableState<Any?>).value = ""
                (dialogState as MutableState<Any?>).value = false
                ToastUtils.show(context, "Cookie 已保存", Toast.LENGTH_SHORT)
            }
            .onFailure { error ->
                ToastUtils.show(context, error.message ?: "保存失败", Toast.LENGTH_SHORT)
            }
    }
}
