/*
 * Runs a muted prewarm of the chosen player slot. It only runs when prewarming is enabled and the
 * slot already holds this video in hidden prewarm mode, with a texture view and a nonzero
 * position, and is neither ready nor prewarmed. It plays, waits up to 10 s for the first frame,
 * and then either continues or restores the volume and deactivates the slot, logging each outcome.
 */
package app.douyin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.debug.AppLog
import app.favorite.DouyinFeedUiState
import app.feed.ui2.awaitFirstFrame
import app.feed.ui2.handleFirstFrame
import app.feed.ui2.selectPlayer
import app.feed.ui2.setSlotActive
import app.feed.ui2.shouldKeepPrewarm
import app.time.Milliseconds
import douyin.playback.VideoItem
import kotlinx.coroutines.withTimeoutOrNull

suspend fun titlePrewarm(prewarmConfig: DouyinFeedUiState, awemeInfo: VideoItem?, awemeId: String?, enabledFlag: MutableState<Boolean>, visibleFlag: MutableState<PlaybackSlot>, slotA: PlaybackSlot2, slotB: PlaybackSlot2, stateFlag: MutableState<Boolean>, stateFlagNext: MutableState<Boolean>, listener: MutableIntState) {
    if (!prewarmConfig.prewarmEnabled) return
    val item = awemeInfo ?: return
    val currentId = awemeId ?: return
    // One of the two slots is picked from the current visible-slot value.
    val slot = selectPlayer(slotA, slotB, visibleFlag.value)
    if (slot.getSource() == item.id &&
        slot.getAwemeId() == currentId &&
        slot.getTextureView() != null &&
        !Milliseconds.equal(slot.getPosition(), 0L) &&
        slot.getMode() == PlaybackMode.HiddenPrewarm &&
        !slot.isReady() &&
        !slot.isPrewarmed()) {
        val previousAppliedVolume = slot.player.volume
        // Playback runs muted while prewarming; the volume comes back unless the prewarm carries on.
        var shouldContinue = false
        try {
            slot.player.setVolume(0.0f)
            slot.player.setPlayWhenReady(true)
            slot.player.prepare()
            AppLog.log(
                "DouyinImmersive",
                "TEST_EVENT title_prewarm_start awemeId=${item.id} slot=${slot.slot.name}"
            )
            // A timeout gives null, which counts the same as a false result.
            val firstFrameReady = withTimeoutOrNull(10_000L) {
                awaitFirstFrame(slot, enabledFlag, item, currentId)
            } == true
            // Checks the slot's own ready state rather than the wait result.
            if (slot.isReady()) {
                handleFirstFrame(stateFlag, stateFlagNext, listener, slot, "title_prewarm")
            }
            // The last argument re-checks that the slot still holds this video, since both can
            // change during the wait.
            shouldContinue = shouldKeepPrewarm(firstFrameReady, slot.isReady(), slot.isPrewarmed(), enabledFlag.value && slot.getSource() == item.id && slot.getAwemeId() == currentId)
        } finally {
            // If anything above throws or is cancelled, shouldContinue is still false here, so the
            // saved volume is put back.
            if (!shouldContinue) {
                slot.player.setVolume(previousAppliedVolume)
            }
        }
        if (shouldContinue) {
            AppLog.log(
                "DouyinImmersive",
                "TEST_EVENT title_prewarm_continue awemeId=${item.id} slot=${slot.slot.name} firstFrame=${slot.isReady()} error=${slot.isPrewarmed()}"
            )
        } else {
            // Only a slot still holding this video is deactivated; a slot taken by another item is
            // left alone.
            if (enabledFlag.value && slot.getSource() == item.id && slot.getAwemeId() == currentId) {
                setSlotActive(slot, false)
            }
            AppLog.log(
                "DouyinImmersive",
                "TEST_EVENT title_prewarm_end awemeId=${item.id} slot=${slot.slot.name} firstFrame=${slot.isReady()} error=${slot.isPrewarmed()}"
            )
        }
    }
}
