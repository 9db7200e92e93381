package settings

import android.content.SharedPreferences
import app.favorite.ReadAloudSettingsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import readaloud.ReadAloudSettingsStore
import readaloud.ReadAloudProvider

/**
 * The read-aloud settings of SpeechViewModel: the saved form (loadReadAloudSettings) and each
 * stored value as a flow that emits again when the value is written (RunTestJob 0 follows them).
 * They live where ReadAloudSettingsStore keeps them, in the read-aloud encrypted store next to the
 * API key; language, speech rate and pitch have keys of their own there and read as "", 1 and 1
 * until written.
 */
class SettingsRepository(@JvmField val apiKeyStore: ApiKeyStore) {

    val engine: Flow<String> = stored { it.getString(ReadAloudSettingsStore.KEY_PROVIDER, null) ?: ReadAloudProvider.tabs.first().name }
    val voice: Flow<String> = stored { it.getString(ReadAloudSettingsStore.KEY_VOICE, null).orEmpty() }
    val language: Flow<String> = stored { it.getString(KEY_LANGUAGE, null).orEmpty() }
    val serverUrl: Flow<String> = stored { it.getString(ReadAloudSettingsStore.KEY_BASE_URL, null).orEmpty() }
    val apiKey: Flow<String> = stored { it.getString(ReadAloudSettingsStore.KEY_API_KEY, null).orEmpty() }
    val model: Flow<String> = stored { it.getString(ReadAloudSettingsStore.KEY_MODEL, null).orEmpty() }
    val speechRate: Flow<Float> = stored { it.getFloat(KEY_SPEECH_RATE, 1f) }
    val pitch: Flow<Float> = stored { it.getFloat(KEY_PITCH, 1f) }

    /** The settings form as saved (ReadAloudSettingsStore.load). */
    fun loadReadAloudSettings(store: ApiKeyStore): ReadAloudSettingsState = ReadAloudSettingsStore.load(store)

    /**
     * One stored value: the current one first, then each change. The encrypted store is slow to
     * open, so it is read on Dispatchers.IO.
     */
    private fun <T> stored(read: (SharedPreferences) -> T): Flow<T> = callbackFlow {
        val prefs = ReadAloudSettingsStore.prefs(apiKeyStore)
        trySend(read(prefs))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, _ -> trySend(read(changed)) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged().flowOn(Dispatchers.IO)

    companion object {
        const val KEY_LANGUAGE = "language"
        const val KEY_SPEECH_RATE = "speech_rate"
        const val KEY_PITCH = "pitch"
    }
}
