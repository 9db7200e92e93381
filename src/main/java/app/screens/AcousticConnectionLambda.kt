/*
 * Runs one suspendable listening session for the acoustic connection screen, with REQUEST_CODE
 * choosing the flow. Both flows set busy, status and detail text with no action label, then run a
 * WatchTask on Dispatchers.IO and treat its result as a nullable ByteArray. Code 0 hands the bytes
 * to applyWifiPayload. Other codes decode them, require a REMOTE_INPUT envelope with content, and
 * pass that content as a URL to AddRssActivity. Any failure shows the error message, clears the
 * detail, sets a retry label and ends the busy state.
 */
package app.screens

import android.content.Intent
import app.database.WatchTask
import app.codec.decodeSoundPayload
import app.sydato.SyncTarget
import com.pelratia.watchrss.AcousticConnectionActivity
import com.pelratia.watchrss.AddRssActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class AcousticConnectionLambda(
    val activity: AcousticConnectionActivity,
    completion: Continuation<*>?,
    val REQUEST_CODE: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (REQUEST_CODE) {
            0x0 -> {
                activity.setBusy(true)
                activity.setStatus("\u6b63\u5728\u542c\u53d6\u624b\u673a\u8fde\u63a5\u4fe1\u606f\u2026")
                activity.setDetail("\u8bf7\u628a\u624b\u8868\u9ea6\u514b\u98ce\u9760\u8fd1\u624b\u673a\u626c\u58f0\u5668")
                activity.setActionLabel(null)
                // runCatching sends a null result and any exception from the IO task or
                // applyWifiPayload to the same failure state below.
                runCatching {
                    val bytes = withContext(Dispatchers.IO, WatchTask(23, null, activity.acousticReceiver) as suspend CoroutineScope.() -> Any?) as ByteArray?
                        ?: throw IllegalStateException("\u672a\u6536\u5230\u6709\u6548\u7684\u5f15\u5bfc\u58f0\u6ce2")
                    activity.applyWifiPayload(bytes)
                }.exceptionOrNull()?.let { error ->
                    activity.setStatus(error.message ?: "\u58f0\u6ce2\u5f15\u5bfc WiFi \u8fde\u63a5\u5931\u8d25")
                    activity.setDetail(null)
                    activity.setActionLabel("\u91cd\u65b0\u5f00\u59cb")
                    // Busy is cleared only on failure; the success path sets no further state
                    // after applyWifiPayload.
                    activity.setBusy(false)
                }
            }

            else -> {
                activity.setBusy(true)
                activity.setStatus("\u6b63\u5728\u8046\u542c\u624b\u673a\u53d1\u6765\u7684\u58f0\u6ce2\u2026")
                activity.setDetail("\u8bf7\u628a\u624b\u8868\u9ea6\u514b\u98ce\u9760\u8fd1\u624b\u673a\u626c\u58f0\u5668")
                activity.setActionLabel(null)
                val result = runCatching {
                    val bytes = withContext(Dispatchers.IO, WatchTask(23, null, activity.acousticReceiver) as suspend CoroutineScope.() -> Any?) as ByteArray?
                        ?: throw IllegalStateException("\u672a\u6536\u5230\u6709\u6548\u7684\u58f0\u6ce2\u6570\u636e")
                    val envelope = decodeSoundPayload(bytes)
                    // A wrong envelope type and a missing content both throw, so onSuccess only
                    // ever receives a non-null URL.
                    if (envelope.type != SyncTarget.REMOTE_INPUT) {
                        throw IllegalArgumentException("\u5f53\u524d\u58f0\u6ce2\u5185\u5bb9\u4e0d\u662f RSS \u8f93\u5165")
                    }
                    envelope.content
                        ?: throw IllegalStateException("\u58f0\u6ce2\u4e2d\u672a\u5305\u542b RSS \u5730\u5740")
                }
                result.onSuccess { url ->
                    activity.setStatus("\u5df2\u6536\u5230 RSS \u5730\u5740")
                    activity.setDetail(url)
                    // The URL travels under the key extra_url, and finish() then removes this
                    // screen.
                    val intent = Intent(activity, AddRssActivity::class.java)
                    intent.putExtra("extra_url", url)
                    activity.startActivity(intent)
                    activity.finish()
                }
                // error.message falls back to a fixed text when the exception carries no message.
                result.exceptionOrNull()?.let { error ->
                    activity.setStatus(error.message ?: "\u7eaf\u58f0\u6ce2\u63a5\u6536\u5931\u8d25")
                    activity.setDetail(null)
                    activity.setActionLabel("\u91cd\u65b0\u76d1\u542c")
                    activity.setBusy(false)
                }
            }
        }
    }
}
