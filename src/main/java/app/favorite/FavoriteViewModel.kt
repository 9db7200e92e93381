package app.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.search.FavoriteRepository
import app.ui.screen.UiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.feed.model.BiliItem
import app.sync3.ChannelType
import app.sync3.FeedRepository
import util.performSynchronization

class FavoriteViewModel(
    private val repository: FavoriteRepository,
    private val remoteSource: FeedRepository?
) : ViewModel() {

    private val _uiState = MutableStateFlow(BiliFeedUiState(false, false, false, emptyList<Any>(), null, null, true, null))
    val uiState: StateFlow<BiliFeedUiState> = _uiState

    init {
        loadFavorites()
    }

    fun refresh() {
        viewModelScope.launch { refreshFavorites(this@FavoriteViewModel) }
    }

    fun loadFavorites() {
        viewModelScope.launch { loadFavoriteList(this@FavoriteViewModel) }
    }

    /** Bound as FavoriteViewModel::loadMore by the list's load-more row (next favourites page). */
    fun loadMore() {
        viewModelScope.launch { loadMoreFavorites(this@FavoriteViewModel) }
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
            _uiState.update { BiliFeedUiState.`copy$default`(it, false, false, false, null, null, null, false, performSynchronization(response.message, response.code), 127) }
            return null
        }
        val detail = response.data?.item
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
        val videoItem = UiHelpers.buildVideoItem(item.aid, item.bvid, item.cid, item.title, item.owner?.name, item.cover)
        // The remote call runs before the local write. If it throws, the local favorite is not
        // saved or deleted.
        source.fetchItems(videoItem, channelType, updateLocal)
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

    fun resetError() {
        _uiState.update { BiliFeedUiState.`copy$default`(it, false, false, false, null, null, null, false, null, 127) }
    }
}
