package app.feed

import androidx.datastore.preferences.core.Preferences
import app.hints.IntegerPrefs
import app.hints.SettingKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One setting of the "settings" preferences store: [kind] picks which key is read from each
 * [source] value and the default a missing key gives (HintToastManager builds kinds 6..28; the
 * defaults are the initial values its callers' stateIn/collectAsState use). Kinds 21..28 map
 * through ContinuationSwitch.
 */
@Suppress("UNCHECKED_CAST")
class FlowSource2<T>(val source: Flow<Preferences>, val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val downstream = collector as FlowCollector<Any?>
        if (kind >= 21) {
            source.collect(ContinuationSwitch(downstream, kind))
            return
        }
        source.collect { prefs -> downstream.emit(read(prefs)) }
    }

    private fun read(prefs: Preferences): Any? = when (kind) {
        6 -> prefs[SettingKeys.ATTEMPTS] ?: true
        7 -> prefs[SettingKeys.TOAST] ?: 14
        8 -> prefs[SettingKeys.TIME] ?: true
        9 -> prefs[SettingKeys.STATE] ?: true
        10 -> prefs[SettingKeys.MODE] ?: true
        11 -> prefs[SettingKeys.HINT_STATE] ?: false
        // 12, 19 and 20 are the same volume limit, read by the settings screen and the two players.
        12, 19, 20 -> volumeLimit(prefs)
        13 -> prefs[SettingKeys.RESET] ?: false
        14 -> prefs[SettingKeys.RATE] ?: false
        15 -> prefs[SettingKeys.LIMIT] ?: false
        16 -> prefs[SettingKeys.DURATION] ?: 0
        17 -> prefs[SettingKeys.ENABLED] ?: false
        18 -> prefs[SettingKeys.TEXT_SIZE] ?: 14
        else -> throw IllegalArgumentException("FlowSource2 kind $kind")
    }

    /**
     * The start volume limit: unset gives 10 (the first option, the callers' initial value), a
     * stored -1 (WatchTask 20's "no limit") gives null, anything else snaps to an option.
     */
    private fun volumeLimit(prefs: Preferences): Int? {
        val stored = prefs[SettingKeys.indexKey] ?: return IntegerPrefs.options[0] as Int
        return IntegerPrefs.normalize(stored)
    }
}
