package perf

import app.debug.AppLog
import java.util.concurrent.atomic.AtomicInteger

/**
 * Startup timing written to the app log. All times are SystemClock.elapsedRealtime() values, so
 * they can be subtracted from each other across the application and its activities.
 */
object PerfTracker {
    private const val TAG = "Perf"

    /** Numbers the PerfSessions of this process, from 1. */
    @JvmField
    val counter = AtomicInteger()

    /** The session of the latest MainActivity creation; null before the first one. */
    @JvmField
    @Volatile
    var session: PerfSession? = null

    /**
     * When the application started, set once by whichever startup code gets there first; null
     * while nothing has recorded it, and callers then report appMs as -1.
     */
    @JvmField
    @Volatile
    var appStartMs: Long? = null

    /**
     * Writes one event line. session may be null (events before any activity exists); details is
     * appended as the caller built it.
     */
    @JvmStatic
    fun log(event: String, session: PerfSession?, timestampMs: Long, details: String) {
        val sessionPart = if (session == null) {
            "session=none"
        } else {
            "session=${session.id} sessionMs=${timestampMs - session.eventTimestampMs}"
        }
        AppLog.log(TAG, "$event t=$timestampMs $sessionPart $details")
    }
}
