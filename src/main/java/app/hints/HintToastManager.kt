package app.hints

import app.feed.FeedFlow
import app.feed.FlowSource2
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

class HintToastManager(
    /** The "settings" preferences store (ServiceProvider 12). */
    val host: DataStore<Preferences>
) {

    val _hintState = FeedFlow(host.data, this, 4)
    val _toastState = FlowSource2(host.data, 23)
    val _hintMessage = FlowSource2(host.data, 24)
    val _toastMessage = FlowSource2(host.data, 25)
    val _hintPadding = FlowSource2(host.data, 26)
    val _toastPadding = FlowSource2(host.data, 27)
    val _hintBackground = FlowSource2(host.data, 28)
    val _toastBackground = PreferenceFlow(host.data, 1)
    val _hintForeground = PreferenceFlow(host.data, 0)
    val _toastForeground = FlowSource2(host.data, 6)
    val _hintBorderColor = FlowSource2(host.data, 7)
    val _toastBorderColor = FlowSource2(host.data, 8)
    val _hintBorderWidth = FlowSource2(host.data, 9)

    init {
        // Read, result not kept
        host.data
    }

    val _toastBorderWidth = FlowSource2(host.data, 10)
    val _hintCorner = FlowSource2(host.data, 11)
    val _toastCorner = FlowSource2(host.data, 12)
    val _hintIconSize = FlowSource2(host.data, 13)
    val _toastIconSize = FlowSource2(host.data, 14)
    val _hintStartOffset = FlowSource2(host.data, 15)
    val _toastStartOffset = FlowSource2(host.data, 16)
    val _hintEndOffset = FlowSource2(host.data, 17)
    val _toastEndOffset = FlowSource2(host.data, 18)
    val _hintAnimDuration = FlowSource2(host.data, 19)
    val _toastAnimDuration = FlowSource2(host.data, 20)
    val _hintTimeout = FlowSource2(host.data, 21)
    val _hintPersistent = FlowSource2(host.data, 22)

    suspend fun showHintIfDue(
        blockId: Long,
        nowMillis: Long
    ): Boolean {
        // Non-positive ids return false before any preference is read or written.
        if (blockId <= 0) return false
        // Both keys end with blockId, so each block keeps its own attempt counter and last-toast
        // time.
        val attemptsKey = longPreferencesKey("temp_original_mode_hint_attempts_$blockId")
        val toastKey = longPreferencesKey("temp_original_mode_hint_last_toast_$blockId")
        // Start of the 12-hour window before now
        val cooldownStart = nowMillis - 43200000L
        var shouldDisplay = false
        host.edit { prefs ->
            val attempts = prefs[attemptsKey] ?: 0L
            // Attempts are counted on every call, whether or not the hint is shown.
            prefs[attemptsKey] = attempts + 1
            // A missing timestamp counts as 0. Once nowMillis is at least 12 hours, the first call
            // for a block always displays.
            val lastToast = prefs[toastKey] ?: 0L
            if (lastToast <= cooldownStart) {
                prefs[toastKey] = nowMillis
                shouldDisplay = true
            }
        }
        return shouldDisplay
    }
}
