package app.feed

import android.util.Log
import androidx.compose.runtime.Recomposer
import androidx.datastore.preferences.core.MutablePreferences
import app.cache.search.CacheKeys
import app.feed.model.Video
import app.hints.SettingKeys
import kotlinx.coroutines.flow.SharingCommand

class DispatchLambda(
    private val mode: Int,
) : suspend (Any?) -> Any {

    override suspend fun invoke(value: Any?): Any = when (mode) {
        // True for every sharing command except START.
        0 -> value != SharingCommand.START
        // Modes 1 to 3 each remove one cached key and return Unit.
        1 -> {(value as MutablePreferences).remove(CacheKeys.INTERACTION_STATE_KEY); Unit}
        2 -> {(value as MutablePreferences).remove(CacheKeys.PLAYBACK_PROGRESS_KEY); Unit}
        3 -> {(value as MutablePreferences).remove(CacheKeys.SEARCH_HISTORY_KEY); Unit}
        4 -> value is Video
        // Throws if the value is not a Video.
        5 -> value as Video
        6 -> value is Video
        7 -> value as Video
        // Writes 3 into MAX_ITEMS.
        8 -> {(value as MutablePreferences)[SettingKeys.MAX_ITEMS] = 3; Unit}
        9 -> value == Recomposer.State.ShutDown
        10 -> value != null
        11 -> {
            // Logs only when v6.m_2.b is set and the Paging tag is loggable at verbose level.
            if (v6.m_2.b != null && Log.isLoggable("Paging", 2)) {
                u9.l_2.i("Sent $value", 2)
            }
            Unit}
        else -> value !is z3.y_2
    }
}
