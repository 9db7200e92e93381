package com.pelratia.watchrss

import app.ui3.clearResumeIntent
import app.ui3.resolveSafeIntent
import android.content.Context
import android.content.Intent

/**
 * Where a launcher start goes. Screens that override SwipeBackActivity.getResumeIntent save their
 * intent as a URI in the "app_resume_state" preferences when paused, and clear it when finished;
 * a launcher start reopens the screen saved there. MainActivity calls this off the main thread,
 * since reading the preferences may touch the disk.
 */
object Launcher {
    private const val RESUME_PREFS = "app_resume_state"
    private const val KEY_INTENT_URI = "intent_uri"

    /**
     * No caller, comment or stored state in the app gives this guard a length or a use: nothing
     * records how long a screen was in the foreground. 0 means no guard; the value is only carried
     * in the snapshot.
     */
    const val DEFAULT_MINIMUM_FOREGROUND_BACK_GUARD_MS: Long = 0L

    /** What a launcher start is decided from, read in one go before anything is started. */
    data class LaunchSafetySnapshot(
        val resumeIntentUri: String?,
        val minimumForegroundBackGuardMs: Long,
    )

    fun captureLaunchSafetySnapshot(context: Context, minimumForegroundBackGuardMs: Long): LaunchSafetySnapshot =
        LaunchSafetySnapshot(
            resumeIntentUri = context.getSharedPreferences(RESUME_PREFS, Context.MODE_PRIVATE)
                .getString(KEY_INTENT_URI, null),
            minimumForegroundBackGuardMs = minimumForegroundBackGuardMs,
        )

    /**
     * The saved screen to reopen, or null when none is saved, so startup takes the normal path. A
     * saved entry that no longer parses or no longer resolves to a screen of this app is cleared,
     * so it cannot fail again on every launch.
     */
    fun resolveLauncherIntent(context: Context, snapshot: LaunchSafetySnapshot): Intent? {
        val uri = snapshot.resumeIntentUri ?: return null
        val parsed = runCatching { Intent.parseUri(uri, Intent.URI_INTENT_SCHEME) }.getOrNull()
        // A screen saved by an older version may have been removed since.
        val safe = parsed?.let { resolveSafeIntent(context, it) }
            ?.takeIf { it.resolveActivity(context.packageManager) != null }
        if (safe == null) {
            clearResumeIntent(context)
        }
        return safe
    }
}
