package readaloud

import app.favorite.ReadAloudSettingsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import settings.ApiKeyStore
import java.io.File

/**
 * Turns text into an audio file through the configured speech service: the OpenAI-style
 * `audio/speech` request (model, voice, input) under the base URL, the key as a bearer token.
 * The read-aloud controller writes each part of an article to its cache folder; the settings
 * screen's voice preview (SpeechViewModel.previewVoice) goes through [synthesize] with the form.
 */
class SynthesisService(
    @JvmField val httpClient: OkHttpClient,
    @JvmField val cacheDir: File,
    @JvmField val apiKeyStore: ApiKeyStore,
) {
    /**
     * The voice preview: a short sample with the form's settings and its key input, or the saved
     * key when the input is blank.
     */
    suspend fun synthesize(state: ReadAloudSettingsState): File {
        val key = state.apiKeyInput.trim().ifBlank { ReadAloudSettingsStore.apiKey(apiKeyStore) }
        return synthesize(PREVIEW_TEXT, key, state.toConfig(), File(cacheDir, "preview.mp3"))
    }

    /**
     * The settings screen's voice test (RunTestJob 1): the preview synthesized with [state] (the
     * saved settings when none is given); the result is the audio's size in bytes, or the failure.
     */
    suspend fun fetchTestResult(state: ReadAloudSettingsState = ReadAloudSettingsStore.load(apiKeyStore)): Result<Long> =
        runCatching { synthesize(state).length() }

    /**
     * Writes the speech of [text] to [file] and returns it. Blank text or key throws before any
     * request; a failed response throws with the service's error.message, or "HTTP code".
     */
    suspend fun synthesize(text: String, apiKey: String, config: ReadAloudConfig, file: File): File =
        withContext(Dispatchers.IO) {
            val input = text.trim()
            require(input.isNotEmpty()) { "朗读内容为空" }
            require(apiKey.isNotBlank()) { "未配置朗读 API Key" }
            val body = JSONObject()
                .put("model", config.model)
                .put("voice", config.voiceName)
                .put("input", input)
                .toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder()
                .url(config.baseUrl.trimEnd('/') + "/audio/speech")
                .header("Authorization", "Bearer " + apiKey.trim())
                .post(body)
                .build()
            httpClient.newCall(request).execute().use { response ->
                val bytes = response.body?.bytes() ?: ByteArray(0)
                if (!response.isSuccessful) {
                    val detail = runCatching {
                        JSONObject(String(bytes, Charsets.UTF_8)).optJSONObject("error")?.optString("message")
                    }.getOrNull().orEmpty()
                    throw IllegalStateException(detail.ifBlank { "HTTP " + response.code })
                }
                file.parentFile?.mkdirs()
                file.writeBytes(bytes)
            }
            file
        }

    companion object {
        const val PREVIEW_TEXT = "朗读测试"
    }
}
