/*
 * Flips one boolean setting: it reads the current value of the flow chosen by whichSwitch, then
 * writes its negation on Dispatchers.IO through ToggleWrite, with the switch number passed through
 * for 0..5 and sent as 6 otherwise.
 */
package app.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Launched by ContinuationSwitchTask 21-27 as SettingToggleAction(viewModel, null, switch): flips
 * one of the seven settings switches.
 */
class SettingToggleAction(
    private val viewModel: SettingsViewModel,
    completion: Continuation<*>?,
    private val whichSwitch: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModelScope = viewModel.settingsRepository
        // Each flow's value is cast to Boolean. For example, switch 2 reads showSubtitlesFlow as
        // true, so ToggleWrite gets false with switch 2.
        val current = when (whichSwitch) {
            0 -> viewModel.autoPlayFlow.value
            1 -> viewModel.keepScreenOnFlow.value
            2 -> viewModel.showSubtitlesFlow.value
            3 -> viewModel.fullscreenFlow.value
            4 -> viewModel.loopFlow.value
            5 -> viewModel.shuffleFlow.value
            else -> viewModel.volumeFlow.value
        } as Boolean
        // Every switch outside 0..5 is written as switch 6.
        withContext(
            Dispatchers.IO,
            ToggleWrite(viewModelScope, !current, null, if (whichSwitch in 0..5) whichSwitch else 6)
        )
    }
}
