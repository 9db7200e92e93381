package app.favorite

import app.rss.sync.SavedEntryEntity
import app.sync3.ChannelType
import app.sync3.FavoriteState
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
            // read-later list, each toggled from what the sheet shows (detailFlow).
            1 -> toggle(ChannelType.FAVORITE, (viewModel.detailFlow.value as FavoriteState).favorite)
            else -> toggle(ChannelType.WATCH_LATER, (viewModel.detailFlow.value as FavoriteState).readLater)
        }
    }

    private suspend fun toggle(list: ChannelType, saved: Boolean) {
        val articleDao = viewModel.repository.articleDao
        if (saved) {
            articleDao.markRemoved(viewModel.itemId, list.name)
        } else {
            val now = System.currentTimeMillis()
            articleDao.upsertCollectState(SavedEntryEntity(viewModel.itemId, now, now, list.name))
        }
    }
}
