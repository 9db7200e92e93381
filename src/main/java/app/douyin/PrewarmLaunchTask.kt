package app.douyin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.favorite.DouyinFeedUiState
import douyin.playback.VideoItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of the playback cache's updates (prewarmLaunch): each window the cache keeps warm
 * may start the prewarm of the hidden slot ([firstSlot] holds the [slotState] slot's player,
 * [secondSlot] the [slotStateNext] one's; [flagD] says which slot is shown). When the hidden slot
 * holds a video of the window and no prewarm runs ([flagB] holds its job), [scope] launches
 * PrewarmContinuation kind 0 over the feed's videos ([awemeIds]) and its state ([prewarmManager]):
 * [thirdSlot] is the video being prewarmed, [flagA] the prewarmed keys, [flagC] the last failure,
 * [slotFlag] the prewarm count.
 */
@Suppress("UNCHECKED_CAST")
class PrewarmLaunchTask(
    private val firstSlot: MutableState<Any?>,
    private val secondSlot: MutableState<Any?>,
    private val thirdSlot: MutableState<Any?>,
    private val awemeIds: List<Any?>,
    private val prewarmManager: Any,
    private val scope: (Any?) -> Any?,
    private val flagA: MutableState<Any?>,
    private val flagB: MutableState<Any?>,
    private val flagC: MutableState<Any?>,
    private val flagD: MutableState<Any?>,
    private val slotState: PlaybackSlot,
    private val slotStateNext: PlaybackSlot,
    private val slotFlag: MutableState<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val window = (value as? List<*>)?.filterIsInstance<VideoItem>() ?: return
        val hidden = (if (flagD.value == slotState) secondSlot.value else firstSlot.value) as? PlaybackSlot2 ?: return
        if ((flagB.value as? Job)?.isActive == true) return
        if (window.none { it.awemeId == hidden.getAwemeId() }) return
        val prewarm = PrewarmContinuation(
            ArrayList(awemeIds.filterIsInstance<VideoItem>()), prewarmManager as DouyinFeedUiState, hidden,
            flagD as MutableState<PlaybackSlot>, thirdSlot, flagA, flagB, slotFlag as MutableIntState, firstSlot, secondSlot, flagC,
            if (hidden.slot == slotStateNext) 0 else 1,
        )
        flagB.value = scope(suspend { prewarm.invoke() })
    }
}
