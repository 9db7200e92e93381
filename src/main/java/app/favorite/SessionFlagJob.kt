package app.favorite

import kotlinx.coroutines.flow.update

private class SessionFlagJob(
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
        owner.state.update { it.copy(originalContentEnabled = flag) }
    }

    /**
     * The item job restarts after the item is unmarked and before the state changes.
     */
    suspend fun unmarkSession() {
        owner.feedRepository.markUnsaved(sessionId, flag)
        owner.feedRepository.restartItemJob(sessionId)
        owner.state.update { it.copy(deleteEnabled = flag) }
    }
}
