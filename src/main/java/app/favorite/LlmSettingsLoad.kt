package app.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * LlmSettingsViewModel's start (LlmSettingsLoad(14, null, viewModel)): the stored provider, model,
 * base URL and switch follow into the screen state for as long as the view model lives, each time
 * with whether a key is stored. The message and the test status are left as they are.
 */
class LlmSettingsLoad(
    private val kind: Int,
    completion: Continuation<*>?,
    private val owner: LlmSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = owner.settingsRepository
        combine(settings.llmProvider, settings.llmModel, settings.llmBaseUrl, settings.llmEnabled) { provider, model, baseUrl, enabled ->
            LlmDraft(provider, model, baseUrl, "", enabled)
        }.collect { draft ->
            // The key store is encrypted and slow to open, so it is read off the main thread.
            val hasApiKey = withContext(Dispatchers.IO) { owner.llmApiKeyStore.canUseLlmSummary() }
            owner.state.update {
                LlmConnectivityState.`copy$default`(it as LlmConnectivityState, draft.provider, draft.model, draft.baseUrl, draft.enabled, hasApiKey, null, null, 96)
            }
        }
    }
}
