package app.screens

import app.bluetooth.SyncLogger
import app.rss.sync.BluetoothSyncClient
import com.pelratia.watchrss.BluetoothConnectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The connection screen's wait for the phone, launched by showPairingPrompt in the activity's
 * lifecycle scope as BluetoothConnectionTask(17, null, activity) (kind 17 of the first commit's
 * merged coroutine class). While the screen is resumed the sync service stops listening
 * (BluetoothSyncService.isBluetoothReady), so the screen listens itself: one round of
 * BluetoothSyncClient serves the phone's request (2 minutes at most), the status lines follow it,
 * and the screen stays open with the result.
 */
class BluetoothConnectionTask(
    private val kind: Int,
    completion: Continuation<*>?,
    private val activity: BluetoothConnectionActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = BluetoothSyncClient(
            activity,
            null,
            SyncLogger.sessionName("connection"),
            {
                activity.setMessage("手机已连接，正在同步…")
                activity.setDetail(null)
            },
        )
        val result = runCatching { client.runWithTimeout(2 * 60 * 1000L) }
        val error = result.exceptionOrNull()
        // Leaving the screen cancels the wait; only a timeout or a failure is reported.
        if (error is CancellationException && error !is TimeoutCancellationException) throw error
        activity.setBusy(false)
        val sync = result.getOrNull()
        if (sync != null) {
            val ok = sync.response.optBoolean("ok", true)
            activity.setMessage(if (ok) "同步完成" else "同步失败")
            activity.setDetail(if (ok) sync.remoteName else sync.response.optString("message", sync.remoteName))
        } else if (error is TimeoutCancellationException) {
            activity.setMessage("等待超时，未连接到手机")
            activity.setDetail(null)
        } else {
            activity.setMessage("连接失败")
            activity.setDetail(error?.message)
        }
    }
}
