/*
 * Wraps one preferences DataStore. The public flow fields read from host.data, and the setters
 * write through host.edit, most of them writing a single key, so a flow sees a write on its next
 * emission. showHintIfDue keeps per-block counters under keys built from the block id. Inside one
 * edit it decides whether a hint may show, allowing at most one showing per 12 hours for each
 * block.
 */
package app.hints

import app.feed.FeedFlow
import app.feed.FlowSource2
import app.database.WatchTask
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

class HintToastManager(
    /** The "settings" preferences store (ServiceProvider 12). */
    val host: DataStore<Preferences>
) {

    /** Read as maxItemsOf(prefs) by FeedFlow kind 4. */
    @JvmField val maxItems = FeedFlow(host.data, this, 4)
    @JvmField val llmProvider = FlowSource2<String>(host.data, 23)
    @JvmField val llmModel = FlowSource2<String>(host.data, 24)
    @JvmField val llmBaseUrl = FlowSource2<String>(host.data, 25)
    @JvmField val llmEnabled = FlowSource2<Boolean>(host.data, 26)
    @JvmField val fetching = FlowSource2<Boolean>(host.data, 27)
    @JvmField val shownFlow = FlowSource2<Boolean>(host.data, 28)
    @JvmField val online = PreferenceFlow(host.data, 1)
    @JvmField val enabledFlow = PreferenceFlow(host.data, 0)
    @JvmField val attemptsFlow = FlowSource2<Boolean>(host.data, 6)
    @JvmField val toastFlow = FlowSource2<Int>(host.data, 7)
    @JvmField val timeFlow = FlowSource2<Boolean>(host.data, 8)
    @JvmField val stateFlow = FlowSource2<Boolean>(host.data, 9)

    init {
        // Read, result not kept
        host.data
    }

    @JvmField val modeFlow = FlowSource2<Boolean>(host.data, 10)
    @JvmField val hintState = FlowSource2<Boolean>(host.data, 11)
    @JvmField val toastState = FlowSource2<Int?>(host.data, 12)
    @JvmField val resetFlow = FlowSource2<Boolean>(host.data, 13)
    @JvmField val rateFlow = FlowSource2<Boolean>(host.data, 14)
    @JvmField val limitFlow = FlowSource2<Boolean>(host.data, 15)
    @JvmField val durationFlow = FlowSource2<Int>(host.data, 16)
    @JvmField val enabled = FlowSource2<Boolean>(host.data, 17)
    @JvmField val textSize = FlowSource2<Int>(host.data, 18)
    @JvmField val threshold = FlowSource2<Int?>(host.data, 19)
    @JvmField val countFlow = FlowSource2<Int?>(host.data, 20)
    /** The cache budget in bytes (CacheManager compares it with the cache's byte totals). */
    @JvmField val combinedFlow = FlowSource2<Long>(host.data, 21)
    @JvmField val lastToastFlow = FlowSource2<PreferenceOption>(host.data, 22)

    /** FeedFlow kind 4 maps each settings value through this; 3 is what DispatchLambda 8 writes. */
    fun maxItemsOf(prefs: Preferences): Int = prefs[SettingKeys.MAX_ITEMS] ?: 3

    // Each setter writes the one key its flow reads.
    @Suppress("UNCHECKED_CAST")
    suspend fun setVolumeLimit(limit: Int?) {
        // Unlike the other setters, this one does not go through write: the edit block is a
        // WatchTask built from 20 and the limit.
        host.edit(WatchTask(20, null, limit) as suspend (MutablePreferences) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun setMediaCacheOption(option: PreferenceOption) {
        host.edit(WatchTask(21, null, option) as suspend (MutablePreferences) -> Unit)
    }

    /** Stored as given; the reader clamps it to 512 MiB..4 GiB. */
    suspend fun setCacheSize(bytes: Long) = write(SettingKeys.CACHE_SIZE, bytes)
    /**
     * All four keys change in one edit transaction, so a reader never sees old and new values
     * mixed.
     */
    suspend fun setLlmSettings(provider: String, model: String, baseUrl: String, enabled: Boolean) {
        host.edit { prefs ->
            prefs[SettingKeys.FIRST_TEXT] = provider
            prefs[SettingKeys.SECOND_TEXT] = model
            prefs[SettingKeys.THIRD_TEXT] = baseUrl
            prefs[SettingKeys.FIRST_SWITCH] = enabled
        }
    }
    suspend fun setMaxItems(value: Int) = write(SettingKeys.MAX_ITEMS, value)
    suspend fun setFetching(value: Boolean) = write(SettingKeys.SECOND_SWITCH, value)
    suspend fun setShown(value: Boolean) = write(SettingKeys.THIRD_SWITCH, value)
    suspend fun setOnline(value: Boolean) = write(SettingKeys.ONLINE, value)
    suspend fun setPlayerEnabled(value: Boolean) = write(SettingKeys.PLAYER_ENABLED, value)
    suspend fun setAttempts(value: Boolean) = write(SettingKeys.ATTEMPTS, value)
    suspend fun setToast(value: Int) = write(SettingKeys.TOAST, value)
    suspend fun setTime(value: Boolean) = write(SettingKeys.TIME, value)
    suspend fun setState(value: Boolean) = write(SettingKeys.STATE, value)
    suspend fun setMode(value: Boolean) = write(SettingKeys.MODE, value)
    suspend fun setHintState(value: Boolean) = write(SettingKeys.HINT_STATE, value)
    suspend fun setReset(value: Boolean) = write(SettingKeys.RESET, value)
    suspend fun setRate(value: Boolean) = write(SettingKeys.RATE, value)
    suspend fun setLimit(value: Boolean) = write(SettingKeys.LIMIT, value)
    suspend fun setDuration(value: Int) = write(SettingKeys.DURATION, value)
    suspend fun setEnabled(value: Boolean) = write(SettingKeys.ENABLED, value)
    suspend fun setTextSize(value: Int) = write(SettingKeys.TEXT_SIZE, value)

    /**
     * The shared T makes a key and a value of different types fail to compile.
     */
    private suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        host.edit { prefs -> prefs[key] = value }
    }

    /**
     * Returns true only for a positive blockId whose last toast is at or before 12 hours ago.
     * Every call with a positive id also increments the attempt counter, whether or not the hint
     * is due.
     */
    suspend fun showHintIfDue(
        blockId: Long,
        nowMillis: Long
    ): Boolean {
        // Zero and negative ids return false without touching the store.
        if (blockId <= 0) return false
        // Each block has its own attempt count and cooldown timestamp.
        val attemptsKey = longPreferencesKey("temp_original_mode_hint_attempts_$blockId")
        val toastKey = longPreferencesKey("temp_original_mode_hint_last_toast_$blockId")
        // Start of the 12-hour window before now
        val cooldownStart = nowMillis - 43200000L
        // This is set inside the transform and read only after edit returns, so it matches what
        // was written.
        var shouldDisplay = false
        host.edit { prefs ->
            val attempts = prefs[attemptsKey] ?: 0L
            prefs[attemptsKey] = attempts + 1
            val lastToast = prefs[toastKey] ?: 0L
            // With nowMillis 50,000,000, cooldownStart is 6,800,000. A stored 6,800,000 or
            // earlier, or a missing value read as 0, lets the hint show.
            if (lastToast <= cooldownStart) {
                // Storing nowMillis restarts the window, so further calls within 12 hours return
                // false.
                prefs[toastKey] = nowMillis
                shouldDisplay = true
            }
        }
        return shouldDisplay
    }
}
