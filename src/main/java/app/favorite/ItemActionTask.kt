package app.favorite

import app.sync3.ChannelType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The item actions sheet's jobs for the item it was opened for: kind 0 is the delete confirm
 * ("删除内容", ClickAction kind 12) and removes the item from the local database; kinds 1 and 2 put
 * the item into (or take it out of) the favourites and the read-later list. The sheet finishes
 * right after launching them.
 */
class ItemActionTask(
    private val viewModel: ItemViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.repository.itemDao.deleteById(viewModel.itemId)
            // The sheet's first two rows (ItemActionsLambda 3 and 4): the favourites and the
            // read-later list, each through the first commit's toggle (FetchAndCacheContinuation
            // kind 1), which keeps the change for the phone.
            1 -> viewModel.repository.restartItemJob(viewModel.itemId, ChannelType.FAVORITE)
            else -> viewModel.repository.restartItemJob(viewModel.itemId, ChannelType.WATCH_LATER)
        }
    }
}
