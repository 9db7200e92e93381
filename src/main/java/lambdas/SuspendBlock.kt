package lambdas

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import network.ConnectionState
import network.NetworkMonitor

/**
 * A suspend block handed to callbackFlow; variant picks what it does with first and second. The one
 * variant built so far is 25 (NetworkMonitor's connection state, second is the monitor).
 */
class SuspendBlock(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        when (variant) {
            25 -> watchConnectivity(scope, second as NetworkMonitor)
            else -> throw IllegalStateException("SuspendBlock variant $variant")
        }
    }

    // Sends the state of the current network first, then every change the system reports, until
    // the collector goes away; then the callback is unregistered.
    private suspend fun watchConnectivity(scope: ProducerScope<Any?>, monitor: NetworkMonitor) {
        val manager = monitor.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    scope.trySend(NetworkMonitor.fromCapabilities(capabilities))
                }

                override fun onLost(network: Network) {
                    scope.trySend(ConnectionState.Unavailable)
                }

                override fun onUnavailable() {
                    scope.trySend(ConnectionState.Unavailable)
                }
            }
        scope.trySend(NetworkMonitor.fromCapabilities(manager.getNetworkCapabilities(manager.activeNetwork)))
        manager.registerDefaultNetworkCallback(callback)
        scope.awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}
