/*
 * Collects PlaybackCache.flow and hands each emitted value to a PrewarmLaunchTask built from the
 * slot states, flags and ids passed in, so the call stays suspended until collection ends or is
 * cancelled.
 */
package app.douyin

import androidx.compose.runtime.MutableState
import douyin.playback.PlaybackCache

suspend fun prewarmLaunch(firstSlot: MutableState<Any?>, secondSlot: MutableState<Any?>, thirdSlot: MutableState<Any?>, awemeIds: List<Any?>, prewarmManager: Any, scope: (Any?) -> Any?, flagA: MutableState<Any?>, flagB: MutableState<Any?>, flagC: MutableState<Any?>, flagD: MutableState<Any?>, slotState: PlaybackSlot, slotStateNext: PlaybackSlot, slotFlag: MutableState<Any?>) {
    PlaybackCache.flow.collect(PrewarmLaunchTask(firstSlot, secondSlot, thirdSlot, awemeIds, prewarmManager, scope, flagA, flagB, flagC, flagD, slotState, slotStateNext, slotFlag))
}
