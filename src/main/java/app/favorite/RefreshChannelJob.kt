package app.favorite

import app.debug.AppLog
import app.util.Clock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The feed screen's jobs, launched in the view model's scope as RefreshChannelJob(state, itemId,
 * null, variant) (FeedItemCallback passes 1 and 2 with the item's id): 0 refreshes the channel,
 * 1 saves the item and 2 deletes it.
 */
class RefreshChannelJob(
    private val state: ChannelState,
    private val itemId: Long,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> refresh()
            1 -> saveItem(itemId)
            else -> deleteItem(itemId)
        }
    }

    suspend internal fun refresh() {
        val channelId = state.channelId
        // Returns early while a refresh is running, so refreshes never overlap.
        if (state.isRefreshing.value) return
        val start = Clock.now()
        AppLog.d("viewModel refresh start channelId=$channelId")
        state.isRefreshing.value = true
        val result = state.repository.markItemRead(channelId, refreshAll = false)
        val failed = result.isFailure
        if (failed) {
            // Falls back to fixed text when the failure has no message. A success leaves any
            // earlier errorMessage in place.
            val message = result.exceptionOrNull()?.message ?: "刷新失败"
            state.errorMessage.value = message
        }
        // Cleared after both the success and the failure path.
        state.isRefreshing.value = false
        AppLog.d("viewModel refresh end channelId=$channelId success=${!failed} durMs=${Clock.elapsedMs(start)}")
    }

    suspend internal fun saveItem(itemId: Long) {
        state.repository.saveItem(itemId)
    }

    suspend internal fun deleteItem(itemId: Long) {
        state.repository.deleteItem(itemId)
    }
}
