package app.util

import android.util.Log

/**
 * The timing helper the repositories and image loaders use for their "durMs=" breadcrumbs: a
 * monotonic start mark, the milliseconds since it, and a debug log line that is written only while
 * logging is switched on (the release build drops every message).
 */
object Clock {
    /** 0 keeps the breadcrumbs silent; any higher level writes them to the debug log. */
    @JvmField
    var logLevel: Int = 0

    /** A start mark in nanoseconds (System.nanoTime, unaffected by wall-clock changes). */
    @JvmStatic
    fun now(): Long = System.nanoTime()

    /** Milliseconds since a mark taken by [now], with the sub-millisecond part kept. */
    @JvmStatic
    fun elapsedMs(startNs: Long): Double = (System.nanoTime() - startNs) / 1_000_000.0

    @JvmStatic
    fun log(message: String) {
        if (logLevel > 0) {
            Log.d("WatchRssTiming", message)
        }
    }
}
