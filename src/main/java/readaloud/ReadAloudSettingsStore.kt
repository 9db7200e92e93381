package readaloud

import android.content.SharedPreferences
import app.favorite.ReadAloudSettingsState
import app.favorite.ResultsEmptyState
import settings.ApiKeyStore

/**
 * The saved read-aloud settings. They live in the read-aloud encrypted store (ApiKeyStore.prefs,
 * "read_aloud_secure_prefs") next to the API key. The first commit names none of the keys; these
 * are this file's.
 */
object ReadAloudSettingsStore {
    const val KEY_PROVIDER = "provider"
    const val KEY_MODEL = "model"
    const val KEY_VOICE = "voice"
    const val KEY_BASE_URL = "base_url"
    const val KEY_REGION = "region"
    const val KEY_APP_ID = "app_id"
    const val KEY_RESOURCE_ID = "resource_id"
    const val KEY_ENABLED = "enabled"
    const val KEY_API_KEY = "api_key"

    @JvmStatic
    fun prefs(store: ApiKeyStore): SharedPreferences = store.prefs.value as SharedPreferences

    /** The saved key; "" when none is saved. */
    @JvmStatic
    fun apiKey(store: ApiKeyStore): String = prefs(store).getString(KEY_API_KEY, null).orEmpty()

    /**
     * The settings form as saved. Nothing saved yet gives the first tab with its defaults and
     * read-aloud on, as the settings screen starts; an unknown provider name falls back to it too.
     */
    @JvmStatic
    fun load(store: ApiKeyStore): ReadAloudSettingsState {
        val prefs = prefs(store)
        val provider = ReadAloudProvider.tabs.firstOrNull { it.name == prefs.getString(KEY_PROVIDER, null) }
            ?: ReadAloudProvider.tabs.first()
        return ReadAloudSettingsState(
            provider,
            prefs.getString(KEY_MODEL, null) ?: provider.defaultModel,
            prefs.getString(KEY_VOICE, null) ?: provider.defaultVoice,
            prefs.getString(KEY_BASE_URL, null) ?: provider.defaultBaseUrl,
            prefs.getString(KEY_REGION, null).orEmpty(),
            prefs.getString(KEY_APP_ID, null).orEmpty(),
            prefs.getString(KEY_RESOURCE_ID, null) ?: provider.defaultResourceId,
            prefs.getBoolean(KEY_ENABLED, true),
            apiKey(store).isNotBlank(),
            "",
            null,
            ResultsEmptyState.INSTANCE,
        )
    }

    /** Saves the form; a blank key input keeps the saved key. */
    @JvmStatic
    fun save(store: ApiKeyStore, state: ReadAloudSettingsState) {
        val editor = prefs(store).edit()
            .putString(KEY_PROVIDER, state.provider.name)
            .putString(KEY_MODEL, state.model)
            .putString(KEY_VOICE, state.voice)
            .putString(KEY_BASE_URL, state.baseUrl)
            .putString(KEY_REGION, state.region)
            .putString(KEY_APP_ID, state.appId)
            .putString(KEY_RESOURCE_ID, state.resourceId)
            .putBoolean(KEY_ENABLED, state.enabled)
        if (state.apiKeyInput.isNotBlank()) {
            editor.putString(KEY_API_KEY, state.apiKeyInput.trim())
        }
        editor.apply()
    }
}
