package app.favorite

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.sync3.ChannelType
import kotlinx.coroutines.flow.combine

/**
 * completion and kind are the shape of the launch calls, new RefreshCoroutine(viewModel, null,
 * kind): ItemDetailViewModel starts kind 0 (positive item id) and kind 1, ContinuationSwitchTask
 * kind 2 (retryOfflineMedia) and kind 3 (toggleFavorite); a coroutine gets its continuation from
 * launch.
 */
class RefreshCoroutine(
    private val owner: ItemDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 0, 1 or 2 toggles the favourite.
        when (variant) {
            0 -> {
                // Marks the opened item read (RssItemDao statement 0, "UPDATE rss_items SET
                // isRead = 1 WHERE id = ?").
                owner.repository.itemDao.markItemRead(owner.itemId)
            }
            1 -> {
                // Suspends until the combined flow completes or the coroutine is cancelled,
                // applying every pair.
                // Intent: combine(owner.favorites, owner.history) { favorites, history ->
                // favorites to history }.collect { owner.applyLists(it) }. ItemDetailViewModel has
                // no favorites / history lists nor applyLists, so there is nothing to apply and
                // this kind ends at once.
            }
            2 -> {
                owner.showOfflinePanelMutable.value = true
                // stage is reset even when refreshItem throws or is cancelled.
                try {
                    // The article page's retry row: the item's media downloads again
                    // (retryOfflineItem: a failure is logged, not shown).
                    app.screens.retryOfflineItem(owner.repository, owner.itemId)
                } finally {
                    owner.showOfflinePanelMutable.value = false
                }
            }
            else -> {
                // ItemDetailViewModel.toggleFavorite (ContinuationSwitchTask 15, the article page's
                // 收藏): the first commit's toggle (FetchAndCacheContinuation kind 1) puts the item
                // into the favourites, or out when it is there, and keeps the change for the phone.
                owner.repository.restartItemJob(owner.itemId, ChannelType.FAVORITE)
            }
        }
    }
}
