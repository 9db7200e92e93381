package app.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.search.FavoriteRepository
import app.sync3.FeedRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Bilibili settings screen's view model (BiliSettingsActivity): the account's login state and
 * the switches of the built-in Bilibili channel, the twin of the Douyin settings model
 * (ChannelViewModel). Its jobs run as LogoutJob; Java reads the state as uiState, Kotlin as state
 * (one flow).
 */
class AccountViewModel(
    @JvmField val favoriteRepository: FavoriteRepository,
    @JvmField val feedRepository: FeedRepository,
) : ViewModel() {

    @JvmField val state = MutableStateFlow(SettingsUiState(false, null, null, false, false, false, false, false, false))
    @JvmField val uiState: MutableStateFlow<SettingsUiState> = state

    init {
        // Like the Douyin twin, the channel observer (LogoutJob 1) starts at construction.
        viewModelScope.launch { LogoutJob(this@AccountViewModel, null, 1).invoke(this) }
    }

    /**
     * Reads the built-in Bilibili channel again (LogoutJob 1 ignores the emitted list): its id is
     * the one the switches write to, and the switch rows are shown only while it exists. Deleting
     * it (StateAction 3's gate) is open while it exists, as the RSS channel settings' delete is
     * (SetTrueAction over hasChannel).
     */
    suspend fun refreshChannels() {
        val channel = feedRepository.observeChannels().first().firstOrNull { it.url == app.sync3.ChannelStore.BILI.url }
        state.update {
            SettingsUiState(it.isLoggedIn, it.message, channel?.id, channel?.useOriginalContent ?: false, channel != null,
                channel != null, channel?.continuePlaybackInBackground ?: false, channel != null, it.shouldExitToFeed)
        }
    }
}
