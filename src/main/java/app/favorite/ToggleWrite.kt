package app.favorite

import app.hints.HintToastManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The write half of SettingToggleAction: stores the new value of one of the seven settings
 * switches. The switch numbers follow the order SettingsViewModel reads the boolean settings in
 * (autoPlay, keepScreenOn, showSubtitles, fullscreen, loop, shuffle, volume).
 */
class ToggleWrite(
    private val repository: HintToastManager,
    private val value: Boolean,
    completion: Continuation<*>?,
    private val whichSwitch: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (whichSwitch) {
            0 -> repository.setAttempts(value)
            1 -> repository.setTime(value)
            2 -> repository.setMode(value)
            3 -> repository.setHintState(value)
            4 -> repository.setReset(value)
            5 -> repository.setRate(value)
            else -> repository.setLimit(value)
        }
    }
}
