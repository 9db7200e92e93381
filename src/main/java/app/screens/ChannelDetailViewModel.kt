package app.screens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.inject.provider.AppContainer
import app.sync3.FeedRepository
import app.sync3.RssChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ChannelDetailActivity's view model (app.favorite.ChannelViewModel is the Douyin settings' one):
 * the channel of the activity's "channelId" extra as the detail's state, and marking all its items
 * read (the detail's mark-read row, ContinuationSwitchTask 30) with the item DAO's
 * "UPDATE rss_items SET isRead = 1 WHERE channelId = ?" statement.
 */
class ChannelDetailViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val repository: FeedRepository,
) : ViewModel() {

    @JvmField val channelId: Long = savedStateHandle.get<Long>("channelId") ?: 0L

    @JvmField val channel: StateFlow<RssChannel?> =
        repository.observeChannel(channelId).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    fun markRead() {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = repository.itemDao
            val statement = dao.resetByIdStatement.acquire()
            try {
                statement.bindLong(1, channelId)
                dao.database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    dao.database.setTransactionSuccessful()
                } finally {
                    dao.database.endTransaction()
                }
            } finally {
                dao.resetByIdStatement.release(statement)
            }
        }
    }

    /** The factory ChannelDetailTask 1 hands the activity's ViewModelLazy. */
    class Factory(private val container: AppContainer) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            require(modelClass.isAssignableFrom(ChannelDetailViewModel::class.java)) { "Unknown ViewModel class: " + modelClass.name }
            return ChannelDetailViewModel(extras.createSavedStateHandle(), container.getReadingProgressManager()) as T
        }
    }
}
