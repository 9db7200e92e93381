package app.favorite

import app.sync3.RssChannel
import app.sync3.asResult
import app.sync3.RssChannelPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The add-RSS steps of UrlInputViewModel, launched as AddRssJob(viewModel, null, kind): 0 looks the
 * typed address up (a channel stored under it goes to EXISTING, a built-in video platform or a
 * feed that loads goes to PREVIEW), 1 adds the previewed channel and sets createdChannelId.
 * Failures leave the step and show their message.
 */
class AddRssJob(
    private val viewModel: UrlInputViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> lookUp()
            else -> addChannel()
        }
    }

    private fun update(transform: (AddRssUiState) -> AddRssUiState) {
        viewModel.state.update { transform(it as AddRssUiState) }
    }

    private suspend fun lookUp() {
        val url = (viewModel.state.value as AddRssUiState).url.trim()
        if (url.isEmpty()) return
        // Mask 231 replaces isLoadingPreview and clears errorMessage; the rest stays.
        update { AddRssUiState.copy(it, null, null, false, true, null, null, null, null, 231) }
        val repository = viewModel.repository
        val existing = repository.channelDao.getChannelByUrl(url)
        if (existing != null) {
            // Mask 149 sets step, loading, preview and the existing channel.
            update { AddRssUiState.copy(it, null, AddStep.EXISTING, false, false, null, null, repository.toFeedEntry(existing), null, 149) }
            return
        }
        // The feed's preview (a built-in platform's entry without a fetch): FeedRepository.loadArticle.
        val result = asResult<RssChannelPreview>(repository.loadArticle(url))
        result.onSuccess { preview ->
            update { AddRssUiState.copy(it, null, AddStep.PREVIEW, false, false, null, preview, null, null, 149) }
        }.onFailure { error ->
            // Mask 231 ends the loading and shows the message.
            update { AddRssUiState.copy(it, null, null, false, false, error.message ?: "加载失败", null, null, null, 231) }
        }
    }

    private suspend fun addChannel() {
        val current = viewModel.state.value as AddRssUiState
        val preview = current.preview ?: return
        if (current.isSubmitting) return
        // Mask 235 sets isSubmitting and clears errorMessage.
        update { AddRssUiState.copy(it, null, null, true, false, null, null, null, null, 235) }
        val result = asResult<RssChannel?>(viewModel.repository.importFrom(preview))
        val channel = result.getOrNull()
        if (channel != null) {
            // Mask 123 ends the submit and sets createdChannelId.
            update { AddRssUiState.copy(it, null, null, false, false, null, null, null, channel.id, 123) }
        } else {
            update { AddRssUiState.copy(it, null, null, false, false, result.exceptionOrNull()?.message ?: "添加失败", null, null, null, 235) }
        }
    }
}
