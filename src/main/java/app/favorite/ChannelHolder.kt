package app.favorite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync3.FeedRepository
import app.sync3.RssChannel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The view model of ChannelActionsActivity (one home channel, from the "channelId" extra). Its
 * actions run as ChannelActionJob on feedRepository; ids of zero or below launch nothing.
 */
class ChannelHolder(
    savedStateHandle: SavedStateHandle,
    @JvmField val feedRepository: FeedRepository,
) : ViewModel() {

    /** A missing extra reads as 0, so no action launches. */
    @JvmField
    val channelId: Long = savedStateHandle.get<Long>("channelId") ?: 0L

    /** The channel as listed, or null until it is read or once it is unsubscribed. */
    val channel: StateFlow<RssChannel?> = feedRepository.observeChannel(channelId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
