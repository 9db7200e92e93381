package app.screens

import android.net.wifi.WifiManager
import androidx.lifecycle.lifecycleScope
import app.database.WatchTask
import app.player.LambdaDispatcher
import com.pelratia.watchrss.ServerActivity
import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The coroutines that drive ServerActivity's phone-input server, launched in the activity's
 * lifecycle scope: variant 0 (ServerActivityAction 4, ServerActivity.refresh) stops a running
 * server and starts a new one on the watch's address and a free port, shown as the page's QR
 * code; variant 1 (ServerActivityAction's default) stops it. What the phone posts is launched as
 * WatchTask 12; a server that cannot start is reported through LambdaDispatcher 8.
 */
class ServerActivityTask(
    private val activity: ServerActivity,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.server?.stop()
        activity.server = null
        activity.showQr.value = false
        if (variant != 0) return
        val host = watchAddress()
        val server = PhoneInputServer(host, 0, "\u4ece\u624b\u673a\u8f93\u5165") { text ->
            @Suppress("UNCHECKED_CAST")
            activity.lifecycleScope.launch(block = WatchTask(activity, text, null, 12) as suspend CoroutineScope.() -> Unit)
        }
        val started = runCatching { withContext(Dispatchers.IO) { server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false) } }
        started.exceptionOrNull()?.let { error ->
            LambdaDispatcher(8, activity).invoke("\u624b\u673a\u8f93\u5165\u670d\u52a1\u542f\u52a8\u5931\u8d25\uff1a" + (error.message ?: error.javaClass.simpleName))
            return
        }
        activity.server = server
        activity.address.value = "http://$host:${server.listeningPort}/"
        activity.showQr.value = true
    }

    /** The watch's Wi-Fi address, where the phone on the same network reaches it; loopback without Wi-Fi. */
    @Suppress("DEPRECATION")
    private fun watchAddress(): String {
        val ip = activity.applicationContext.getSystemService(WifiManager::class.java)?.connectionInfo?.ipAddress ?: 0
        if (ip == 0) return "127.0.0.1"
        return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip ushr 24}"
    }
}
