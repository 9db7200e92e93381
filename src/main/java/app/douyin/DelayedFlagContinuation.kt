/*
 * Clears the flag, then sets it true when enabled and active, first waiting 350 ms unless skipped.
 */
package app.douyin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedFlag(enabled: Boolean, active: Boolean, waitForStart: Boolean, skipDelay: Boolean, flag: MutableState<Boolean>) {
    flag.value = false
    if (!enabled || !active) return
    if (waitForStart && !skipDelay) {
        delay(350L)
    }
    flag.value = true
}
