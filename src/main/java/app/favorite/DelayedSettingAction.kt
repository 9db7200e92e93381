package app.favorite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Launched as DelayedSettingAction(viewModel, value, null, switch) by DispatchingAction (switch 1)
 * and the LLM prompt preset screen (switch 0). The preset id is the Int setting the preset screen
 * reads back as SettingsViewModel.selectedPreset (DURATION, 0 until a preset is chosen); switch 1
 * writes the other Int setting of the view model, TOAST (backgroundPlayFlow). The volume limit,
 * the third, has its own writer (BackgroundTaskLambda 22).
 */
class DelayedSettingAction(
    private val viewModel: SettingsViewModel,
    private val distanceCm: Int,
    completion: Continuation<*>?,
    private val whichSwitch: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModelScope = viewModel.settingsRepository
        // Switch 0 calls setDuration. Every other switch, including negative ones, calls setToast.
        when (whichSwitch) {
            0 -> withContext(
                Dispatchers.IO
            ) { viewModelScope.setDuration(distanceCm) }
            else -> withContext(
                Dispatchers.IO
            ) { viewModelScope.setToast(distanceCm) }
        }
    }
}
