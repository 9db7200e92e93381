/*
 * Decides whether the selected playback slot may be marked shown for the current pager page, and
 * writes the result into isShown. Any blocking condition clears isShown and returns: a null page,
 * a null or blank prepare key, the title page, a gate flag, an active scroll, or a slot holding a
 * different video. Entry loads and ready slots are shown at once. Pending slots first wait three
 * frames through awaitRepeated. Every false-to-true change is logged as a TEST_EVENT line.
 */
package app.douyin

import androidx.compose.runtime.MutableState
import app.debug.AppLog
import app.favorite.DouyinFeedUiState
import app.feed.ui2.awaitRepeated
import app.feed.ui2.selectPlayer
import douyin.playback.VideoItem
import androidx.compose.foundation.pager.PagerState

/**
 * Fragments are joined with no separator, so each one must carry its own leading space and key=
 * text.
 */
private fun joinLogParts(vararg parts: String): String {
    return parts.joinToString(separator = "")
}

/**
 * 把一个已经就绪的页，从“当前播放源 + 当前 awemeId”收敛成最终可播状态。
 * 它处理 settle 延迟和最终 ready 标记。
 */
suspend fun settleSlot(
    pageState: VideoItem?,
    targetState: String?,
    settings: DouyinFeedUiState,
    strictGate: Boolean,
    scrollHost: PagerState,
    isEntryLoad: Boolean,
    slotState: MutableState<PlaybackSlot>,
    strictSlot: PlaybackSlot2,
    fallbackSlot: PlaybackSlot2,
    prewarmReadyFlag: MutableState<Boolean>,
    strictGateFlag: MutableState<Boolean>,
    isShown: MutableState<Boolean>
) {
    val targetSlot = selectPlayer(strictSlot, fallbackSlot, slotState.value)
    // Any single flag blocks the page. For example, strictGate true alone makes targetAllowed
    // false, and the check below then clears isShown.
    val targetAllowed = !(settings.showTitlePage || prewarmReadyFlag.value || strictGateFlag.value || strictGate)

    if (pageState == null) {
        isShown.value = false
        return
    }

    val targetAwemeId = pageState.awemeId
    // targetState is later compared with the slot's prepare key, so a null or blank value could
    // never match and is rejected here.
    if (targetState == null || targetState.isBlank() || !targetAllowed) {
        isShown.value = false
        return
    }

    // While the pager moves, the page is never shown. A playing slot only produces a log line
    // here; this function does not stop it.
    if (scrollHost.isScrollInProgress) {
        if (targetSlot.isPlaying() || targetSlot.player.isPlaying()) {
            AppLog.log("DouyinImmersive", joinLogParts(
                "TEST_EVENT scroll_pause_current awemeId=",
                targetSlot.getAwemeId() ?: "",
                " slot=",
                targetSlot.slot.name
            ))
        }
        isShown.value = false
        return
    }

    val slotSource = targetSlot.getAwemeId()
    val slotAwemeId = targetSlot.getPrepareKey()
    // Both keys must match. A slot that still holds the previous video's awemeId or prepare key
    // clears isShown.
    if (slotSource != targetAwemeId || slotAwemeId != targetState) {
        isShown.value = false
        return
    }

    // Entry loads skip the ready/pending check and the frame wait. They log only when isShown goes
    // from false to true.
    if (isEntryLoad) {
        if (!isShown.value) {
            isShown.value = true
            AppLog.log("DouyinImmersive", joinLogParts(
                "TEST_EVENT settle_autoplay_ready awemeId=",
                targetAwemeId,
                " slot=",
                targetSlot.slot.name,
                " mode=entry_immediate"
            ))
        }
        return
    }

    // 已预热的页无需等待；否则等待 3 帧再标记就绪
    val isAutoHevc = targetSlot.isPending()
    // Frames to wait: 0 when ready, 3 when pending, null when neither, and null clears isShown.
    // Ready is tested first, so a slot that is both ready and pending waits 0.
    val hasMedia = if (targetSlot.isReady()) {
        0
    } else if (isAutoHevc) {
        3
    } else {
        null
    }

    if (hasMedia == null) {
        isShown.value = false
        return
    }

    // Returning here keeps repeated calls from logging again or waiting again once the page is
    // shown.
    if (isShown.value) {
        return
    }

    if (hasMedia == 0) {
        isShown.value = true
        AppLog.log("DouyinImmersive", joinLogParts(
            "TEST_EVENT settle_autoplay_ready awemeId=",
            targetAwemeId,
            " slot=",
            targetSlot.slot.name,
            " mode=prewarmed"
        ))
        return
    }

    val settleDelayFrames = hasMedia
    AppLog.log("DouyinImmersive", joinLogParts(
        "TEST_EVENT settle_delay_start awemeId=",
        targetAwemeId,
        " slot=",
        targetSlot.slot.name,
        " frames=",
        settleDelayFrames.toString()
    ))
    // The earlier checks are not repeated after the wait; isShown is set from the decision made
    // before it.
    awaitRepeated(settleDelayFrames)
    isShown.value = true
    AppLog.log("DouyinImmersive", joinLogParts(
        "TEST_EVENT settle_autoplay_ready awemeId=",
        pageState.awemeId,
        " slot=",
        targetSlot.slot.name
    ))
}
