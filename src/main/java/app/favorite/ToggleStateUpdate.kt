package app.favorite

import kotlinx.coroutines.flow.update

suspend fun ToggleStateUpdate(
    netRepo: DetailViewModel,
    key: Long,
    targetState: Boolean,
    whichSwitch: Int
) {
    val repo = netRepo.repository
    val uiState = netRepo.uiState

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
