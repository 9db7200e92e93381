package app.tasks

import app.database.WatchTask
import app.favorite.ConnectionViewModel
import app.favorite.ConnectivityStatus
import app.favorite.LlmConnectivityState
import app.favorite.LlmSettingsViewModel
import app.favorite.OobeUiState
import app.favorite.SettingsViewModel
import app.hints.PreferenceOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.rss.sync.copy
import kotlinx.coroutines.withContext
import network.ConnectionState
import kotlin.coroutines.Continuation

/**
 * View-model jobs launched in the view model's scope, picked by kind. Callers build it as
 * BackgroundTaskLambda(owner, arg, null, kind) or, for jobs with no argument,
 * BackgroundTaskLambda(kind, null, owner); the continuation argument is the shape of those calls,
 * launch gives the coroutine its own.
 *
 * Written: 10 (the Bilibili feed row's 收藏), 13 (channel pin), 17 (LLM connectivity test, ContinuationSwitchTask 18), 18 (its public site), 19 (OOBE connectivity watch,
 * ConnectionViewModel), 22 and 23 (settings steppers). The other kinds callers build (12,
 * 14, 20, 21) act on view models and repository calls that are not in the tree yet; they fail
 * loudly instead of doing nothing.
 */
class BackgroundTaskLambda(
    private val owner: Any?,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(kind: Int, completion: Continuation<*>?, owner: Any?) : this(owner, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> runConnectivityTest(owner as LlmSettingsViewModel, arg as LlmConnectivityState)
            // The AI connection page's 使用公益站点 (ContinuationSwitchTask 19): the public site becomes
            // the provider with its default model; the address and the key stay as saved.
            18 -> (owner as LlmSettingsViewModel).settingsRepository.let { settings ->
                settings.setLlmSettings(app.favorite.LlmProvider.PUBLIC_WELFARE.id, "", settings.llmBaseUrl.first(), true)
            }
            19 -> watchConnectivity(owner as network.NetworkMonitor, arg as ConnectionViewModel)
            // The settings screen's two steppers (DispatchingAction 2 and 3, AdaptedFunction 13):
            // each writes the one key its flow reads; a null limit is passed on as is.
            22 -> (owner as SettingsViewModel).settingsRepository.setVolumeLimit(arg as Int?)
            23 -> (owner as SettingsViewModel).settingsRepository.setMediaCacheOption(arg as PreferenceOption)
            // The saved list's drag-to-reorder (SavedItemActionHandler): the ids in their new order.
            21 -> (owner as app.viewmodels.SavedItemsViewModel).reorder(arg as List<Long>)
            // SearchViewModel's start: the trending words of the search page (previewState); a failed
            // request leaves the list empty.
            // The Bilibili feed row's 收藏 (AdaptedFunction 3 and 5).
            10 -> (owner as app.favorite.FavoriteViewModel).saveItem(arg as app.feed.model.BiliItem, app.sync3.ChannelType.FAVORITE)
            12 -> (owner as app.favorite.SearchViewModel).let { viewModel ->
                val words = runCatching { (viewModel.repository.api.getHotSearch().data as? app.feed.model.HotSearchResponse)?.list }.getOrNull()
                viewModel.previewState.value = words ?: emptyList<Any>()
            }
            // The channel actions' 置顶 (ChannelActionsLambda 2): pins the channel, or takes its pin
            // off; pinned channels lead the home list (RssChannelDao.getAllChannels). As the page
            // leaves at once, the write runs in the repository's application scope.
            13 -> (owner as app.favorite.ChannelHolder).feedRepository.let { repository ->
                val channel = arg as app.sync3.RssChannel
                repository.scope.launch {
                    val stored = repository.channelDao.getChannelById(channel.id) as app.rss.sync.RssChannelEntity?
                    if (stored != null) repository.channelDao.updateChannel(stored.copy(isPinned = !channel.isPinned))
                }
            }
            else -> throw IllegalStateException("BackgroundTaskLambda kind $kind is not written")
        }
    }

    /**
     * The request runs on IO (WatchTask 18) with the state the caller read before it marked the
     * test as running; its result replaces only testStatus (mask 63).
     */
    private suspend fun runConnectivityTest(viewModel: LlmSettingsViewModel, state: LlmConnectivityState) {
        @Suppress("UNCHECKED_CAST")
        val request = WatchTask(viewModel, state, null, 18) as suspend CoroutineScope.() -> Any?
        val result = withContext(Dispatchers.IO, request) as ConnectivityStatus
        @Suppress("UNCHECKED_CAST")
        (viewModel.state as MutableStateFlow<LlmConnectivityState>).update {
            LlmConnectivityState.`copy$default`(it, null, null, null, false, false, null, result, 63)
        }
    }

    /** Follows the network for as long as the view model lives; the intro page is kept (mask 1). */
    private suspend fun watchConnectivity(monitor: network.NetworkMonitor, viewModel: ConnectionViewModel) {
        @Suppress("UNCHECKED_CAST")
        val status = viewModel.status as MutableStateFlow<OobeUiState>
        @Suppress("UNCHECKED_CAST")
        (monitor.connectionState as Flow<ConnectionState>).collect { connection ->
            status.update { OobeUiState.copy(it, 0, connection, 1) }
        }
    }
}
