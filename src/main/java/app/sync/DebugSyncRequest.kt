package app.sync

import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import app.bluetooth.BluetoothSyncResult
import app.media2.WatchTokenHelper
import app.ui.ActionThunk
import app.ui3.OptionalScaffold
import com.pelratia.watchrss.DebugBluetoothSyncActivity
import com.pelratia.watchrss.WatchRssTheme
import components.drawActionButton
import components.drawSyncState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DebugBluetoothSyncActivity's page: the sync's state (a ring while it runs, the steps its client
 * has logged), 开始同步 (ActionThunk kind 6, off while a sync runs) and the text view the request
 * writes into; a request asked for by 开始同步 runs here ([runDebugSync]) for [channelId].
 */
fun showDebugSyncPage(activity: DebugBluetoothSyncActivity, channelId: Long) {
    activity.setContent { WatchRssTheme { DebugSyncPage(activity, channelId) } }
}

@Composable
private fun DebugSyncPage(activity: DebugBluetoothSyncActivity, channelId: Long) {
    val busy by activity.busy.collectAsState()
    val steps by activity.steps.collectAsState()
    val requested by activity.syncRequested.collectAsState()
    LaunchedEffect(requested) {
        if (requested) {
            activity.syncRequested.value = false
            runDebugSync(activity, channelId)
        }
    }
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    OptionalScaffold(null, true, {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                .padding(horizontal = tokens.layout.safePadding.dp, vertical = tokens.layout.safeVerticalPadding.dp),
            verticalArrangement = Arrangement.spacedBy(tokens.spacing.distance6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("蓝牙同步调试", style = MaterialTheme.typography.titleMedium)
            drawSyncState(if (busy) "正在同步频道 $channelId" else "频道 $channelId", steps, busy, Modifier.fillMaxWidth(), currentComposer, 0)
            drawActionButton("开始同步", !busy, { ActionThunk(6, activity).invoke() }, currentComposer, 0, 0)
            AndroidView(factory = { activity.logView }, modifier = Modifier.fillMaxWidth())
        }
    }, currentComposer, 0, 1)
}

/**
 * DebugBluetoothSyncActivity's request, run as the first commit's SyncLambda kind 1 runs it (that
 * file stays out: its other kinds need library-private members): busy while the first commit's
 * BluetoothSyncDebugContinuation asks a paired phone to sync [channelId] (its log lines reach the
 * view as they come), then the view holds the result, the request and the response, or the
 * failure.
 */
fun runDebugSync(activity: DebugBluetoothSyncActivity, channelId: Long) {
    activity.setBusy(true)
    activity.steps.value = 0
    activity.logView.text = ""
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
