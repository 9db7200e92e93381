/*
 * Keeps a Bluetooth sync loop running only while an ordinary activity is resumed, no Bluetooth
 * connection screen is resumed, the screen is on and Bluetooth is usable. Lifecycle callbacks and
 * the screen receiver update the volatile counters and flags, then call refreshSyncJob, which
 * starts or cancels the single syncJob under lock. That job runs runForegroundSync, which repeats
 * listen rounds through SyncStartLambda until syncEnabled turns false.
 */
package app.bluetooth

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.pelratia.watchrss.BluetoothConnectionActivity
import com.pelratia.watchrss.DebugBluetoothSyncActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class BluetoothSyncService(val application: Application) : Application.ActivityLifecycleCallbacks {
    val lock = Any()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later refreshSyncJob
     * calls can still launch.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val powerManager = application.getSystemService(PowerManager::class.java)
    val activityTracker = ActivityTracker()
    /**
     * Screen on/off receiver (the merged callback object built with this service); the application
     * registers it for SCREEN_ON and SCREEN_OFF only. The screen state gates the sync, so each
     * broadcast re-decides it.
     */
    val screenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            screenInteractive = intent?.action != Intent.ACTION_SCREEN_OFF
            refreshSyncJob()
        }
    }

    @Volatile
    var resumedActivities = 0

    @Volatile
    var connectionActivities = 0

    @Volatile
    var keepAlive = false

    @Volatile
    var screenInteractive = true

    @Volatile
    var syncEnabled = false

    /**
     * At most one job is kept; it is replaced only when null or no longer active.
     */
    var syncJob: Job? = null

    /**
     * Set by the cancel callback handed to each listen round (ActionThunk 20): the plain flag
     * first, then the observable state, so anything reacting to the state already sees it.
     */
    @Volatile
    @JvmField
    var cancelled = false
    val cancelledState = MutableStateFlow(false)

    init {
        screenInteractive = powerManager?.isInteractive ?: true
    }

    /**
     * Each pass runs one listen round, logs it, waits after a non-cancellation failure and
     * rechecks readiness; it returns when syncEnabled is false or the round was cancelled.
     */
    suspend fun runForegroundSync() {
        while (true) {
            if (!syncEnabled) {
                synchronized(lock) {
                    val job = syncJob
                    if (job == null || !job.isActive) {
                        syncJob = null
                    }
                }
                return
            }

            // Cleared around each round so refreshSyncJob's cancel path is not held off by a stale
            // keepAlive.
            keepAlive = false
            activityTracker.setActive(false)
            // runCatching turns any failure, cancellation included, into a result, so the checks
            // below decide whether to stop, retry or go on.
            val result = runCatching {
                withContext(
                    Dispatchers.IO,
                    SyncStartLambda(1, this),
                ) as BluetoothSyncResult
            }
            keepAlive = false
            activityTracker.setActive(false)
            result.getOrNull()?.let { sync ->
                Log.i(
                    "WatchRSS_BtFgSync",
                    "foreground sync complete remote=${sync.remoteName} action=${sync.request.optString("action")}",
                )
            }
            result.exceptionOrNull()?.let { error ->
                if (error is CancellationException) {
                    // A cancellation, such as one from refreshSyncJob, ends the loop instead of
                    // retrying.
                    return
                }
                if (syncEnabled) {
                    Log.w("WatchRSS_BtFgSync", "foreground sync listen failed: ${error.message}")
                    // Pausing 5_000 ms keeps a repeatedly failing listen from spinning.
                    delay(5_000L)
                }
            }
            // Readiness may have changed during the round; false here makes the next pass return.
            if (!isBluetoothReady()) {
                syncEnabled = false
            }
        }
    }

    fun isBluetoothReady(): Boolean {
        // Example: one ordinary activity resumed (1), no connection screen (0) and the screen on
        // pass; resuming a BluetoothConnectionActivity makes connectionActivities 1 and this
        // returns false.
        if (resumedActivities <= 0 || connectionActivities != 0 || !screenInteractive) {
            return false
        }
        // On API 31 and later, BLUETOOTH_CONNECT must be granted at runtime; without it the sync
        // is not started.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.BLUETOOTH_CONNECT,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        // Any exception while reading the adapter counts as not ready.
        return runCatching {
            val bluetoothManager = application.getSystemService(BluetoothManager::class.java)
            val adapter = bluetoothManager?.adapter
            bluetoothManager != null && adapter != null && adapter.isEnabled
        }.getOrDefault(false)
    }

    /**
     * Recomputes syncEnabled, then either ensures a job is active or cancels it; the lock
     * serialises changes to syncJob across callbacks.
     */
    fun refreshSyncJob() {
        syncEnabled = isBluetoothReady()
        if (syncEnabled) {
            synchronized(lock) {
                val job = syncJob
                if (job == null || !job.isActive) {
                    syncJob = scope.launch {
                        SyncStartLambda(0, this@BluetoothSyncService).invoke(this)
                    }
                }
            }
            return
        }

        synchronized(lock) {
            // While keepAlive is true, a running job is left alone even though readiness was lost.
            if (keepAlive) {
                return
            }
            syncJob?.cancel()
            syncJob = null
        }
    }

    /** Called by the application last, once the lifecycle callbacks and the receiver are registered. */
    fun start() {
        refreshSyncJob()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    /**
     * Connection and debug sync activities are counted separately and block the sync while
     * resumed; other activities are posted to the activity tracker.
     */
    override fun onActivityResumed(activity: Activity) {
        resumedActivities += 1
        if (activity !is BluetoothConnectionActivity && activity !is DebugBluetoothSyncActivity) {
            activityTracker.post(ActivityTrackerTask(activityTracker, activity, 1))
        } else {
            connectionActivities += 1
        }
        screenInteractive = powerManager?.isInteractive ?: true
        refreshSyncJob()
    }

    override fun onActivityPaused(activity: Activity) {
        // Clamped at 0 so a pause without a counted resume cannot leave a negative counter that
        // blocks later starts.
        resumedActivities = (resumedActivities - 1).coerceAtLeast(0)
        if (activity !is BluetoothConnectionActivity && activity !is DebugBluetoothSyncActivity) {
            activityTracker.post(ActivityTrackerTask(activityTracker, activity, 0))
        } else {
            connectionActivities = (connectionActivities - 1).coerceAtLeast(0)
        }
        refreshSyncJob()
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        activityTracker.release(activity)
    }
}
