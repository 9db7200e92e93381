package app.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import storage.ToggleWrite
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
        val viewModelScope = viewModel.repository
        // The current value is read so that its negation is written. Any switch below 0 or above 5
        // reads seventhToggle.
        val current = when (whichSwitch) {
            0 -> viewModel.firstToggle.state.value
            1 -> viewModel.secondToggle.state.value
            2 -> viewModel.thirdToggle.state.value
            3 -> viewModel.fourthToggle.state.value
            4 -> viewModel.fifthToggle.state.value
            5 -> viewModel.sixthToggle.state.value
            else -> viewModel.seventhToggle.state.value
        }
        // Every switch outside 0..5 is written as switch 6.
        withContext(
            viewModelScope.workerContext,
            ToggleWrite(!current, null, if (whichSwitch in 0..5) whichSwitch else 6)
        )
    }
}
