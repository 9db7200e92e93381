@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import app.cache.search.PlaybackEvent
import android.graphics.Matrix
import android.view.TextureView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import app.controller.ControllerContent
import app.favorite.BiliPlayerUiState
import app.favorite.PlayMeta
import app.favorite.RssPlayerUiState
import app.handlers.PlayerActions
import app.player.AdjustByDeltaHandler
import app.player.PlayerEffect
import app.player.PlayerEffectFactory
import app.player.PlayerLifecycleEffect
import app.player.PlayerReleaseSuspend
import app.player.PlayerScaleMode
import app.player.PlayerSetupCoroutine
import app.player.PlayerSurfaceCallback
import app.player.ProgressAnimator
import app.player.ToggleCoroutine
import app.player.StateSyncHandler
import app.player.TextureDragHandler
import app.player.TextureViewSyncCoroutine
import app.player.VideoTextureFactory
import app.player.pollPlayback
import app.player.resetPlayerState
import app.player.setupPlayer
import app.player.updateTextureFrame
import app.ui.ControllerState
import app.ui4.buttonBar
import kotlinx.coroutines.CoroutineScope
import ui.controls.DigitalCrownVolumeHandler

// The first commit's TextureView player (app/player) as one composable, and the ComposeUiKt
// functions its pieces call. A screen plays through VideoPlayerContent (the Douyin pager, the
// Bilibili player) or PlayerScreen (the RSS enclosure player); /work/notes/player.md tells how.

/**
 * The video's matrix on its TextureView, which otherwise stretches the frame over the view: the
 * frame, turned by [rotation] degrees, is fitted into [viewSize] (Standard), made to fill it and
 * cropped (Expanded, or Standard when [fill]), or fitted at four fifths (Shrunk); a cropped
 * frame is moved sideways by [offset] pixels, at most panRange either way. Nothing is done
 * without a view or before both sizes are known.
 */
@JvmName("applyVideoTransform")
fun applyVideoTransform(
    textureView: TextureView?,
    viewSize: IntSize,
    videoSize: IntSize,
    scaleMode: PlayerScaleMode?,
    rotation: Int,
    offset: Float,
    fill: Boolean,
) {
    if (textureView == null) return
    val scale = frameScale(viewSize, videoSize, scaleMode, rotation, fill)
    if (scale <= 0f) return
    val turned = rotation % 180 != 0
    val frameWidth = (if (turned) videoSize.height else videoSize.width) * scale
    val frameHeight = (if (turned) videoSize.width else videoSize.height) * scale
    val range = panRange(viewSize, videoSize, scaleMode, rotation, fill)
    val centerX = viewSize.width / 2f
    val centerY = viewSize.height / 2f
    val matrix = Matrix()
    // The view's own stretch to its size is undone first, so the frame keeps its aspect.
    if (turned) {
        matrix.setScale(frameHeight / viewSize.width, frameWidth / viewSize.height, centerX, centerY)
    } else {
        matrix.setScale(frameWidth / viewSize.width, frameHeight / viewSize.height, centerX, centerY)
    }
    matrix.postRotate(rotation.toFloat(), centerX, centerY)
    matrix.postTranslate(offset.coerceIn(-range, range), 0f)
    textureView.setTransform(matrix)
}

/** The scale that takes the (turned) frame to its size on screen; 0 while a size is unknown. */
private fun frameScale(viewSize: IntSize, videoSize: IntSize, scaleMode: PlayerScaleMode?, rotation: Int, fill: Boolean): Float {
    if (viewSize.width <= 0 || viewSize.height <= 0 || videoSize.width <= 0 || videoSize.height <= 0) return 0f
    val turned = rotation % 180 != 0
    val width = (if (turned) videoSize.height else videoSize.width).toFloat()
    val height = (if (turned) videoSize.width else videoSize.height).toFloat()
    val fit = minOf(viewSize.width / width, viewSize.height / height)
    val cover = maxOf(viewSize.width / width, viewSize.height / height)
    return when (scaleMode) {
        PlayerScaleMode.Expanded -> cover
        PlayerScaleMode.Shrunk -> fit * 0.8f
        else -> if (fill) cover else fit
    }
}

/** How far a cropped frame can be moved sideways either way, in pixels (0 when it is not wider than the view). */
fun panRange(viewSize: IntSize, videoSize: IntSize, scaleMode: PlayerScaleMode?, rotation: Int, fill: Boolean): Float {
    val scale = frameScale(viewSize, videoSize, scaleMode, rotation, fill)
    val width = (if (rotation % 180 != 0) videoSize.height else videoSize.width) * scale
    return ((width - viewSize.width) / 2f).coerceAtLeast(0f)
}

/** applyVideoTransform with each value read from its state (the pan offset counts as 0 while its state holds none). */
fun applyPlayerLayout(
    textureView: MutableState<*>,
    viewSize: MutableState<*>,
    videoSize: MutableState<*>,
    scaleMode: MutableState<*>,
    rotation: MutableState<*>,
    offset: MutableState<*>,
    fill: Boolean,
) {
    applyVideoTransform(
        textureView.value as TextureView?, viewSize.value as IntSize, videoSize.value as IntSize,
        scaleMode.value as PlayerScaleMode?, (rotation.value as? Number)?.toInt() ?: 0,
        (offset.value as? Number)?.toFloat() ?: 0f, fill,
    )
}

/** The pan offset back to the middle. */
@Suppress("UNCHECKED_CAST")
fun resetPanOffset(offset: MutableState<*>) {
    (offset as MutableState<Any?>).value = 0f
}

fun MutableState<Float>.readStateFloat(): Float = value

/**
 * The start-volume limit, once for each player: before playback starts the first time, a
 * stream louder than the limit the settings store is lowered to it ([applied] remembers that it
 * ran, so a later play keeps what the crown set).
 */
@Suppress("UNCHECKED_CAST")
fun applyStartVolumeLimit(controller: ControllerState, applied: MutableState<*>) {
    if (applied.value == true) return
    controller.applyStartVolumeLimit()
    (applied as MutableState<Any?>).value = true
}

/**
 * Leaves the player: its position goes into [position] and, with the duration, to [onSaveState];
 * whether it was playing goes into [resumeWanted], so that a return resumes it; it pauses. Unless
 * [pauseOnly] (the screen pausing, the composable leaving before releasePlayer), the player is
 * also released, to be built again (PlayerSetupCoroutine) when it is wanted once more.
 */
@Suppress("UNCHECKED_CAST")
fun resetPlayer(
    onSaveState: Function2<Any?, Any?, Any?>?,
    prepared: MutableState<*>,
    position: MutableState<*>,
    player: MutableState<*>,
    duration: MutableState<*>,
    buffering: MutableState<*>,
    ended: MutableState<*>,
    errorPosition: MutableState<*>,
    resumeWanted: MutableState<*>,
    playing: MutableState<*>,
    controlsVisible: MutableState<*>,
    pauseOnly: Boolean,
) {
    val exoPlayer = player.value as ExoPlayer? ?: return
    val at = currentPosition(player, position)
    (position as MutableState<Any?>).value = at
    (resumeWanted as MutableState<Any?>).value = exoPlayer.playWhenReady && ended.value != true
    runCatching { exoPlayer.playWhenReady = false }
    onSaveState?.invoke(at, (duration.value as? Number)?.toInt() ?: 0)
    (playing as MutableState<Any?>).value = false
    (controlsVisible as MutableState<Any?>).value = true
    if (!pauseOnly) {
        runCatching { exoPlayer.release() }
        (player as MutableState<Any?>).value = null
        (prepared as MutableState<Any?>).value = false
        (buffering as MutableState<Any?>).value = false
        (errorPosition as MutableState<Any?>).value = 0
    }
}

/**
 * Releases the held player (before a new one is built, or as the composable leaves): the view is
 * detached, the play states go back, and as it leaves ([leaving]) the texture view and the source
 * it played are forgotten too.
 */
@Suppress("UNCHECKED_CAST")
fun releasePlayer(
    player: MutableState<*>,
    textureView: MutableState<*>,
    resumeWanted: MutableState<*>,
    playing: MutableState<*>,
    controlsVisible: MutableState<*>,
    currentMeta: MutableState<*>,
    leaving: Boolean,
) {
    val exoPlayer = player.value as ExoPlayer?
    if (exoPlayer != null) {
        runCatching {
            exoPlayer.clearVideoTextureView(textureView.value as TextureView?)
            exoPlayer.release()
        }
        (player as MutableState<Any?>).value = null
    }
    (resumeWanted as MutableState<Any?>).value = false
    (playing as MutableState<Any?>).value = false
    (controlsVisible as MutableState<Any?>).value = true
    if (leaving) (currentMeta as MutableState<Any?>).value = null
}

/**
 * A tap while the controls show (StateSyncHandler): playback pauses, or starts (the start-volume
 * limit first) once the player is prepared; the position and duration go to [onResult].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun syncPlayerState(
    player: MutableState<*>,
    controlsVisible: MutableState<*>,
    onResult: Function2<Any?, Any?, Any?>?,
    prepared: MutableState<*>,
    position: MutableState<*>,
    duration: MutableState<*>,
    playing: MutableState<*>,
    shouldPlay: MutableState<*>,
    ended: MutableState<*>,
    buffering: MutableState<*>,
    hideJob: MutableState<*>,
    enabled: Boolean,
    controller: ControllerState,
    startVolumeApplied: MutableState<*>,
) {
    val exoPlayer = player.value as ExoPlayer? ?: return
    if (!enabled || prepared.value != true) return
    cancelJob(hideJob)
    if (exoPlayer.playWhenReady) {
        exoPlayer.pause()
        (shouldPlay as MutableState<Any?>).value = false
    } else {
        applyStartVolumeLimit(controller, startVolumeApplied)
        if (ended.value == true) {
            exoPlayer.seekTo(0L)
            (ended as MutableState<Any?>).value = false
        }
        exoPlayer.play()
        (shouldPlay as MutableState<Any?>).value = true
    }
    onResult?.invoke(currentPosition(player, position), (duration.value as? Number)?.toInt() ?: 0)
}

/**
 * The crown turning the media volume while [enabled]: DigitalCrownVolumeHandler gets each turn
 * (through DigitalCrownHandler, registered with the screen while [supportsDigitalCrown]) and
 * hands it, scaled, to [onVolumeAdjust]; without one it steps the stream itself, showing the
 * system's volume bar when [showUi]. [invertDirection] turns the other way round.
 * FourFlagComposable is its restart lambda.
 */
@Composable
fun VolumeControl(
    enabled: Boolean,
    supportsDigitalCrown: Boolean,
    invertDirection: Boolean,
    showUi: Boolean,
    onVolumeAdjust: ((Float) -> Unit)?,
) {
    val context = LocalContext.current
    val accumulated = remember { mutableFloatStateOf(0f) }
    val audioManager = remember(context) { context.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager }
    val handler = DigitalCrownVolumeHandler(invertDirection, onVolumeAdjust, accumulated, audioManager, showUi)
    DigitalCrownHandler(enabled, supportsDigitalCrown) { delta -> handler.invoke(delta) as Boolean }
}

/**
 * A label button with an optional icon in front ([isDark] draws it light on the dark player);
 * PlayerControls is its restart lambda. [padding] and [height] are in dp.
 */
@Composable
fun titleLabel(
    vector: ImageVector?,
    text: String,
    padding: Float,
    height: Float,
    isDark: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val color = if (isDark) Color.White else MaterialTheme.colorScheme.onSurface
    TextButton(onClick = onClick, modifier = modifier.height(height.dp)) {
        if (vector != null) Icon(vector, contentDescription = null, tint = color, modifier = Modifier.padding(end = padding.dp).size(16.dp))
        Text(text, color = color, style = MaterialTheme.typography.labelMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** "m:ss" for a position in milliseconds. */
private fun clock(ms: Int): String {
    val seconds = ms.coerceAtLeast(0) / 1000
    return "%d:%02d".format(seconds / 60, seconds % 60)
}

/**
 * The RSS enclosure player (RssPlayerContentLambda): loads the address once ([onLoadPlayUrl]) and
 * plays it in VideoPlayerContent, a retry ([onRecover], which the view model answers by a new
 * attempt) in a new player. The flags, the crown's settings and [actionAvailable] (the address
 * can be opened elsewhere, [onAction]) go through as they are.
 */
@Composable
fun PlayerScreen(
    uiState: RssPlayerUiState,
    onLoadPlayUrl: () -> Unit,
    onAction: () -> Unit,
    onRecover: (() -> Boolean)?,
    onPan: (Float, Float) -> Unit,
    slot1: (@Composable () -> Unit)? = null,
    slot2: (@Composable () -> Unit)? = null,
    slot3: (@Composable () -> Unit)? = null,
    slot4: (@Composable () -> Unit)? = null,
    slot5: (@Composable () -> Unit)? = null,
    slot6: (@Composable () -> Unit)? = null,
    fill: Boolean = false,
    autoPlay: Boolean = false,
    crownVolume: Boolean,
    volumeGuard: Boolean,
    startVolumeLimit: Int?,
    actionAvailable: Boolean,
) {
    LaunchedEffect(Unit) { onLoadPlayUrl() }
    val state = remember(uiState) {
        val source = uiState.playUrl?.let { PlayMeta(it, null, emptyMap<String, String>()) }
        BiliPlayerUiState(uiState.isLoading, source, null, false, null, 0, uiState.errorMessage, uiState.title, null, null)
    }
    key(uiState.attempt) {
        VideoPlayerContent(
            state, onLoadPlayUrl, onAction, onRecover, onPan, slot1, slot2, slot3, slot4, slot5, slot6,
            fill, autoPlay, crownVolume, volumeGuard, startVolumeLimit, actionAvailable,
        )
    }
}

/** Who hears the player's position and duration at its events; see VideoPlayerContent. */
val LocalPlaybackEvents = androidx.compose.runtime.staticCompositionLocalOf<((Int, Int, PlaybackEvent) -> Unit)?> { null }

/**
 * The player: an ExoPlayer built for [uiState]'s source (its url and request headers, through
 * OkHttp) on a TextureView, with its controls: title, back 10 s / play or pause / forward 10 s,
 * the time, and [onAction] while [actionAvailable]; a tap shows or hides them, a double tap on a
 * side seeks, a horizontal drag moves a cropped frame ([onPan] hears its offset and range). It
 * starts by itself only when [autoPlay] (the pager's current page); a page that stops being it
 * saves its place and releases its player. The crown turns the media volume while [crownVolume],
 * held by the guard while [volumeGuard]; the stream is lowered to [startVolumeLimit] percent as
 * playback first starts. On an error, [onRecover] may retry at once (true hides the message);
 * otherwise the message shows with 重试, which builds a new player and calls [onReload]. The six
 * slots are drawn above the controls. [fill] crops the frame to fill the view.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VideoPlayerContent(
    uiState: BiliPlayerUiState,
    onReload: () -> Unit,
    onAction: () -> Unit,
    onRecover: (() -> Boolean)? = null,
    onPan: (Float, Float) -> Unit,
    slot1: (@Composable () -> Unit)? = null,
    slot2: (@Composable () -> Unit)? = null,
    slot3: (@Composable () -> Unit)? = null,
    slot4: (@Composable () -> Unit)? = null,
    slot5: (@Composable () -> Unit)? = null,
    slot6: (@Composable () -> Unit)? = null,
    fill: Boolean = false,
    autoPlay: Boolean = false,
    crownVolume: Boolean,
    volumeGuard: Boolean,
    startVolumeLimit: Int?,
    actionAvailable: Boolean,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    fun <T> state(initial: T) = mutableStateOf<Any?>(initial)
    val player = remember { state<ExoPlayer?>(null) }
    val textureView = remember { state<TextureView?>(null) }
    val currentMeta = remember { state<PlayMeta?>(null) }
    val playbackEnabled = remember { state(true) }
    val position = remember { state(0) }
    val shownPosition = remember { state(0) }
    val duration = remember { state(0) }
    val shouldPlay = remember { state(false) }
    val autoPlayState = remember { state(autoPlay) }
    autoPlayState.value = autoPlay
    val prepared = remember { state(false) }
    val playing = remember { state(false) }
    val buffering = remember { state(false) }
    val ended = remember { state(false) }
    val resumeWanted = remember { state(false) }
    val resumePending = remember { state(false) }
    val errorPosition = remember { state(0) }
    val errorMessage = remember { state<String?>(null) }
    val startVolumeApplied = remember { state(false) }
    val controlsVisible = remember { state(true) }
    val hideJob = remember { state<Any?>(null) }
    val panJob = remember { state<Any?>(null) }
    val videoSize = remember { state(IntSize.Zero) }
    val viewSize = remember { state(IntSize.Zero) }
    val surfaceReady = remember { state(false) }
    val scaleMode = remember { state(PlayerScaleMode.Standard) }
    val rotation = remember { state(0) }
    val panOffset = remember { state(0f) }
    val seeking = remember { state(false) }
    val retryCount = remember { state(0) }
    val seekDelta = remember { state(0) }
    val seekDirection = remember { state(0) }
    val showSeekHint = remember { state(false) }
    val seekHint = remember { state<String?>(null) }
    val tapCount = remember { state(0) }
    val lastTapTime = remember { state(0L) }
    val panAnimatable = remember { Animatable(0f) }
    val controller = remember { ControllerState(context, volumeGuard, startVolumeLimit) }
    controller.guardEnabled = volumeGuard
    controller.startVolumeLimitPercent = startVolumeLimit
    // The player's events that no caller hears.
    val quiet = remember { { _: Any?, _: Any? -> Unit } as Function2<Any?, Any?, Any?> }
    // The player's position and duration at its events, for the screen that keeps them (the
    // Bilibili player's PlayerViewModel.onPlayerStateChanged); quiet while nobody listens.
    val events = LocalPlaybackEvents.current
    fun heard(event: PlaybackEvent) = if (events == null) quiet else { p: Any?, d: Any? -> events((p as Number).toInt(), (d as Number).toInt(), event) } as Function2<Any?, Any?, Any?>
    val suppressError = onRecover ?: { false }
    val maxOffset = panRange(viewSize.value as IntSize, videoSize.value as IntSize, scaleMode.value as PlayerScaleMode, rotation.value as Int, fill)

    LaunchedEffect(uiState, textureView.value, player.value == null, autoPlay) {
        PlayerSetupCoroutine(
            uiState, playbackEnabled, currentMeta, player, position, shouldPlay, autoPlayState, context, autoPlay,
            textureView, resumeWanted, playing, controlsVisible, null, seeking, retryCount, shownPosition,
            videoSize, rotation, errorMessage, controller, startVolumeApplied, null,
        ).invoke(this, null)
    }
    LaunchedEffect(uiState) {
        resetPlayerState(
            uiState, false, panAnimatable, currentMeta, position as MutableState<Int>, duration as MutableState<Int>,
            videoSize as MutableState<IntSize>, shownPosition as MutableState<Int>, errorMessage, rotation as MutableState<Int>,
            buffering as MutableState<Boolean>, ended as MutableState<Boolean>, resumePending as MutableState<Boolean>,
            controlsVisible as MutableState<Boolean>, panOffset, panOffset as MutableState<Float>, textureView, viewSize,
            videoSize, scaleMode, rotation,
        )
    }
    DisposableEffect(player.value) {
        PlayerEffect(
            player, buffering, autoPlay, heard(PlaybackEvent.READY), heard(PlaybackEvent.ENDED), prepared, playing, duration, position, errorPosition, resumePending,
            controller, startVolumeApplied, ended, showSeekHint, heard(PlaybackEvent.ERROR), suppressError, errorMessage, fill, videoSize,
            rotation, textureView, viewSize, scaleMode, panOffset,
        ).invoke(this) as DisposableEffectResult
    }
    DisposableEffect(lifecycleOwner) {
        PlayerLifecycleEffect(
            lifecycleOwner, ended, heard(PlaybackEvent.PAUSE_OR_EXIT), prepared, position, player, duration, buffering, ended, errorPosition,
            resumeWanted, playing, controlsVisible,
        ).invoke(this) as DisposableEffectResult
    }
    DisposableEffect(Unit) {
        PlayerEffectFactory(
            hideJob, heard(PlaybackEvent.PAUSE_OR_EXIT), prepared, position, player, duration, buffering, ended, errorPosition, resumeWanted, playing,
            controlsVisible, textureView, currentMeta, playbackEnabled,
        ).invoke(this) as DisposableEffectResult
    }
    LaunchedEffect(autoPlay) {
        // A page that becomes the current one plays as soon as it is ready (PlayerListener), or at
        // once when it already is.
        if (autoPlay) {
            resumePending.value = true
            if (prepared.value == true) resumeWanted.value = true
        }
        PlayerReleaseSuspend(
            autoPlay, heard(PlaybackEvent.PAUSE_OR_EXIT), prepared, position, player, duration, buffering, ended, errorPosition, resumeWanted,
            playing, controlsVisible, controller, startVolumeApplied, null,
        ).invoke(this, null)
    }
    LaunchedEffect(player.value) {
        pollPlayback(
            true, fill, { p, d -> events?.invoke(p, d, PlaybackEvent.TICK) }, player as MutableState<ExoPlayer?>, prepared as MutableState<Boolean>,
            shownPosition as MutableState<Int>, duration as MutableState<Int>, videoSize as MutableState<IntSize>,
            rotation as MutableState<Int>, textureView as MutableState<TextureView?>, viewSize as MutableState<IntSize>,
            scaleMode as MutableState<PlayerScaleMode>, panOffset as MutableState<Float>, playing as MutableState<Boolean>,
            seeking as MutableState<Boolean>,
        )
    }
    LaunchedEffect(viewSize.value, videoSize.value, scaleMode.value, rotation.value) {
        TextureViewSyncCoroutine(fill, textureView, viewSize, videoSize, scaleMode, rotation, panOffset, null).invoke(this, null)
    }
    LaunchedEffect(maxOffset) {
        updateTextureFrame(
            maxOffset, panAnimatable, fill, panOffset as MutableState<Float>, panJob as MutableState<kotlinx.coroutines.Job?>,
            textureView as MutableState<TextureView?>, viewSize as MutableState<IntSize>, videoSize as MutableState<IntSize>,
            scaleMode as MutableState<PlayerScaleMode>, rotation as MutableState<Int>,
        )
    }
    LaunchedEffect(panOffset.value, maxOffset) { onPan(panOffset.value as Float, maxOffset) }
    // Controls shown while a video plays hide after a while; audio has no picture to uncover.
    LaunchedEffect(controlsVisible.value, playing.value, videoSize.value) {
        if (controlsVisible.value == true && playing.value == true && videoSize.value != IntSize.Zero) {
            kotlinx.coroutines.delay(4000L)
            controlsVisible.value = false
        }
    }

    val seekBy = { delta: Int ->
        (player.value as ExoPlayer?)?.let {
            val total = duration.value as Int
            var target = (it.currentPosition + delta).coerceAtLeast(0L)
            if (total > 0) target = target.coerceAtMost(total.toLong())
            it.seekTo(target)
            position.value = target.toInt()
            shownPosition.value = target.toInt()
        }
        Unit
    }
    val togglePlay = StateSyncHandler(
        controlsVisible, player, heard(PlaybackEvent.PAUSE_OR_EXIT), prepared, position, duration, playing, shouldPlay, ended, buffering, hideJob,
        true, controller, startVolumeApplied,
    )
    val actions = remember { PlayerActions(10000) { (viewSize.value as IntSize).width } }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        AndroidView(
            factory = VideoTextureFactory(
                context, fill, true, viewSize, surfaceReady, player, videoSize, scaleMode, rotation, panOffset,
                resumeWanted, prepared, controller, startVolumeApplied, ended, heard(PlaybackEvent.PAUSE_OR_EXIT), position, duration, buffering,
                ended, errorPosition, playing, controlsVisible, textureView,
            ) as (android.content.Context) -> TextureView,
            modifier = Modifier.fillMaxSize()
                .draggable(
                    rememberDraggableState(
                        TextureDragHandler(maxOffset, fill, hideJob, panOffset, textureView, viewSize, videoSize, scaleMode, rotation) as (Float) -> Unit,
                    ),
                    Orientation.Horizontal,
                    enabled = maxOffset > 0f,
                    // The first commit's drag start (ToggleCoroutine 0): a new drag stops the pan's settling.
                    onDragStarted = ToggleCoroutine(0, null, panJob) as suspend CoroutineScope.(androidx.compose.ui.geometry.Offset) -> Unit,
                    onDragStopped = ProgressAnimator(
                        maxOffset, panJob, scope, panAnimatable, spring<Float>(), panOffset, fill, textureView, viewSize,
                        videoSize, scaleMode, rotation, null,
                    ) as suspend CoroutineScope.(Float) -> Unit,
                )
                .pointerInput(Unit) {
                    setupPlayer(
                        this, player, prepared, { _, _ -> }, seekDelta, seekDirection, showSeekHint, position, duration,
                        tapCount, lastTapTime, seeking, true, actions, seekHint, controlsVisible,
                    )
                },
            update = PlayerSurfaceCallback(fill, textureView, viewSize, videoSize, scaleMode, rotation, panOffset, surfaceReady, player)
                as (TextureView) -> Unit,
        )
        val message = errorMessage.value as String? ?: uiState.message
        if (message == null && (buffering.value == true || uiState.isLoading)) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        ControllerContent(controller, Modifier.align(Alignment.TopCenter))
        VolumeControl(crownVolume, true, false, false, AdjustByDeltaHandler(controller, 0) as (Float) -> Unit)
        if (showSeekHint.value == true) {
            LaunchedEffect(seekHint.value) {
                kotlinx.coroutines.delay(800L)
                showSeekHint.value = false
            }
            Text(seekHint.value as String? ?: "", color = Color.White, modifier = Modifier.align(Alignment.Center))
        }
        if (controlsVisible.value == true || message != null) {
            Column(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)
                    .pointerInput(Unit) { detectTapGestures(onTap = togglePlay as (androidx.compose.ui.geometry.Offset) -> Unit) },
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                slot1?.invoke(); slot2?.invoke(); slot3?.invoke(); slot4?.invoke(); slot5?.invoke(); slot6?.invoke()
                uiState.title?.let {
                    Text(it, color = Color.White, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
                }
                uiState.owner?.let { Text(it, color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.labelSmall, maxLines = 1) }
                if (message != null) {
                    Text(message, color = Color.White, textAlign = TextAlign.Center)
                    titleLabel(null, "重试", 4f, 32f, true) {
                        releasePlayer(player, textureView, resumeWanted, playing, controlsVisible, currentMeta, false)
                        errorMessage.value = null
                        onReload()
                    }
                } else {
                    buttonBar(
                        prepared.value == true, true, playing.value == true,
                        { togglePlay.invoke(androidx.compose.ui.geometry.Offset.Zero) },
                        { togglePlay.invoke(androidx.compose.ui.geometry.Offset.Zero) },
                        { seekBy(10000) }, { seekBy(-10000) },
                    )
                    Text("${clock(shownPosition.value as Int)} / ${clock(duration.value as Int)}", color = Color.White, style = MaterialTheme.typography.labelSmall)
                }
                if (actionAvailable) titleLabel(null, "在其他应用中打开", 4f, 32f, true, onClick = onAction)
            }
        }
    }
}
