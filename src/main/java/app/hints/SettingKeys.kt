package app.hints

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys of the "settings" preferences store (HintToastManager reads them, the edit blocks in
 * WatchTask 20/21, DispatchLambda 8 and PreferenceToggleJob 1 write them). The tree names none of
 * the key strings; these are plain descriptive names, which only need to agree within the app
 * because a fresh install starts with an empty store.
 */
object SettingKeys {
    /** The cache budget in bytes (ContinuationSwitch 21 clamps it to 512 MiB..4 GiB). */
    @JvmField val CACHE_SIZE: Preferences.Key<Long> = longPreferencesKey("cache_size_bytes")

    /** The media-cache option's code (PreferenceOption.code); WatchTask 21 writes it. */
    @JvmField val OPTION_CODE: Preferences.Key<Int> = intPreferencesKey("media_cache_option")

    /** The playback start volume limit in percent, -1 for none; WatchTask 20 writes it. */
    @JvmField val indexKey: Preferences.Key<Int> = intPreferencesKey("start_volume_limit")

    // The LLM summary settings, in LlmConnectivityState's order: provider, model, base URL, enabled.
    @JvmField val FIRST_TEXT: Preferences.Key<String> = stringPreferencesKey("llm_provider")
    @JvmField val SECOND_TEXT: Preferences.Key<String> = stringPreferencesKey("llm_model")
    @JvmField val THIRD_TEXT: Preferences.Key<String> = stringPreferencesKey("llm_base_url")
    @JvmField val FIRST_SWITCH: Preferences.Key<Boolean> = booleanPreferencesKey("llm_enabled")

    // Switches read through ContinuationSwitch 27, 28 and its last branch.
    @JvmField val SECOND_SWITCH: Preferences.Key<Boolean> = booleanPreferencesKey("fetching")
    @JvmField val THIRD_SWITCH: Preferences.Key<Boolean> = booleanPreferencesKey("shown")
    @JvmField val FOURTH_SWITCH: Preferences.Key<Boolean> = booleanPreferencesKey("fourth_switch")

    /** DispatchLambda 8 writes 3 here. */
    @JvmField val MAX_ITEMS: Preferences.Key<Int> = intPreferencesKey("max_items")

    // One key per HintToastManager flow that FlowSource2 kinds 6..20 and PreferenceFlow read,
    // each named after the flow its callers read.
    @JvmField val ATTEMPTS: Preferences.Key<Boolean> = booleanPreferencesKey("attempts")
    @JvmField val TOAST: Preferences.Key<Int> = intPreferencesKey("toast")
    @JvmField val TIME: Preferences.Key<Boolean> = booleanPreferencesKey("time")
    @JvmField val STATE: Preferences.Key<Boolean> = booleanPreferencesKey("state")
    @JvmField val MODE: Preferences.Key<Boolean> = booleanPreferencesKey("mode")
    @JvmField val HINT_STATE: Preferences.Key<Boolean> = booleanPreferencesKey("hint_state")
    // The settings page's AI 总结 switch is the LLM feature switch that the connection page saves with
    // its service and the article's AI总结 checks (FIRST_SWITCH).
    @JvmField val RESET: Preferences.Key<Boolean> = FIRST_SWITCH
    @JvmField val RATE: Preferences.Key<Boolean> = booleanPreferencesKey("rate")
    @JvmField val LIMIT: Preferences.Key<Boolean> = booleanPreferencesKey("limit")
    @JvmField val DURATION: Preferences.Key<Int> = intPreferencesKey("duration")
    @JvmField val ENABLED: Preferences.Key<Boolean> = booleanPreferencesKey("enabled")
    @JvmField val TEXT_SIZE: Preferences.Key<Int> = intPreferencesKey("text_size")
    @JvmField val ONLINE: Preferences.Key<Boolean> = booleanPreferencesKey("online")
    @JvmField val PLAYER_ENABLED: Preferences.Key<Boolean> = booleanPreferencesKey("player_enabled")
}
