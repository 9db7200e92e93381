package app.favorite

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hints.HintToastManager
import app.hints.LlmApiKeyStore
import app.sync3.FeedRepository
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import llm.UrlNormalizer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * The LLM summary of one item, as the detail menu (summaryState; the article page opens the item
 * with open), the summary screen (state, load, refresh) and the retry action (uiState, reload:
 * ContinuationSwitchTask 20) read it. The item is watched through the first commit's
 * toggleFavorite and TitleUpdater kind 1, which read its title and text and start the summary
 * (start) when asked to or, on the article page, with 自动总结 and AI 总结 on. The summary
 * is asked of the LLM service the settings name (provider, model, base URL; the key in the LLM key
 * store), as the connection check asks it: the chosen prompt preset and the article's text in one
 * user message to chat/completions. The reply's text and token usage are shown.
 */
class LlmSummaryViewModel(
    @JvmField val repository: FeedRepository,
    @JvmField val hintManager: HintToastManager,
    @JvmField val keyStore: LlmApiKeyStore,
) : ViewModel() {
    /** Starts idle for no item (mask 1: item id -1). */
    @JvmField
    val uiState = MutableStateFlow(LlmSummaryUiState(-1L, 1))

    /** The same flow, read-only, for the screens that only draw it. */
    @JvmField
    val summaryState: StateFlow<LlmSummaryUiState> = uiState

    val state: StateFlow<LlmSummaryUiState> get() = summaryState

    /** The summaries made while this view model lives, by item id. */
    private val cache = HashMap<Long, LlmSummaryUiState>()

    /** The request for the current item's summary. */
    private var request: Job? = null

    /** The current item's watch (toggleFavorite): its title and text, kept as they change. */
    private var watch: Job? = null

    /** The current item's title and plain text, as TitleUpdater (kind 1) reads them from the item and its channel. */
    var title: String = ""
    var content: String = ""

    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .build()

    /**
     * The summary screen: shows the summary of itemId, with loadFromCache one made before, else the
     * service is asked as soon as the article's text is there.
     */
    fun load(itemId: Long, loadFromCache: Boolean) {
        watch(itemId, true, loadFromCache)
    }

    /**
     * The article page, as it opens: the item is watched, and its summary starts by itself only with
     * 自动总结 and AI 总结 on (toggleFavorite).
     */
    fun open(itemId: Long) {
        watch(itemId, false, true)
    }

    /** Starts watching itemId (toggleFavorite with [refreshRemote]); a summary made before is shown when [loadFromCache]. */
    private fun watch(itemId: Long, refreshRemote: Boolean, loadFromCache: Boolean) {
        val cached = if (loadFromCache) cache[itemId] else null
        request?.cancel()
        watch?.cancel()
        title = ""
        content = ""
        uiState.value = cached ?: LlmSummaryUiState(itemId, 0)
        if (itemId <= 0L) return
        watch = viewModelScope.launch { toggleFavorite(this@LlmSummaryViewModel, refreshRemote, itemId) }
    }

    /**
     * Asks the service for the current item's summary (TitleUpdater, once the text is there):
     * Generating until it answers, then Done or the error. Without text it waits for it.
     */
    fun start() {
        val itemId = uiState.value.itemId
        if (content.isBlank()) {
            uiState.update { it.copy(status = WaitingStatus, message = "") }
            return
        }
        request?.cancel()
        uiState.value = LlmSummaryUiState(itemId, GeneratingStatus, "", null, null, null)
        request = viewModelScope.launch {
            val result = runCatching { summarize(itemId) }
            if (result.exceptionOrNull() is CancellationException) return@launch
            uiState.value = result.getOrElse { LlmSummaryUiState(itemId, ErrorStatus(it.message ?: it.toString()), "", null, null, null) }
            result.getOrNull()?.let { cache[itemId] = it }
        }
    }

    /** Asks for the current item's summary again, past the one made before. */
    fun refresh() {
        watch(uiState.value.itemId, true, false)
    }

    /** The retry action: the caller has already put an error back to idle. */
    fun reload() {
        refresh()
    }

    private suspend fun summarize(itemId: Long): LlmSummaryUiState {
        val apiKey = (keyStore.prefs.value as SharedPreferences).getString("llm_api_key", "").orEmpty()
        require(apiKey.isNotBlank()) { "未配置 API Key" }
        val provider = hintManager.llmProvider.first()
        val baseUrl = UrlNormalizer.normalize(provider, hintManager.llmBaseUrl.first())
        require(baseUrl.isNotEmpty()) { "无法解析 Base URL" }
        val model = hintManager.llmModel.first().ifEmpty { LlmProvider.defaultModel(provider) }
        // The preset picked on the prompt page (0 until one is picked: the first).
        val presetId = hintManager.durationFlow.first()
        val preset = SummaryPrompts.prompts.firstOrNull { it.index == presetId } ?: SummaryPrompts.prompts.first()
        val article = listOf(title, content)
            .filter { it.isNotBlank() }
            .joinToString("\n")
        val body = JSONObject()
            .put("model", model)
            .put("messages", JSONArray().put(JSONObject().put("role", "user").put("content", preset.prompt + "\n\n" + article)))
            .toString()
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/chat/completions")
            .header("Authorization", "Bearer $apiKey")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        return withContext(Dispatchers.IO) {
            httpClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val json = runCatching { JSONObject(text) }.getOrNull()
                if (!response.isSuccessful) {
                    throw IllegalStateException(json?.optJSONObject("error")?.optString("message")?.takeIf { it.isNotEmpty() } ?: "HTTP ${response.code}")
                }
                val reply = json?.optJSONArray("choices")?.optJSONObject(0)?.optJSONObject("message")?.optString("content")?.trim()
                if (reply.isNullOrEmpty()) throw IllegalStateException("（无回复内容）")
                val usage = json.optJSONObject("usage")
                fun tokens(name: String): Int? = usage?.takeIf { it.has(name) }?.optInt(name)
                LlmSummaryUiState(itemId, DoneStatus, reply, tokens("prompt_tokens"), tokens("completion_tokens"), tokens("total_tokens"))
            }
        }
    }
}

/** TitleUpdater's change of the summary's status, with its text ([message]); the token counts stay. */
fun LlmSummaryUiState.copy(status: SummaryStatus, message: String): LlmSummaryUiState =
    LlmSummaryUiState.copy(this, status, message, null, null, null, 56)
