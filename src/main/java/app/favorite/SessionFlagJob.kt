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
        // The first commit set deleteEnabled here, which would open or shut the delete with this
        // switch: the Douyin twin's switches (ContinuationSwitchTask 3, 4) flip the two switch
        // values, and its delete gate no switch sets; this one follows the channel
        // (AccountViewModel.refreshChannels).
        owner.state.update { SettingsUiState.copy(it, false, null, null, false, false, false, flag, false, 447) }
    }
}
