package app.hints

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The crown's media volume switch of the "settings" preferences store (the settings' 表冠调节媒体
 * 音量, SettingKeys.MODE), on until it is written, as the players read it: [kind] 0 the Douyin
 * player (HintToastManager.enabledFlow), 1 the RSS player (online); both callers collect them
 * with the initial value true.
 */
class PreferenceFlow(val source: Flow<Preferences>, val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { prefs -> collector.emit(prefs[SettingKeys.MODE] ?: true) }
    }
}
