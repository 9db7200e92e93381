package app.favorite

import readaloud.ReadAloudSettingsStore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import readaloud.ReadAloudProvider
import readaloud.ReadAloudClient
import settings.ApiKeyStore
import settings.SettingsRepository
import kotlinx.coroutines.flow.update

class SpeechViewModel(
    val settingsRepository: SettingsRepository,
    val apiKeyStore: ApiKeyStore,
    val synthesisService: ReadAloudClient,
) : ViewModel() {
    /**
     * Defaults shown until loadSettings replaces the whole state. That load runs once, from init.
     */
    @JvmField val settingsState = MutableStateFlow(
        ReadAloudSettingsState(
            ReadAloudProvider.OPENAI,
            "gpt-4o-mini-tts",
            "alloy",
            "https://api.openai.com/v1",
            "",
            "",
            "",
            true,
            false,
            "",
            null,
            ResultsEmptyState.INSTANCE,
        ),
    )
    val settingsFlow: MutableStateFlow<ReadAloudSettingsState> = settingsState

    init {
        viewModelScope.launch { loadSettings() }
    }

    private suspend fun loadSettings() {
        settingsState.value = settingsRepository.loadReadAloudSettings(apiKeyStore)
    }

    /**
     * The stored settings changed (RunTestJob 0 follows them): the form shows the saved values
     * again, while the key being typed, the save message and the test status stay (mask 511 keeps
     * the first nine fields of the loaded form).
     */
    suspend fun onSettingsChanged(settings: Any?) {
        val loaded = withContext(Dispatchers.IO) { settingsRepository.loadReadAloudSettings(apiKeyStore) }
        settingsState.update { current ->
            ReadAloudSettingsState.copy(loaded, null, null, null, null, null, null, null, false, false,
                current.apiKeyInput, current.saveMessage, current.testStatus, 511)
        }
    }

    /**
     * Synthesizes from the state at call time, on the IO dispatcher. Failures come back as a
     * failed Result rather than being thrown.
     */
    suspend fun previewVoice() = withContext(Dispatchers.IO) {
        runCatching { synthesisService.synthesize(settingsState.value) }
    }

    /** The read-aloud page's fields as typed: each given value replaces its field in the form. */
    fun edit(baseUrl: String? = null, model: String? = null, voice: String? = null, apiKeyInput: String? = null,
             region: String? = null, appId: String? = null, resourceId: String? = null) {
        settingsState.update {
            ReadAloudSettingsState(it.provider, model ?: it.model, voice ?: it.voice, baseUrl ?: it.baseUrl, region ?: it.region, appId ?: it.appId,
                resourceId ?: it.resourceId, it.enabled, it.hasSavedApiKey, apiKeyInput ?: it.apiKeyInput, it.saveMessage, it.testStatus)
        }
    }

    /**
     * The page's 保存: the form goes into the read-aloud store (ReadAloudSettingsStore.save; a blank
     * key field keeps the saved key), and the form shows what was stored, with the key field cleared.
     */
    fun save() {
        viewModelScope.launch {
            val form = settingsState.value
            val saved = withContext(Dispatchers.IO) {
                ReadAloudSettingsStore.save(apiKeyStore, form)
                settingsRepository.loadReadAloudSettings(apiKeyStore)
            }
            settingsState.update {
                ReadAloudSettingsState.copy(saved, null, null, null, null, null, null, null, false, false, null, "已保存", it.testStatus, 1023)
            }
        }
    }
}
