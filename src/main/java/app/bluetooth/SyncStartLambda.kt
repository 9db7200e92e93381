/*
 * Adapts the service to a suspend block taking a coroutine scope: index 0 runs the foreground sync
 * loop, any other index runs one BluetoothSyncClient round capped at 2 * 60 * 1000 = 120000 ms.
 */
package app.bluetooth

import app.bluetooth.SyncLogger
import kotlinx.coroutines.CoroutineScope
import app.rss.sync.BluetoothSyncClient
import app.ui.ActionThunk

class SyncStartLambda(
    private val caseIndex: Int,
    private val service: BluetoothSyncService,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = when (caseIndex) {
        0 -> service.runForegroundSync()
        else -> BluetoothSyncClient(
            service.application,
            null,
            SyncLogger.sessionName("syncLibrary"),
            ActionThunk(20, service),
        ).runWithTimeout(2 * 60 * 1000L)
    }
}
