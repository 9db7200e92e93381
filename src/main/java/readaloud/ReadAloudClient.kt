package readaloud

import app.favorite.ReadAloudSettingsState
import app.player.MultiLambda
import app.reader.SynthesizeAudioJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import settings.ApiKeyStore
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Turns text into an audio file through the configured speech service: SynthesizeAudioJob (mode 1)
 * checks the text and key, builds the provider's request here, runs it on [httpClient] and writes
 * the audio. The read-aloud controller writes each part of an article to its cache folder; the
 * settings screen's voice test goes through [synthesize] with the form or the saved settings.
 */
class ReadAloudClient(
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
        return synthesize(PREVIEW_TEXT, key, state.toConfig(), File(cacheDir, "preview.mp3")).getOrThrow()
    }

    /**
     * The settings screen's voice test (RunTestJob 1): the preview synthesized with [state] (the
     * saved settings when none is given); the result is the audio's size in bytes, or the failure.
     */
    suspend fun fetchTestResult(state: ReadAloudSettingsState = ReadAloudSettingsStore.load(apiKeyStore)): Result<Long> =
        runCatching { synthesize(state).length() }

    /** Writes the speech of [text] to [file] on the IO dispatcher (SynthesizeAudioJob); the file, or why it failed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun synthesize(text: String, apiKey: String, config: ReadAloudConfig, file: File): Result<File> =
        withContext(Dispatchers.IO, SynthesizeAudioJob(this, text, apiKey, config, file, null) as suspend CoroutineScope.() -> Result<File>)

    companion object {
        const val PREVIEW_TEXT = "朗读测试"

        private val JSON = "application/json; charset=utf-8".toMediaType()

        /** The base URL without its trailing slashes, followed by [path]. */
        private fun endpoint(baseUrl: String, path: String) = baseUrl.trim().trimEnd('/') + path

        /** OPENAI and OPENAI_COMPATIBLE: `audio/speech` under the base URL with model, voice and input; the key as a bearer token. */
        @JvmStatic
        fun buildDefaultRequest(client: ReadAloudClient, config: ReadAloudConfig, apiKey: String, text: String): Request {
            val body = JSONObject().put("model", config.model).put("voice", config.voiceName).put("input", text)
            return Request.Builder()
                .url(endpoint(config.baseUrl, "/audio/speech"))
                .header("Authorization", "Bearer " + apiKey.trim())
                .post(body.toString().toRequestBody(JSON))
                .build()
        }

        /**
         * AZURE: SSML with the voice (its language is the voice name's first two parts, zh-CN for
         * zh-CN-XiaoxiaoNeural) to the region's endpoint, or to the base URL when one is set; the key
         * as the subscription key; an MP3 back.
         */
        @JvmStatic
        fun buildSecondProviderRequest(client: ReadAloudClient, config: ReadAloudConfig, apiKey: String, text: String): Request {
            val language = config.voiceName.split('-').take(2).joinToString("-")
            val escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;")
            val ssml = "<speak version='1.0' xml:lang='$language'><voice name='${config.voiceName}'>$escaped</voice></speak>"
            val base = config.baseUrl.ifBlank { "https://${config.region}.tts.speech.microsoft.com" }
            return Request.Builder()
                .url(endpoint(base, "/cognitiveservices/v1"))
                .header("Ocp-Apim-Subscription-Key", apiKey.trim())
                .header("X-Microsoft-OutputFormat", "audio-24khz-48kbitrate-mono-mp3")
                .post(ssml.toRequestBody("application/ssml+xml; charset=utf-8".toMediaType()))
                .build()
        }

        /** ELEVENLABS: `text-to-speech/<voice id>` under the base URL with the text and model; the key in xi-api-key; an MP3 back. */
        @JvmStatic
        fun buildThirdProviderRequest(client: ReadAloudClient, config: ReadAloudConfig, apiKey: String, text: String): Request {
            val body = JSONObject().put("text", text).put("model_id", config.model)
            return Request.Builder()
                .url(endpoint(config.baseUrl, "/text-to-speech/" + config.voiceName))
                .header("xi-api-key", apiKey.trim())
                .header("Accept", "audio/mpeg")
                .post(body.toString().toRequestBody(JSON))
                .build()
        }

        /**
         * VOLCENGINE: the one-way streaming request under the base URL with the speaker and text; the
         * app id, key and resource id in its headers. The reply is a stream of JSON lines
         * (synthesizeToFile).
         */
        @JvmStatic
        fun buildFourthProviderRequest(client: ReadAloudClient, config: ReadAloudConfig, apiKey: String, text: String): Request {
            val params = JSONObject().put("text", text).put("speaker", config.voiceName)
                .put("audio_params", JSONObject().put("format", "mp3").put("sample_rate", 24000))
            val body = JSONObject().put("user", JSONObject().put("uid", config.appId)).put("req_params", params)
            return Request.Builder()
                .url(endpoint(config.baseUrl, "/api/v3/tts/unidirectional"))
                .header("X-Api-App-Id", config.appId)
                .header("X-Api-Access-Key", apiKey.trim())
                .header("X-Api-Resource-Id", config.resourceId)
                .post(body.toString().toRequestBody(JSON))
                .build()
        }

        /**
         * Runs [request] and writes the audio of its streamed reply to [file]: each line is one JSON
         * object whose base64 "data" is the next piece of audio (MultiLambda 12) until the end code;
         * an error code throws with its message. A failed response throws with its "message" (or
         * error.message), or "HTTP code".
         */
        @JvmStatic
        fun synthesizeToFile(client: ReadAloudClient, request: Request, file: File) {
            client.httpClient.newCall(request).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful) {
                    val detail = runCatching {
                        val json = JSONObject(body?.string().orEmpty())
                        json.optJSONObject("error")?.optString("message") ?: json.optString("message")
                    }.getOrNull().orEmpty()
                    throw IllegalStateException(detail.ifBlank { "HTTP " + response.code })
                }
                val audio = ByteArrayOutputStream()
                val ended = kotlin.jvm.internal.Ref.BooleanRef()
                val onPart = MultiLambda(audio, 12, ended)
                body?.charStream()?.buffered()?.useLines { lines ->
                    for (line in lines) {
                        if (line.isNotBlank()) onPart.invoke(JSONObject(line))
                        if (ended.element) break
                    }
                }
                file.parentFile?.mkdirs()
                file.writeBytes(audio.toByteArray())
            }
        }
    }
}
