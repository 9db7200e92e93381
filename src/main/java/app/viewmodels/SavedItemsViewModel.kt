package app.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.rss.sync.ArticleRowsCallable
import app.rss.sync.SavedRssItem
import app.sync3.ChannelType
import app.sync3.FeedRepository
import app.sync3.SavedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One saved list of SavedItemsActivity: the favourites or the watch-later list (the "type" extra,
 * a ChannelType name; favourites when missing). The rows follow saved_entries, newest sort order
 * first. Removing a row hides it at once and leaves it pending; [deleteItem] then takes it off the
 * list for good.
 */
class SavedItemsViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val repository: FeedRepository,
) : ViewModel() {

    @JvmField
    val channelType: ChannelType = savedStateHandle.get<String>("type")
        ?.let { name -> ChannelType.entries.firstOrNull { it.name == name } }
        ?: ChannelType.FAVORITE

    private val loading = MutableStateFlow(true)

    /** True until the list has been read once. */
    val isLoading: StateFlow<Boolean> = loading

    /** Rows removed but not yet deleted; hidden from [items]. */
    private val hidden = MutableStateFlow<Set<Long>>(emptySet())

    val items: StateFlow<List<SavedItem>> = combine(observeSaved(), hidden) { rows, pending ->
        rows.filter { it.item.id !in pending }
    }
        .onEach { loading.value = false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The list's rows, read again after every write to the tables they join. */
    @Suppress("UNCHECKED_CAST")
    private fun observeSaved(): Flow<List<SavedItem>> {
        val dao = repository.articleDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT rss_items.*, rss_channels.title AS channelTitle, rss_channels.url AS channelUrl, " +
                "saved_entries.createdAt AS savedAt, saved_entries.saveType AS saveType " +
                "FROM saved_entries INNER JOIN rss_items ON rss_items.id = saved_entries.itemId " +
                "LEFT JOIN rss_channels ON rss_channels.id = rss_items.channelId " +
                "WHERE saved_entries.saveType = ? ORDER BY saved_entries.sortOrder DESC, saved_entries.createdAt DESC",
            1,
        )
        query.bindString(1, channelType.name)
        // Kind 0 keeps the query for every later run of the flow.
        return CoroutinesRoom.createFlow(
            dao.database, false, arrayOf("saved_entries", "rss_items", "rss_channels"),
            ArticleRowsCallable(dao, query, 0),
        ).map { rows ->
            (rows as List<SavedRssItem>).map { row ->
                SavedItem(repository.toRecord(row.item), row.channelTitle.orEmpty(), row.savedAt, channelType)
            }
        }
    }

    /** A row's remove: hidden now, pending until [deleteItem]. */
    fun removeItem(itemId: Long) {
        hidden.update { it + itemId }
    }

    /** Takes the item off this list. */
    fun deleteItem(itemId: Long) {
        viewModelScope.launch {
            takeOff(itemId, channelType)
            hidden.update { it - itemId }
        }
    }

    /** Takes the item off the watch-later list (it was read from there). */
    fun removeWatchLater(itemId: Long) {
        viewModelScope.launch { takeOff(itemId, ChannelType.WATCH_LATER) }
    }

    /** The first commit's toggle (restartItemJob) takes a listed item off and keeps the change for the phone; one no longer listed stays off. */
    private suspend fun takeOff(itemId: Long, type: ChannelType) {
        if (repository.articleDao.getEntriesForItem(itemId).any { it.saveType == type.name }) repository.restartItemJob(itemId, type)
    }

    /**
     * Stores a new order of the list: the first id gets the largest sort order. The writes run in
     * the repository's application scope: leaving the page right after the drop ends
     * viewModelScope, which cut the order short (the later rows kept their old place).
     */
    suspend fun reorder(orderedItemIds: List<Long>) {
        repository.scope.launch {
            orderedItemIds.forEachIndexed { index, itemId ->
                repository.articleDao.syncInsert((orderedItemIds.size - index).toLong(), itemId, channelType.name)
            }
        }.join()
    }
}
