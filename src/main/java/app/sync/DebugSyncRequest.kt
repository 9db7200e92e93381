package app.sync

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.bluetooth.BluetoothSyncResult
import com.pelratia.watchrss.DebugBluetoothSyncActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DebugBluetoothSyncActivity's request, run as the first commit's SyncLambda kind 1 runs it (that
 * file stays out: its other kinds need library-private members): busy while the first commit's
 * BluetoothSyncDebugContinuation asks a paired phone to sync [channelId] (its log lines reach the
 * view as they come), then the view holds the result, the request and the response, or the
 * failure.
 */
fun runDebugSync(activity: DebugBluetoothSyncActivity, channelId: Long) {
    activity.setBusy(true)
    activity.lifecycleScope.launch {
        val result = runCatching { withContext(Dispatchers.IO) { BluetoothSyncDebugContinuation(activity, channelId)() as BluetoothSyncResult } }
        activity.setBusy(false)
        val text = result.fold(
            { sync ->
                "Bluetooth sync request complete\nremote=${sync.remoteName} ${sync.remoteAddress}\n" +
                    DebugBluetoothSyncActivity.formatPayload(activity, "request", sync.request) + "\n" +
                    DebugBluetoothSyncActivity.formatPayload(activity, "response", sync.response) + "\n"
            },
            { error -> "Bluetooth sync request failed: " + error.message },
        )
        Log.i("WatchRSS_DebugBtSync", text)
        activity.logView.text = text
    }
}
