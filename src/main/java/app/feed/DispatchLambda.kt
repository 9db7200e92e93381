/*
 * Picks one small suspend action by mode. The actions are a sharing-command test, removal or
 * setting of preference keys, Video type checks and casts, a recomposer shutdown test, a null
 * test, a verbose paging log, and a test for the datastore Final type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
        // Gives true for every command except START.
        0 -> value != SharingCommand.START
        // The preference modes edit the MutablePreferences they receive in place and return Unit,
        // which satisfies the Any result.
        1 -> {(value as MutablePreferences).remove(CacheKeys.interactionStateKey); Unit}
        2 -> {(value as MutablePreferences).remove(CacheKeys.playbackProgressKey); Unit}
        3 -> {(value as MutablePreferences).remove(CacheKeys.searchHistoryKey); Unit}
        4 -> value is Video
        // The cast throws ClassCastException when the value is not a Video.
        5 -> value as Video
        6 -> value is Video
        7 -> value as Video
        8 -> {(value as MutablePreferences)[SettingKeys.MAX_ITEMS] = 3; Unit}
        9 -> value == Recomposer.State.ShutDown
        10 -> value != null
        11 -> {
            // Logs only when PagingLogger is set and the Paging tag is loggable at verbose level.
            if (androidx.paging.PagingLogger != null && Log.isLoggable("Paging", 2)) {
                androidx.paging.PagingLogger.log(2, "Sent $value", null)
            }
            Unit}
        else -> value !is androidx.datastore.core.Final<*>
    }
}
