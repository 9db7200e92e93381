/*
 * Two suspend helpers for the player and favorites. loadBitmap fills a Compose state from the
 * image cache once. refreshFeed reloads the favorites from the first page. It first clears the
 * paging state and fetches one page of 16. It can then merge that page over the items already on
 * screen. Probing and index writing run on ioDispatcher. A single uiState update publishes the
 * result, and the function ends by restoring the page, prefetching around it and saving the feed
 * cache.
 */
package app.player

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.favorite.FavoriteController
import app.favorite.copy
import app.favorite.id
import douyin.playback.VideoItem
import app.rss.image.ImageCache
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 加载图片（带采样）。已有图片或 skip 为 true 时不加载。
 */
suspend fun loadBitmap(
    url: String?,
    context: Context,
    sampleSize: Int,
    store: MutableState<Bitmap?>,
    skip: Boolean
) {
    // An already-filled store is never overwritten, and skip lets the caller turn loading off
    // completely.
    if (skip || store.value != null) return
    if (url.isNullOrBlank()) return
    val preloadBitmap = ImageCache.runPreload(context, url, sampleSize)
    store.value = preloadBitmap
}

/**
 * 从第一页重新拉取收藏列表。
 */
suspend fun FavoriteController.refreshFeed(reset: Boolean) {
    val localPaths = repository.loadLocalPlayPaths()
    // Loading is shown and old messages are cleared before the network call.
    uiState.update {
        it.copy(
            isLoading = true,
            localPlayPaths = localPaths,
            message = null
        )
    }
    // Paging starts over here, and loadedIds is refilled below with the ids of the new page only.
    loadedIds.clear()
    cursor = null
    val result = repository.fetchFavorites(cursor = null, limit = 16)
    // On failure, handleLoadError gets the code and message and the rest of the refresh does not
    // run, so cursor and loadedIds stay cleared.
    if (!result.success) {
        handleLoadError(result.code, result.message)
        return
    }
    val data = result.data
    var incomingItems = toFeedItems(data?.items.orEmpty())

    // 非重置刷新时保留当前已加载页并原地更新。
    val previousState = uiState.value
    val restoredBefore = positionRestored
    // With currentPage 3, preserveCount is 2 and up to 3 leading items are kept; with currentPage
    // 0 it is -1, which turns preserving off.
    val preserveCount = if (reset) 0 else previousState.currentPage - 1
    val shouldPreserveVisible = !reset && preserveCount >= 0 && previousState.items.isNotEmpty()
    if (shouldPreserveVisible) {
        val safeCount = (preserveCount + 1).coerceAtMost(previousState.items.size)
        // Only VideoItem entries are kept, and take is applied after filtering.
        val visible = previousState.items.filterIsInstance<VideoItem>().take(safeCount)
        val byId = incomingItems.associateBy { it.id }
        // Each kept item is swapped for the fresh copy with the same id, if there is one. New
        // items that are not already kept are appended, so visible [A, B] and incoming [B', C]
        // give [A, B', C].
        val updatedVisible = visible.map { existing -> byId[existing.id] ?: existing }
        val updatedIds = updatedVisible.map { it.id }.toHashSet()
        val appended = incomingItems.filterNot { it.id in updatedIds }
        incomingItems = updatedVisible + appended
    }

    items = incomingItems
    loadedIds.addAll(incomingItems.map { it.id })
    cursor = data?.cursor
    val hasMoreValue = data?.hasMore ?: false
    if (reset) {
        // Only a reset forces the local index to be rewritten.
        withContext(ioDispatcher) { rewriteLocalIndex(forceRewrite = true) }
    }
    val probed = withContext(ioDispatcher) { probeUrls(incomingItems, urlProber = urlProber) }
    items = incomingItems
    probedUrls = probed

    // The restored page is 1-based, and an index of 0 means no item.
    val visibleList = visibleItems()
    val itemIndex = buildItemIndex(visibleList)
    val localMatches = matchLocalFiles("load_initial", visibleList, localPaths)
    // 恢复到的页数：重置时为 0，否则按之前的页数并限制在列表长度内
    val restoredPage = when {
        reset -> 0
        restoredBefore -> previousState.currentPage.coerceAtMost(visibleList.size)
        // If the position was not restored before, an empty list gives 0 and a non-positive page
        // becomes 1; for example, page 7 with 5 visible items gives 5.
        visibleList.isEmpty() -> 0
        previousState.currentPage <= 0 -> 1
        else -> previousState.currentPage.coerceAtMost(visibleList.size)
    }
    uiState.update {
        it.copy(
            isLoading = false,
            items = visibleList,
            hasMore = hasMoreValue,
            currentPage = restoredPage,
            localPlayPaths = localPaths,
            proxyPlayUris = localMatches,
            message = null
        )
    }
    this.itemIndex = itemIndex
    // After a reset the position counts as restored, so later non-reset refreshes skip the
    // prefetch below.
    positionRestored = if (reset) true else restoredBefore
    if (!restoredBefore) {
        val currentItems = items
        if (restoredPage > 0) {
            // The item is looked up by id in items, because visibleList can differ from items. The
            // prefetch is launched in viewModelScope so the refresh does not wait for it.
            val restoredId = visibleList.getOrNull(restoredPage - 1)?.id
            if (restoredId != null) {
                val index = currentItems.indexOfFirst { it.id == restoredId }
                if (index >= 0) {
                    viewModelScope.launch(ioDispatcher) {
                        prefetchAround(currentItems, index, localPaths)
                    }
                }
            }
        }
    }
    // The cache stores the full items list, while listeners receive only the visible list.
    saveFeedCache(items, cursor, hasMoreValue)
    onItemsLoaded(visibleList)
}
