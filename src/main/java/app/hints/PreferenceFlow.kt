package app.hints

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A switch of the "settings" preferences store that is on until it is written: [kind] 0 is the
 * player's enabled switch (HintToastManager.enabledFlow), 1 the online switch (online); both
 * callers collect them with the initial value true.
 */
class PreferenceFlow(val source: Flow<Preferences>, val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val key = if (kind == 0) SettingKeys.PLAYER_ENABLED else SettingKeys.ONLINE
        source.collect { prefs -> collector.emit(prefs[key] ?: true) }
    }
}
