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

// Members of ComposeUiKt that only H7's files call (app/douyin, app/player). The first commit
// holds none of their bodies: the composables are named only by their restart lambdas
// (LoginLambda kinds 0 and 2, SwitchContent kind 5) and the Douyin player's error steps only by
// app.douyin.PlayerListener, which no screen builds (EffectFactory, its only maker, is built by
// nobody). Each throws instead of guessing what it does.

private fun missing(name: String): Nothing =
    throw UnsupportedOperationException("ComposeUiKt.$name is not in the first commit")

@Composable
fun WebContent(slot: PlaybackSlot2, titleSize: TitleSizeMode, mode: PlaybackMode, enabled: Boolean) {
    missing("WebContent")
}

@Composable
fun ScreenScaffold(state: LlmSummaryUiState, enabled: Boolean, first: () -> Unit, second: () -> Unit) {
    missing("ScreenScaffold")
}

@Composable
fun MessageText(text: String) {
    missing("MessageText")
}

fun handleStandbyPlaybackError(failureCount: MutableIntState, slot: PlaybackSlot2, error: PlaybackException) {
    missing("handleStandbyPlaybackError")
}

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
): Boolean = missing("tryFallbackToH264")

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
    missing("handleCodecFailure")
}

fun advanceSlotCount(errorBurst: MutableState<*>, awemeId: String?): Int = missing("advanceSlotCount")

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
    missing("quarantineForegroundFailure")
}

fun isForceFailUrl(url: String?): Boolean = missing("isForceFailUrl")

fun resetPlayerState(prefetchState: MutableState<*>, first: PlaybackSlot2, second: PlaybackSlot2) {
    missing("resetPlayerState")
}

fun applyPendingIndex(slotIndex: Int, pager: PagerState, navCount: MutableIntState) {
    missing("applyPendingIndex")
}

fun clearIfMatches(
    slotState: MutableState<*>,
    isVisible: MutableState<*>,
    awemeIdState: MutableState<*>,
    retryCount: MutableIntState,
    errorBurst: MutableState<*>,
    slot: PlaybackSlot2,
) {
    missing("clearIfMatches")
}

fun reportPlaybackStartedFromState(
    slotState: MutableState<*>,
    awemeIdState: MutableState<*>,
    isVisible: MutableState<*>,
    slot: PlaybackSlot2,
    tag: String,
) {
    missing("reportPlaybackStartedFromState")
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
