package perf

/**
 * One MainActivity creation, as PerfTracker reports it. id counts creations within the process;
 * eventTimestampMs is SystemClock.elapsedRealtime() when onCreate began.
 */
data class PerfSession(
    val id: Int,
    val eventTimestampMs: Long,
    val launcherSession: Boolean,
    val freshCreate: Boolean,
)
