package app.favorite

import app.feed.s_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Launched as DelayedSettingAction(viewModel, value, null, switch) by DispatchingAction (switch 1)
 * and the LLM prompt preset screen (switch 0).
 */
class DelayedSettingAction(
    private val viewModel: SettingsViewModel,
    private val distanceCm: Int,
    completion: Continuation<*>?,
    private val whichSwitch: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModelScope = viewModel.repository
        // Switch 0 passes 3 to s_2. Every other switch, including negative ones, passes 4.
        when (whichSwitch) {
            0 -> withContext(
                viewModelScope.workerContext,
                s_2(distanceCm, null, 3, false)
            )
            else -> withContext(
                viewModelScope.workerContext,
                s_2(distanceCm, null, 4, false)
            )
        }
    }
}
