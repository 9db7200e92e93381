package app.sync

// Kept out of the build, verbatim from ChannelSyncContinuation.kt: the three channel-screen
// continuations name view models (ChannelDetailViewModel, ChannelListViewModel,
// ChannelReorderViewModel, ReorderDirection) and a sync service that no file of the first commit
// holds and nothing builds; PointerTimeoutContinuation is compose-ui's pointer-event timeout (its
// handler is the library's private PointerEventHandlerCoroutine), with no public API to call.
// Nothing in the app constructs any of them.

import app.screens.ChannelDetailViewModel
import app.favorite.ChannelListViewModel
import app.favorite.ChannelReorderViewModel
import app.favorite.ReorderDirection
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ChannelRefreshContinuation(
    private val viewModel: ChannelDetailViewModel,
    private val channelId: Long
) {
    suspend operator fun invoke() {
        viewModel.repository.refreshItem(channelId)
        // Flags are cleared only after refreshChannel returns; if it throws, the state is left as
        // it was.
        viewModel.state.update {
            it.copy(
                message = null,
                isRefreshing = false,
                isSyncing = false,
                isDeleting = false,
                showDeleteDialog = false,
                showMenu = false
            )
        }
    }
}

class ChannelListRefreshContinuation(
    private val viewModel: ChannelListViewModel,
    private val channelId: Long
) {
    suspend operator fun invoke() {
        // Any running sync is cancelled before the refresh starts.
        viewModel.syncService.cancelSync()
        viewModel.repository.refreshChannel(channelId)
        viewModel.state.update {
            it.copy(
                isLoading = false,
                message = null,
                isRefreshing = false,
                isSyncing = false,
                isDeleting = false,
                showDeleteDialog = false,
                showMenu = false
            )
        }
    }
}

class ChannelReorderContinuation(
    private val viewModel: ChannelReorderViewModel,
    private val channelId: Long
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        when (viewModel.direction) {
            ReorderDirection.UP -> repository.moveChannelUp(channelId)
            ReorderDirection.DOWN -> repository.moveChannelDown(channelId)
        }
    }
}

class PointerTimeoutContinuation(
    private val timeMillis: Long,
    private val handler: androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<*>
) {
    suspend operator fun invoke() {
        // The two waits add up to timeMillis, so 500 waits 499 ms then 1 ms. A zero or negative
        // value makes this first delay return at once.
        delay(timeMillis - 1L)
        delay(1L)
        // Fail the pending pointer awaiter once the timeout has elapsed
        handler.pointerAwaiter?.resumeWith(Result.failure(androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException(timeMillis)))
    }
}
