package perf

import android.os.SystemClock
import app.debug.AppLog
import java.util.concurrent.ConcurrentHashMap

/**
 * Milestones logged at most once per process, so only the cold start's first pass through each
 * one is recorded; later activity re-creations do not add lines.
 */
object PerfMarkers {
    private const val TAG = "Perf"

    private val marked: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmStatic
    fun markOnce(name: String) {
        // add is atomic, so two threads reaching the same marker log it once.
        if (!marked.add(name)) return
        val now = SystemClock.elapsedRealtime()
        val appMs = PerfTracker.appStartMs?.let { now - it } ?: -1L
        AppLog.log(TAG, "mark $name t=$now appMs=$appMs")
    }
}
