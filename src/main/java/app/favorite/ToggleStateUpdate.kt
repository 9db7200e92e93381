package app.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Launched by ContinuationSwitchTask 3-4 as ToggleStateUpdate(viewModel, id, enabled, null, switch).
 */
class ToggleStateUpdate(
    private val netRepo: ChannelViewModel,
    private val key: Long,
    private val targetState: Boolean,
    completion: Continuation<*>?,
    private val whichSwitch: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = netRepo.repository
        val uiState = netRepo.stateFlow

        // Switch 0 drives RSS. Any other value drives DBus, which calls onDBusChanged before the UI
        // state updates.
        when (whichSwitch) {
            0 -> {
                repo.setRssEnabled(key, targetState)
                uiState.update { it.copy(isRssOn = targetState) }
            }
            else -> {
                repo.setDBusEnabled(key, targetState)
                repo.onDBusChanged(key)
                uiState.update { it.copy(isDBusOn = targetState) }
            }
        }
    }
}
