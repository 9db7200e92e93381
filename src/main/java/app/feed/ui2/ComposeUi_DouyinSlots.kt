@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.TextureView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.douyin.PlaybackMode
import app.douyin.PlaybackSlot
import app.douyin.PlaybackSlot2
import app.douyin.PlayerPoolSession
import app.favorite.DouyinFeedUiState
import app.douyin.TitleSizeMode
import douyin.playback.VideoItem
import app.video.VideoCodec
import kotlinx.coroutines.flow.first

// Steps of the Douyin player's two slots that app/douyin calls. The first commit
// holds none of their bodies; each is written from what its callers do around it.

/**
 * The slot object that plays in [slot]: the secondary one for PlaybackSlot.Secondary, the primary
 * one otherwise (AutoplaySettleCoroutine, ImmersiveSlotSync and settleSlot pick by activeSlot).
 */
fun selectPlayer(primary: PlaybackSlot2, secondary: PlaybackSlot2, slot: PlaybackSlot?): PlaybackSlot2 =
    if (slot == PlaybackSlot.Secondary) secondary else primary

/**
 * Waits [frames] frames (settleSlot: "等待 3 帧再标记就绪"); SlotSyncContinuation is its frame and
 * keeps the count and the loop index.
 */
suspend fun awaitRepeated(frames: Int) {
    repeat(frames) { withFrameNanos { } }
}

/**
 * Binds [view] to the slot's player as its video output in [mode]: the counterpart of
 * TextureSurfaceListener.onSurfaceTextureDestroyed, which clears boundTextureView and the mode and
 * detaches the view from the player.
 */
fun bindSurface(slot: PlaybackSlot2, view: TextureView, mode: PlaybackMode) {
    slot.boundTextureView = view
    slot.setMode(mode)
    // A failing attach leaves the slot without output rather than ending the caller.
    runCatching { slot.player.setVideoTextureView(view) }
}

/**
 * Stops the slot's playback. Callers: AutoplaySettleCoroutine when the settled slot may not start
 * (blocked is true while scrolling, seeking, a dialog, a user pause or a feed block holds, false
 * when the slot simply does not hold the settled item) and PlaybackLifecycleObserver on ON_PAUSE /
 * ON_STOP (true). Both paths stop playback; what the flag changes beyond that is not in the first
 * commit, so it only pauses.
 */
@Suppress("UNUSED_PARAMETER")
fun resetPlayer(slot: PlaybackSlot2, blocked: Boolean) {
    slot.player.playWhenReady = false
}

/**
 * Returns one slot to holding no content (ImmersiveSlotSync resets the players left without a
 * target "rather than keeping old content"; PlaybackUrlUpdater resets the slot after its address
 * changed, so the next sync prepares it again): the player is stopped and emptied and the slot's
 * source, ids, progress and error states go back to their start values. Its view binding stays.
 */
fun resetPlayerState(slot: PlaybackSlot2) {
    runCatching {
        slot.player.stop()
        slot.player.clearMediaItems()
    }
    slot.awemeIdState.value = null
    slot.sourceUriState.value = null
    slot.durationState.value = 0L
    slot.prepareKeyState.value = null
    slot.setCodec(VideoCodec.UNKNOWN)
    slot.setReady(false)
    slot.clearPending()
    slot.setPlaying(false)
    slot.setBuffering(false)
    slot.setError(false)
    slot.setSeekTarget(0L)
    slot.retryCountState.intValue = 0
    slot.setStatusText(null)
    slot.lastErrorState.value = null
    slot.metadataState.value = null
    slot.setDebugText(null)
}

/**
 * Keeps the frame a slot shows as the video's poster (LoginContinuation is its frame): [bitmap],
 * else the slot's TextureView's picture after the next frame, as JPEG in the playback cache (the
 * exit snapshot writes it beside the video); [state] counts the posters kept, [text] is why. False
 * when there is no picture to keep (no item, no view, a view with nothing drawn yet).
 */
suspend fun cachePosterFrame(
    state: MutableIntState?,
    slot: PlaybackSlot2?,
    text: String?,
    item: VideoItem?,
    bitmap: Bitmap?,
): Any? {
    if (item == null) return false
    val frame = bitmap ?: slot?.getTextureView()?.let { view ->
        withFrameNanos { }
        runCatching { view.bitmap }.getOrNull()
    } ?: return false
    val bytes = java.io.ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
    if (bytes.isEmpty()) return false
    douyin.playback.PlaybackCache.manager.storePoster(item, bytes)
    state?.let { it.intValue += 1 }
    app.debug.AppLog.log("DouyinPreviewCache", "poster awemeId=" + item.awemeId + " bytes=" + bytes.size + " reason=" + text)
    return true
}

/**
 * Prewarms the hidden slot of the video flow (PrewarmContinuation kinds 0 and 1 for the video after
 * the current one; PlaybackContinuation is its frame): the slot plays muted until its first frame
 * comes or it fails (10 s at most), then waits paused at the start with its volume back. While it
 * runs [pending] holds the slot's video and [generation] counts the prewarms; a prewarmed key goes
 * into [prewarmed], a failure's message into [lastError]. [job], [pool] and [cache] are the
 * caller's bookkeeping of the prewarm coroutine and the players, which this step does not change.
 * True when the first frame came.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun prewarmAweme(
    pending: Any?,
    prewarmed: Any?,
    job: Any?,
    generation: Any?,
    pool: Any?,
    cache: Any?,
    lastError: Any?,
    slot: Any?,
    reason: Any?,
): Any? {
    val target = slot as? PlaybackSlot2 ?: return false
    val player = target.player
    if (player.isReleased) return false
    (generation as? MutableIntState)?.let { it.intValue += 1 }
    (pending as? MutableState<Any?>)?.value = target.getAwemeId()
    val volume = player.volume
    var rendered = false
    try {
        player.volume = 0f
        player.playWhenReady = true
        player.prepare()
        rendered = kotlinx.coroutines.withTimeoutOrNull(10_000L) {
            androidx.compose.runtime.snapshotFlow { target.isPending() || target.hasError() }.first { it }
            target.isPending()
        } == true
    } finally {
        player.playWhenReady = false
        player.seekTo(0L)
        player.volume = volume
        (pending as? MutableState<Any?>)?.value = null
    }
    if (rendered) {
        val state = prewarmed as? MutableState<Any?>
        if (state != null) state.value = ((state.value as? Set<Any?>) ?: emptySet()) + target.getPrepareKey()
    } else {
        (lastError as? MutableState<Any?>)?.value = target.lastErrorState.value ?: "prewarm timed out"
    }
    app.debug.AppLog.log("DouyinImmersive", "prewarm reason=" + reason + " awemeId=" + target.getAwemeId() + " firstFrame=" + rendered)
    return rendered
}

/**
 * The slot flags of a screen that stops (PlaybackLifecycleObserver on ON_STOP, with false): playing,
 * buffering and failed all become [flag], so a stopped screen shows none of them.
 */
@Suppress("UNCHECKED_CAST")
fun launchLoad(first: MutableState<*>, second: MutableState<*>, third: MutableState<*>, flag: Boolean) {
    (first as MutableState<Any?>).value = flag
    (second as MutableState<Any?>).value = flag
    (third as MutableState<Any?>).value = flag
}

/**
 * The TextureView transform for a video of one size in a view of another under a TitleSizeMode
 * (PlayerTextureFactory; null leaves the transform as it is, while a size is not known): the
 * modes are the player's scale modes of the same names (buildDisplayMatrix).
 */
fun createFitMatrix(viewSize: Long, videoSize: Long, mode: TitleSizeMode, rotation: Int): Matrix? =
    if (viewSize == 0L || videoSize == 0L) null else ui.buildDisplayMatrix(viewSize, videoSize, app.player.PlayerScaleMode.valueOf(mode.name), rotation)
