@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.media3.common.PlaybackException
import app.douyin.PlaybackMode
import app.douyin.PlaybackSlot2
import app.douyin.TitleSizeMode
import app.favorite.LlmSummaryUiState
import androidx.compose.foundation.layout.fillMaxSize

// Members of ComposeUiKt that only app/douyin and app/player call. The first commit
// holds none of their bodies: the composables are named only by their restart lambdas
// (LoginLambda kinds 0 and 2, SwitchContent kind 5) and the Douyin player's error steps only by
// app.douyin.PlayerListener (built by EffectFactory, which no screen builds; the video flow keeps
// its slots' states itself). Each is written from its callers and its name.

/**
 * A Douyin player slot's video on a TextureView (LoginLambda 0): the view is bound to the slot in
 * [mode] while [enabled]. [titleSize] is the page's scale setting; the frame is shown as the view
 * stretches it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun WebContent(slot: PlaybackSlot2, titleSize: TitleSizeMode, mode: PlaybackMode, enabled: Boolean) {
    if (enabled) {
        androidx.compose.ui.viewinterop.AndroidView(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            factory = { android.view.TextureView(it).also { view -> bindSurface(slot, view, mode) } },
        )
    }
}

/**
 * A page around an AI summary (LoginLambda 2): the summary's text (its status while it has none)
 * over two actions, enabled while [enabled]: [first] asks again, [second] closes.
 */
@Composable
fun ScreenScaffold(state: LlmSummaryUiState, enabled: Boolean, first: () -> Unit, second: () -> Unit) {
    androidx.compose.foundation.layout.Column(
        modifier = androidx.compose.ui.Modifier.fillMaxSize(),
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
    ) {
        androidx.compose.material3.Text(state.text ?: state.status.toString(), color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface)
        androidx.compose.material3.TextButton(onClick = first, enabled = enabled) { androidx.compose.material3.Text("重试") }
        androidx.compose.material3.TextButton(onClick = second, enabled = enabled) { androidx.compose.material3.Text("关闭") }
    }
}

/** A line of text on the player's page (SwitchContent 5). */
@Composable
fun MessageText(text: String) {
    androidx.compose.material3.Text(text, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface)
}

/** A standby (preloaded, not shown) slot failed: the failure is counted and the slot emptied. */
@Suppress("UNUSED_PARAMETER")
fun handleStandbyPlaybackError(failureCount: MutableIntState, slot: PlaybackSlot2, error: PlaybackException) {
    failureCount.intValue += 1
    resetPlayerState(slot)
}

/**
 * The shown slot failed: play the video again in H.264 when it has such an encoding. The feed's
 * videos come with one play address and no encodings to choose from (VideoItem.variants), so
 * there is none to fall back to, and the failure goes on to the next steps (false).
 */
@Suppress("UNUSED_PARAMETER")
fun tryFallbackToH264(
    cacheState: MutableState<*>,
    cacheKey: MutableState<*>,
    awemeIdState: MutableState<*>,
    failureCount: MutableIntState,
    pageState: MutableState<*>,
    playingState: MutableState<*>,
    uiState: MutableState<*>,
    loadingState: MutableState<*>,
    tokenState: MutableState<*>,
    tokenCounter: MutableIntState,
    slot: PlaybackSlot2,
    error: PlaybackException,
    isForeground: Boolean,
): Boolean = false

/**
 * The shown video cannot be decoded: it is set aside ([quarantine], so the feed does not play it
 * again) and the flow moves on ([onNext]).
 */
@Suppress("UNUSED_PARAMETER")
fun handleCodecFailure(
    retryCount: MutableIntState,
    items: List<*>,
    retryAction: MutableState<*>,
    playingState: MutableState<*>,
    uiState: MutableState<*>,
    quarantine: SnapshotStateMap<*, *>,
    onNext: (Any?) -> Any?,
    pageState: MutableState<*>,
    prefetchState: MutableState<*>,
    first: PlaybackSlot2,
    second: PlaybackSlot2,
    reportState: MutableState<*>,
    slot: PlaybackSlot2,
    awemeId: String?,
) {
    setAside(quarantine, awemeId, app.douyin.QuarantineReason.DECODER_FAILURE, slot.slot.name)
    quarantineForegroundFailure(quarantine, onNext, pageState, playingState, uiState, prefetchState, first, second, reportState, awemeId, slot.slot.name)
}

/**
 * Puts the video [awemeId] into [quarantine] as a PlaybackQuarantineRecord: a video set aside
 * before keeps its count (one more) and its first failure time; an earlier reason stays.
 */
@Suppress("UNCHECKED_CAST")
private fun setAside(quarantine: SnapshotStateMap<*, *>, awemeId: String?, reason: app.douyin.QuarantineReason, slotName: String) {
    if (awemeId == null) return
    val now = System.currentTimeMillis()
    val before = quarantine[awemeId] as? app.douyin.PlaybackQuarantineRecord
    (quarantine as SnapshotStateMap<Any?, Any?>)[awemeId] = app.douyin.PlaybackQuarantineRecord(
        awemeId, before?.reason ?: reason, (before?.failureCount ?: 0) + 1, before?.firstFailedAtMs ?: now, now, "slot=" + slotName,
    )
}

/** The failures in a row of the video [awemeId] ([errorBurst] holds the video and its count); counts this one. */
fun advanceSlotCount(errorBurst: MutableState<*>, awemeId: String?): Int {
    val last = errorBurst.value as? Pair<*, *>
    val count = if (last != null && last.first == awemeId) (last.second as Int) + 1 else 1
    @Suppress("UNCHECKED_CAST")
    (errorBurst as MutableState<Any?>).value = Pair(awemeId, count)
    return count
}

/**
 * The shown video failed too often: it goes into [quarantine] (by its id, with the slot it
 * failed on), both slots and the prefetch are emptied, nothing plays, and the flow moves on to
 * the next video ([onNext]).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun quarantineForegroundFailure(
    quarantine: SnapshotStateMap<*, *>,
    onNext: (Any?) -> Any?,
    pageState: MutableState<*>,
    playingState: MutableState<*>,
    uiState: MutableState<*>,
    prefetchState: MutableState<*>,
    first: PlaybackSlot2,
    second: PlaybackSlot2,
    reportState: MutableState<*>,
    awemeId: String?,
    slotName: String,
) {
    if (quarantine[awemeId] == null) setAside(quarantine, awemeId, app.douyin.QuarantineReason.REPEATED_FAILURE, slotName)
    app.debug.AppLog.log("DouyinImmersive", "quarantine " + quarantine[awemeId])
    (playingState as MutableState<Any?>).value = false
    resetPlayerState(prefetchState, first, second)
    onNext(awemeId)
}

/** A debug address that is made to fail (its host or path says force_fail), to try the failure steps. */
fun isForceFailUrl(url: String?): Boolean = url?.contains("force_fail", ignoreCase = true) == true

/** Both slots go back to holding nothing and the prefetch target is dropped. */
fun resetPlayerState(prefetchState: MutableState<*>, first: PlaybackSlot2, second: PlaybackSlot2) {
    @Suppress("UNCHECKED_CAST")
    (prefetchState as MutableState<Any?>).value = null
    resetPlayerState(first)
    resetPlayerState(second)
}

/** Skips past the failed page: the pager goes to the page after [slotIndex], and [navCount] counts the skip. */
fun applyPendingIndex(slotIndex: Int, pager: PagerState, navCount: MutableIntState) {
    navCount.intValue += 1
    if (slotIndex + 1 < pager.pageCount) pager.requestScrollToPage(slotIndex + 1)
}

/** The slot plays the shown video well again: its retries and its failures in a row start over. */
fun clearIfMatches(
    slotState: MutableState<*>,
    isVisible: MutableState<*>,
    awemeIdState: MutableState<*>,
    retryCount: MutableIntState,
    errorBurst: MutableState<*>,
    slot: PlaybackSlot2,
) {
    if (slotState.value == slot.slot && slot.getAwemeId() != null && slot.getAwemeId() == awemeIdState.value) {
        retryCount.intValue = 0
        @Suppress("UNCHECKED_CAST")
        (errorBurst as MutableState<Any?>).value = null
    }
}

/** The active slot started the shown video ([tag] names why): it is the one playing, for the debug log. */
fun reportPlaybackStartedFromState(
    slotState: MutableState<*>,
    awemeIdState: MutableState<*>,
    isVisible: MutableState<*>,
    slot: PlaybackSlot2,
    tag: String,
) {
    if (slotState.value == slot.slot && slot.getAwemeId() == awemeIdState.value) {
        douyin.playback.PlaybackAdvance.activeAwemeId = slot.getAwemeId()
        app.debug.AppLog.log("DouyinImmersive", "playback started slot=" + slot.slot.name + " awemeId=" + slot.getAwemeId() + " reason=" + tag)
    }
}

/**
 * The "clear" action at the right of the Bilibili search-history header (SearchSectionContent
 * kind 3): a text button whose label is IconLambdaCache.headerIconLambda, the "清空" text of
 * ListItemContent kind 10, which takes the button's row scope. The only caller passes false for
 * the flag and the calls do not show what it switches; it is taken and not used (the plainest
 * choice: the button stays enabled, as a clear action that can never be pressed would be no use).
 */
@Composable
fun ClickableLabel(modifier: androidx.compose.ui.Modifier?, onClick: () -> Unit, flag: Boolean) {
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier ?: androidx.compose.ui.Modifier) {
        app.player.IconLambdaCache.headerIconLambda.invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}
