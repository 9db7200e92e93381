/*
 * Reshapes each value from an upstream flow before handing it to a downstream collector. Each
 * instance is fixed to one kind, so its emit calls always take the same branch. That branch casts
 * the value to the type it expects, then derives a result and forwards it to delegate, or drops
 * the value. The kinds filter nulls or pairs with non-positive counts, pick playback flags from
 * channel lists by URL, narrow paging data to Video rows, and convert byte counts to mebibytes.
 * Others turn Compose sizes or constraints into coil sizes, build favorite state from saved
 * entries, or read preference keys with defaults.
 */
package app.feed

import app.favorite.SearchViewModel
import app.hints.DEFAULT_OPTION
import app.hints.PreferenceOption
import app.hints.SettingKeys
import app.rss.sync.SavedEntryEntity
import app.sync3.FavoriteState
import app.sync3.RssChannel
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.feed.model.Video

// Forwards each value to [delegate] after the filter or mapping selected by [kind].
class ContinuationSwitch(val delegate: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    constructor(delegate: FlowCollector<Any?>, extra: Any?, kind: Int) : this(delegate, kind)

    /**
     * Both dimensions must be at least 0.5 or nothing is emitted; infinite or NaN dimensions take
     * Dimension.Undefined, because roundToInt throws on NaN.
     */
    override suspend fun emit(value: Any?) {
        // The incoming value must have the type the chosen branch casts to, or emit throws
        // ClassCastException; any kind not listed, negative ones included, falls to the else
        // branch and reads FOURTH_SWITCH.
        when (kind) {
            // Kind 0 drops nulls, so the delegate only ever sees non-null values.
            0 -> { if (value != null) delegate.emit(value) }
            // When no channel in the list has the BILI URL, the flag defaults to true.
            1 -> { val channel = (value as List<RssChannel>).firstOrNull { it.url == app.sync3.ChannelStore.BILI.url }; delegate.emit(channel?.useOriginalContent ?: true) }
            // Kinds 2 to 5 and 9 forward the pair unchanged only when its second element,
            // truncated to Int, is positive: (x, 3) passes, while (x, 0) and (x, 0.9) are dropped.
            2 -> { if (((value as Pair<*, *>).second as Number).toInt() > 0) delegate.emit(value) }
            3 -> { if (((value as Pair<*, *>).second as Number).toInt() > 0) delegate.emit(value) }
            4 -> { if (((value as Pair<*, *>).second as Number).toInt() > 0) delegate.emit(value) }
            5 -> { if (((value as Pair<*, *>).second as Number).toInt() > 0) delegate.emit(value) }
            6 -> { val channel = (value as List<RssChannel>).firstOrNull { it.url == app.sync3.ChannelStore.BILI.url }; delegate.emit(channel?.continuePlaybackInBackground ?: false) }
            // Kind 7 forwards the matching DOUYIN channel itself, or null when the list has none.
            7 -> { val channel = (value as List<RssChannel>).firstOrNull { it.url == app.sync3.ChannelStore.DOUYIN.url }; delegate.emit(channel) }
            8 -> { val channel = (value as List<RssChannel>).firstOrNull { it.url == app.sync3.ChannelStore.DOUYIN.url }; delegate.emit(channel?.continuePlaybackInBackground ?: false) }
            9 -> { if (((value as Pair<*, *>).second as Number).toInt() > 0) delegate.emit(value) }
            // 10 (keyword search) and 11 (search box): the paging data keeps only its Video results,
            // typed as Video, the rows the result list draws.
            10 -> delegate.emit((value as PagingData<Any>).filter { it is Video }.map { it as Video })
            11 -> delegate.emit((value as PagingData<Any>).filter { it is Video }.map { it as Video })
            12 -> delegate.emit(SearchViewModel.sanitize(value as String))
            // A null channel yields false.
            13 -> { val channel = value as RssChannel?; delegate.emit(channel?.continuePlaybackInBackground ?: false) }
            14 -> { val channel = (value as List<RssChannel>).firstOrNull { it.url == app.sync3.ChannelStore.DOUYIN.url }; delegate.emit(channel?.continuePlaybackInBackground ?: false) }
            15 -> delegate.emit((value as String).trim())
            // Integer division truncates, so 1,572,864 bytes gives 1.
            16 -> delegate.emit(((value as Number).toLong()) / (1L shl 20))
            // Rounds up instead: 1,572,864 bytes gives 2, a single byte gives 1, and zero or
            // negative gives 0.
            17 -> { val bytes = (value as Number).toLong(); delegate.emit(if (bytes > 0L) (bytes + (1L shl 20) - 1) / (1L shl 20) else 0L) }
            // 9205357640488583168L is the packed value of an unspecified size
            18 -> { val packed = (value as androidx.compose.ui.geometry.Size); val result: coil.size.Size? = if (packed == androidx.compose.ui.geometry.Size.Unspecified) coil.size.Size.ORIGINAL else if (packed.width >= 0.5 && packed.height >= 0.5) coil.size.Size(
                if (packed.width.isInfinite() || packed.width.isNaN()) coil.size.Dimension.Undefined else (coil.size.Dimension.Pixels(packed.width.roundToInt())),
                if (packed.height.isInfinite() || packed.height.isNaN()) coil.size.Dimension.Undefined else (coil.size.Dimension.Pixels(packed.height.roundToInt()))) else null
            // An unspecified size maps to the original size; 99.6 by 0.4 emits nothing because the
            // height is below 0.5, while 99.6 by 10.2 emits 100 by 10 pixels.
            if (result != null) delegate.emit(result) }
            // Nothing is emitted when packed.isZero holds, so this path never forwards null.
            19 -> { val packed = (value as androidx.compose.ui.unit.Constraints); val result: coil.size.Size? = if (packed.isZero) null else coil.size.Size(
                if (packed.hasBoundedWidth) coil.size.Dimension.Pixels(packed.maxWidth) else coil.size.Dimension.Undefined,
                if (packed.hasBoundedHeight) coil.size.Dimension.Pixels(packed.maxHeight) else coil.size.Dimension.Undefined)
            // Bounded axes take their max in pixels and unbounded axes become Undefined.
            if (result != null) delegate.emit(result) }
            // Duplicate save types collapse in the set; an empty iterable yields both flags false.
            20 -> { val types = (value as Iterable<SavedEntryEntity>).map { it.saveType }.toSet(); delegate.emit(FavoriteState(types.contains("FAVORITE"), types.contains("WATCH_LATER"))) }
            // A missing cache size defaults to 1 shl 29 bytes, and any stored value is clamped
            // between 1 shl 29 and 1 shl 32, so a stored 1 shl 27 becomes 1 shl 29.
            21 -> delegate.emit(((value as androidx.datastore.preferences.core.MutablePreferences).get(SettingKeys.CACHE_SIZE) as Long? ?: (1L shl 29)).coerceIn(1L shl 29, 1L shl 32))
            22 -> {
                val code = (value as androidx.datastore.preferences.core.MutablePreferences).get(SettingKeys.OPTION_CODE) as Int? ?: DEFAULT_OPTION.code
                // A missing code, or one that matches no option, falls back to DEFAULT_OPTION.
                delegate.emit(PreferenceOption.values().firstOrNull { entry -> entry.code == code } ?: DEFAULT_OPTION)
            }
            // Kinds 23 to 25 emit an empty string when their key is absent.
            23 -> delegate.emit((value as androidx.datastore.preferences.core.MutablePreferences).get(SettingKeys.FIRST_TEXT) as String? ?: "")
            24 -> delegate.emit((value as androidx.datastore.preferences.core.MutablePreferences).get(SettingKeys.SECOND_TEXT) as String? ?: "")
            25 -> delegate.emit((value as androidx.datastore.preferences.core.MutablePreferences).get(SettingKeys.THIRD_TEXT) as String? ?: "")
            26 -> delegate.emit((value as androidx.datastore.preferences.core.MutablePreferences).get(SettingKeys.FIRST_SWITCH) as Boolean? ?: false)
            // The players' volume guard (RSS 27, Douyin 28): the settings' 音量保护, in force only
            // while the crown turns the media volume (the settings show it off otherwise).
            27, 28 -> { val prefs = value as androidx.datastore.preferences.core.MutablePreferences
                // Emits true only when HINT_STATE is stored as true and MODE is true or absent,
                // since a missing MODE counts as true.
                delegate.emit((prefs.get(SettingKeys.HINT_STATE) as Boolean? ?: false) && (prefs.get(SettingKeys.MODE) as Boolean? ?: true)) }
            else -> delegate.emit((value as androidx.datastore.preferences.core.MutablePreferences).get(SettingKeys.FOURTH_SWITCH) as Boolean? ?: false)
        }
        return Unit
    }
}
