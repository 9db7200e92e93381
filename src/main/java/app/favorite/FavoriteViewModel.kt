package app.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.search.FavoriteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import app.feed.model.ApiResponse
import app.feed.model.BiliItem
import app.sync3.ChannelType
import app.sync3.FeedRepository
import app.feed.model.FeedPage
import app.feed.model.FeedSource
import app.feed.model.VideoDetail
import app.sync3.ExternalSavedItem
import app.sync3.RssPreviewItem
import app.util.ErrorFormatter

class FavoriteViewModel(
    private val repository: FavoriteRepository,
    private val remoteSource: FeedRepository?
) : ViewModel() {

    private val _uiState = MutableStateFlow(BiliFeedUiState(false, false, false, emptyList<Any>(), null, null, true, null))
    val uiState: StateFlow<BiliFeedUiState> = _uiState

    /** The same state for Java readers of the field (BiliChannelInfoContent). */
    @JvmField val stateHolder: StateFlow<BiliFeedUiState> = _uiState

    init {
        loadFavorites()
    }

    fun refresh() {
        viewModelScope.launch { refreshFavorites() }
    }

    fun loadFavorites() {
        viewModelScope.launch { loadFavoriteList() }
    }

    /** Bound as FavoriteViewModel::loadMore by the list's load-more row (next favourites page). */
    fun loadMore() {
        viewModelScope.launch { loadMoreFavorites() }
    }

    // 缺少 aid 时按 bvid 查询详情并补全条目；无法补全时写入提示信息并返回 null
    suspend fun mergeItem(item: BiliItem): BiliItem? {
        // An item that already has an aid is returned unchanged, so no detail lookup happens.
        if (item.aid != null) return item

        // A blank or whitespace-only bvid counts as missing. The trimmed value is used only for
        // the lookup, and the merged item keeps item.bvid as given.
        val bvid = item.bvid?.trim().takeIf { !it.isNullOrEmpty() }
        if (bvid == null) {
            _uiState.update { BiliFeedUiState.`copy$default`(it, false, false, false, null, null, null, false, "当前内容暂不支持收藏", 127) }
            return null
        }

        val response = repository.fetchVideoDetail(null, bvid)
        if (!response.isSuccess) {
            _uiState.update { BiliFeedUiState.`copy$default`(it, false, false, false, null, null, null, false, ErrorFormatter.format(response.message, response.code), 127) }
            return null
        }
        val detail = (response.data as? VideoDetail)?.item
        if (detail?.aid != null) {
            // Fields already on the item take priority over the fetched detail. Only aid always
            // comes from the detail.
            return BiliItem(
                detail.aid,
                item.bvid ?: detail.bvid,
                item.cid ?: detail.cid,
                item.title ?: detail.title,
                item.cover ?: detail.cover,
                item.duration ?: detail.duration,
                item.pubdate ?: detail.pubdate,
                item.owner ?: detail.owner,
                item.stat ?: detail.stat
            )
        }
        // A successful response without an aid gets the same message as a missing bvid.
        _uiState.update { BiliFeedUiState.`copy$default`(it, false, false, false, null, null, null, false, "当前内容暂不支持收藏", 127) }
        return null
    }

    // 先交给远端数据源处理，再根据 updateLocal 保存或删除本地收藏
    suspend fun addFavorite(item: BiliItem, channelType: ChannelType, updateLocal: Boolean) {
        // Without a remote source the call does nothing, and the local store is left unchanged
        // too.
        val source = remoteSource ?: return
        val videoItem = buildVideoItem(item.aid, item.bvid, item.cid, item.title, item.owner?.name, item.cover)
        // The remote call runs before the local write. If it throws, the local favorite is not
        // saved or deleted.
        source.fetchItems(videoItem, channelType, updateLocal).getOrThrow()
        if (updateLocal) {
            repository.saveFavorite(
                aid = item.aid,
                bvid = item.bvid,
                cid = item.cid
            )
        } else {
            withContext(Dispatchers.IO) {
                repository.deleteFavorite(
                    aid = item.aid,
                    bvid = item.bvid,
                    cid = item.cid
                )
            }
        }
    }

    /**
     * Puts the video into the app's saved list [type] (favourites or watch later, under the
     * built-in Bilibili channel) as addFavorite does; the outcome is the state's message.
     */
    suspend fun saveItem(item: BiliItem, type: ChannelType) {
        val merged = mergeItem(item) ?: return
        val failure = runCatching { addFavorite(merged, type, true) }.exceptionOrNull()
        val message = failure?.let { it.message ?: "操作失败" } ?: if (type == ChannelType.FAVORITE) "已收藏" else "已加入稍后再看"
        _uiState.update { BiliFeedUiState.`copy$default`(it, false, false, false, null, null, null, false, message, 127) }
    }

    /**
     * The key uses bvid, then aid, then title. Items with none of these all share the key
     * "title:".
     */
    fun keyOf(item: BiliItem): String {
        return when {
            !item.bvid.isNullOrBlank() -> "bvid:${item.bvid}"
            item.aid != null -> "aid:${item.aid}"
            else -> "title:${item.title ?: ""}"
        }
    }

    /** The next page of the recommendation feed to ask for; the first page is 1. */
    private var nextPage = 1

    /** Counts the refreshes that replaced the list, so a page asked for before one is not appended after it. */
    private var refreshGeneration = 0

    /** Reads the login state, then the first feed page. */
    private suspend fun loadFavoriteList() {
        val loggedIn = repository.isLoggedIn()
        _uiState.update { BiliFeedUiState.`copy$default`(it, loggedIn, false, false, null, null, null, false, null, 254) }
        refreshFavorites()
    }

    /** One feed page; a request that fails before any answer (no network) is a failed response with its message. */
    private suspend fun fetchPage(page: Int): ApiResponse = try {
        repository.fetchFeedPage(page)
    } catch (e: IOException) {
        ApiResponse(-1, e.message ?: e.toString(), null, null, null)
    }

    /** Replaces the list with the first feed page; a failure keeps the list and shows the message. */
    private suspend fun refreshFavorites() {
        if (_uiState.value.isRefreshing) return
        _uiState.update { BiliFeedUiState.`copy$default`(it, false, true, false, null, null, null, false, null, 125) }
        val response = fetchPage(1)
        val page = response.data as? FeedPage
        if (!response.isSuccess || page == null) {
            // An empty list falls back to the feed cached by the last good refresh.
            val cached = if (_uiState.value.items.isEmpty()) (repository.loadFeedCache() as List<*>).filterIsInstance<BiliItem>() else emptyList()
            _uiState.update {
                if (cached.isEmpty()) BiliFeedUiState.`copy$default`(it, false, false, false, null, null, null, false, ErrorFormatter.format(response.message, response.code), 125)
                else BiliFeedUiState(it.isLoggedIn, false, false, cached, FeedSource.CACHE, null, false, ErrorFormatter.format(response.message, response.code))
            }
            return
        }
        nextPage = 2
        refreshGeneration++
        val items = (page.items as List<*>).filterIsInstance<BiliItem>()
        repository.saveFeedCache(items)
        _uiState.update { BiliFeedUiState(it.isLoggedIn, false, it.isLoadingMore, items, FeedSource.WEB, System.currentTimeMillis(), items.isNotEmpty(), null) }
    }

    /** Appends the next feed page, leaving out videos already listed (same keyOf). */
    private suspend fun loadMoreFavorites() {
        val current = _uiState.value
        if (current.isRefreshing || current.isLoadingMore || !current.canLoadMore) return
        _uiState.update { BiliFeedUiState.`copy$default`(it, false, false, true, null, null, null, false, null, 251) }
        val generation = refreshGeneration
        val response = fetchPage(nextPage)
        if (generation != refreshGeneration) {
            _uiState.update { BiliFeedUiState.`copy$default`(it, false, false, false, null, null, null, false, null, 251) }
            return
        }
        val page = response.data as? FeedPage
        if (!response.isSuccess || page == null) {
            _uiState.update { BiliFeedUiState.`copy$default`(it, false, false, false, null, null, null, false, ErrorFormatter.format(response.message, response.code), 123) }
            return
        }
        nextPage += 1
        val known = (_uiState.value.items as List<*>).filterIsInstance<BiliItem>()
        val seen = known.mapTo(HashSet()) { keyOf(it) }
        val added = (page.items as List<*>).filterIsInstance<BiliItem>().filter { seen.add(keyOf(it)) }
        _uiState.update { BiliFeedUiState.`copy$default`(it, false, false, false, known + added, null, null, added.isNotEmpty(), null, 179) }
    }

    /** The video as an external saved item of the built-in Bilibili channel, as VideoViewModel saves it. */
    private fun buildVideoItem(aid: Long?, bvid: String?, cid: Long?, title: String?, ownerName: String?, cover: String?): ExternalSavedItem {
        val displayTitle = title?.trim()?.takeIf { it.isNotBlank() }
            ?: bvid?.takeIf { it.isNotBlank() }?.let { "BV号 $it" }
            ?: aid?.let { "av$it" }
            ?: "哔哩哔哩视频"
        val mediaUrl = when {
            !bvid.isNullOrBlank() -> "bili:$bvid"
            aid != null -> "bili:av$aid"
            else -> null
        }
        val summary = ownerName?.trim()?.takeIf { it.isNotBlank() }?.let { "UP主：$it" }
        return ExternalSavedItem(app.sync3.ChannelStore.BILI.url, RssPreviewItem(displayTitle, summary, summary, bvid, mediaUrl, null, cover, null, null))
    }

    fun resetError() {
        _uiState.update { BiliFeedUiState.`copy$default`(it, false, false, false, null, null, null, false, null, 127) }
    }
}
