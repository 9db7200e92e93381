package app.favorite

import kotlinx.coroutines.flow.update

class SessionFlagJob(
    private val owner: AccountViewModel,
    private val sessionId: Long,
    private val flag: Boolean
) {
    /**
     * The state changes only after markSaved returns. If that call throws, the state is left as it
     * was.
     */
    suspend fun markSession() {
        owner.feedRepository.markSaved(sessionId, flag)
        owner.state.update { SettingsUiState.copy(it, false, null, null, flag, false, false, false, false, 503) }
    }

    /**
     * The item job restarts after the item is unmarked and before the state changes.
     */
    suspend fun unmarkSession() {
        owner.feedRepository.markUnsaved(sessionId, flag)
        owner.feedRepository.restartItemJob(sessionId)
        // The flag is the background playback the switch stores (the field after the delete gate).
        owner.state.update { SettingsUiState.copy(it, false, null, null, false, false, false, flag, false, 447) }
    }
}
