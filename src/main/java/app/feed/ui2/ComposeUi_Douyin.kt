@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import android.content.Context
import android.graphics.BitmapFactory
import android.view.TextureView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.first
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.douyin.AutoplaySettleCoroutine
import app.douyin.ImmersiveSlotSync
import app.douyin.PlaybackMode
import app.douyin.PlaybackSlot
import app.douyin.PlaybackSlot2
import app.douyin.PlayerPoolSession
import app.douyin.PlayerPoolUtils
import app.douyin.PreparedSlotTarget
import app.douyin.PullRefreshContent
import app.douyin.TitleSizeMode
import app.douyin.VerticalPageContent
import app.favorite.DouyinFeedUiState
import app.media2.resolveDimension
import app.ui.ControllerState
import app.ui.PullRefreshDefaults
import app.video.VideoCodec
import com.pelratia.watchrss.R
import douyin.playback.PlaybackAdvance
import douyin.playback.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The Douyin video flow (the entry's pages past the title page): the two-slot player pool, the
// pager that shows the first commit's pages (VerticalPageContent) over it, and the slot steps the
// first commit's pieces call (ImmersiveSlotSync, AutoplaySettleCoroutine, PlaybackUpdateAction).

/**
 * The two player slots the video flow plays through for one set of request headers (PlayerPoolUtils
 * keeps one session per header signature): each an ExoPlayer that reads over OkHttp with [headers]
 * (User-Agent, Referer, Cookie), whose events keep the slot's states. [release] ends it.
 */
fun playerPoolSession(context: Context, headers: Map<String, *>): PlayerPoolSession {
    val requestHeaders = headers.mapNotNull { (name, value) -> (value as? String)?.let { name to it } }.toMap()
    val signature = requestHeaders.entries.sortedBy { it.key }.joinToString("\n") { it.key + ": " + it.value }
    synchronized(PlayerPoolUtils.lock) {
        (PlayerPoolUtils.sessions[signature] as? PlayerPoolSession)?.let { existing ->
            if ((existing.slots as List<*>).none { (it as PlaybackSlot2).isReleased() }) return existing
        }
        val http = OkHttpDataSource.Factory(okhttp3.OkHttpClient()).setDefaultRequestProperties(requestHeaders)
        val slots = PlaybackSlot.values().map { slot ->
            val player = ExoPlayer.Builder(context.applicationContext)
                .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(context.applicationContext, http)))
                .build()
            PlaybackSlot2(slot, player).also { player.addListener(SlotEvents(it)) }
        }
        val session = PlayerPoolSession(signature, slots)
        @Suppress("UNCHECKED_CAST")
        (PlayerPoolUtils.sessions as MutableMap<Any?, Any?>)[signature] = session
        return session
    }
}

/** Releases the session's players and forgets it. */
fun release(session: PlayerPoolSession) {
    synchronized(PlayerPoolUtils.lock) {
        PlayerPoolUtils.sessions.remove(session.headersSignature)
    }
    for (slot in session.slots as List<*>) runCatching { (slot as PlaybackSlot2).player.release() }
}

/** A slot's player events into the slot's states. */
private class SlotEvents(private val slot: PlaybackSlot2) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        slot.setBuffering(playbackState == Player.STATE_BUFFERING)
        if (playbackState == Player.STATE_READY) {
            slot.setReady(true)
            slot.durationState.value = slot.player.duration.coerceAtLeast(0L)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        slot.setPlaying(isPlaying)
        // Only the active slot is ever told to play; a preloaded one waits paused.
        if (isPlaying) PlaybackAdvance.activeAwemeId = slot.getAwemeId()
    }

    override fun onRenderedFirstFrame() {
        slot.pendingState.value = true
        slot.setPendingId(slot.getPrepareKey())
    }

    override fun onPlayerError(error: PlaybackException) {
        slot.setError(true)
        slot.setReady(false)
        slot.setPlaying(false)
        slot.lastErrorState.value = error.errorCodeName
        app.debug.AppLog.log("DouyinImmersive", "playback error slot=" + slot.slot.name + " awemeId=" + slot.getAwemeId() + " " + error.errorCodeName)
    }
}

/**
 * Binds a player slot to a video (ImmersiveSlotSync: the current video with [autoPlay], the next
 * ones as preloads without): a slot that already holds [awemeId] under [prepareKey] only follows
 * [autoPlay]; otherwise it drops what it held and prepares [uri] from [position] (the active
 * video's place; the flow keeps none, so 0). [config] is the
 * feed's state and [controller] the player's volume (unused for a preload); [durationState] gets
 * the slot's duration once known. [trackAutoHevc] marks a retry with another encoding; nothing in
 * the feed offers one, so it only goes to the log.
 */
@Suppress("UNUSED_PARAMETER")
fun bindAndPlay(
    config: DouyinFeedUiState,
    controller: ControllerState?,
    durationState: MutableState<*>,
    slot: PlaybackSlot2,
    awemeId: String?,
    uri: String,
    position: Long,
    prepareKey: String?,
    codec: VideoCodec,
    trackAutoHevc: Boolean,
    autoPlay: Boolean,
) {
    val player = slot.player
    if (player.isReleased) return
    if (slot.getAwemeId() != awemeId || slot.getPrepareKey() != prepareKey || slot.hasError()) {
        app.debug.AppLog.log("DouyinImmersive", "bind slot=" + slot.slot.name + " awemeId=" + awemeId + " autoPlay=" + autoPlay + " hevcRetry=" + trackAutoHevc)
        resetPlayerState(slot)
        slot.awemeIdState.value = awemeId
        slot.sourceUriState.value = uri
        slot.prepareKeyState.value = prepareKey
        slot.setCodec(codec)
        // A preload passes its address's resolve time where the active bind passes the place to
        // start from, which is no place in the video: a preload starts at the beginning.
        player.setMediaItem(MediaItem.fromUri(uri), if (autoPlay) position.coerceAtLeast(0L) else 0L)
        player.prepare()
    }
    player.playWhenReady = autoPlay
    val duration = slot.durationState.value as Long
    @Suppress("UNCHECKED_CAST")
    if (duration > 0L) (durationState as MutableState<Any?>).value = duration
}

/**
 * Before the settled video starts (the settle step, the play action): the player's start volume
 * limit, applied once ([marked] records it). [config] is the feed's state.
 */
@Suppress("UNUSED_PARAMETER")
fun markOnce(config: DouyinFeedUiState, controller: ControllerState?, marked: MutableState<*>) {
    if (controller != null) applyStartVolumeLimit(controller, marked)
}

/** The play action's pause: both slots stop playing; [paused] records that the user paused. */
fun pauseSlots(paused: MutableState<*>, first: PlaybackSlot2, second: PlaybackSlot2) {
    first.player.playWhenReady = false
    second.player.playWhenReady = false
    @Suppress("UNCHECKED_CAST")
    (paused as MutableState<Any?>).value = true
}

/**
 * A slot became the one that plays (ImmersiveSlotSync promotes it for [reason]): it is the shown
 * slot ([shownSlot]), the video it holds is the one playing ([playingId]) and the debug log's.
 */
fun reportPlaybackStarted(shownSlot: MutableState<*>, playingId: MutableState<*>, slot: PlaybackSlot2, reason: String, active: PlaybackSlot) {
    @Suppress("UNCHECKED_CAST")
    (shownSlot as MutableState<Any?>).value = active
    @Suppress("UNCHECKED_CAST")
    (playingId as MutableState<Any?>).value = slot.getAwemeId()
    PlaybackAdvance.activeAwemeId = slot.getAwemeId()
    app.debug.AppLog.log("DouyinImmersive", "playback started slot=" + active.name + " awemeId=" + slot.getAwemeId() + " reason=" + reason)
}

/** The glyph of the title page's round button (ArrowButtonContent): up to enter the videos, a refresh arrow to load. */
@Composable
fun ArrowGlyph(enter: Boolean) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(if (enter) "↑" else "↻", color = MaterialTheme.colorScheme.onSurface)
    }
}

/**
 * The video flow's screen (the entry past its title page; PlaybackStarter replays it). A vertical
 * pager over the feed: page 0 is the header page (HeyButtonRow), page p plays items[p - 1] in
 * VerticalPageContent, through the [session]'s two slots: ImmersiveSlotSync binds the page's video
 * to a slot and preloads the next one into the other, AutoplaySettleCoroutine starts it once the
 * pager settles. Settling on a page tells the view model ([onSelectPage], AdaptedFunction 15 of
 * the controller: page 0 goes back to the title page); each advance request (the debug intent)
 * moves on one page; the view model's page (openVideoFlow) moves the pager.
 *
 * [autoPlay] lets the settled video start by itself, [keepOnScreen] keeps the page's player shown
 * under its still, [resumePage] is where a restored flow reopens, [scrollEnabled] lets the pager
 * move. [onRefresh] reloads the feed (the header's pull), [onLoadMore] asks for the next page of
 * the feed near its end, [onActions] opens a video's action sheet (a long press on a video),
 * [onOpen] its page, [onChannel] the channel page (the header's title), [onPrefetch] registers the
 * next videos with the playback cache. [onDiscard] takes a video out of the feed; the pager itself
 * offers no action for it, so it is not used here.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FeedContent(
    session: PlayerPoolSession,
    state: DouyinFeedUiState,
    autoPlay: Boolean,
    keepOnScreen: Boolean,
    resumePage: Int?,
    scrollEnabled: Boolean,
    onRefresh: () -> Unit,
    onSelectPage: (Any?) -> Any?,
    onLoadMore: () -> Unit,
    onActions: (Any?) -> Any?,
    onOpen: (Any?, Any?) -> Any?,
    onDiscard: (Any?) -> Any?,
    onChannel: () -> Unit,
    onPrefetch: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        VideoFlow(session, state, autoPlay, keepOnScreen, resumePage, scrollEnabled, onRefresh, onSelectPage, onLoadMore, onActions, onOpen, onChannel, onPrefetch)
    }
    composableLambdaInstance(FEED_CONTENT_KEY, true, body).invoke(composer, 1)
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun VideoFlow(
    session: PlayerPoolSession,
    state: DouyinFeedUiState,
    autoPlay: Boolean,
    keepOnScreen: Boolean,
    resumePage: Int?,
    scrollEnabled: Boolean,
    onRefresh: () -> Unit,
    onSelectPage: (Any?) -> Any?,
    onLoadMore: () -> Unit,
    onActions: (Any?) -> Any?,
    onOpen: (Any?, Any?) -> Any?,
    onChannel: () -> Unit,
    onPrefetch: () -> Unit,
) {
    val items = state.items.filterIsInstance<VideoItem>()
    val slots = session.slots as List<PlaybackSlot2>
    val primary = slots[0]
    val secondary = slots[1]
    val context = LocalContext.current
    val pager = rememberPagerState(initialPage = (resumePage ?: state.currentPage).coerceIn(0, items.size)) { items.size + 1 }
    val scope = rememberCoroutineScope()
    val controller = remember(context) { ControllerState(context, false, null) }
    val activeSlot = remember { mutableStateOf(PlaybackSlot.Primary) }
    val muted = remember { mutableStateOf(false) }
    val scaleMode = remember { mutableStateOf(TitleSizeMode.Standard) }
    val pausedByUser = remember { mutableStateOf(false) }
    val playWanted = remember { mutableStateOf(true) }
    val durationState = remember { mutableStateOf(0L) }
    val markedState = remember { mutableStateOf(false) }
    val shownSlot = remember { mutableStateOf<Any?>(null) }
    val playingId = remember { mutableStateOf<Any?>(null) }
    val resultState = remember { mutableStateOf<Any?>(null) }
    val pauseMark = remember { mutableStateOf<Any?>(null) }
    val notBlocked = remember { mutableStateOf(false) }
    val positionState = remember { mutableStateOf(0L) }
    val loadingState = remember { mutableIntStateOf(0) }
    val qualityState = remember { mutableIntStateOf(0) }
    val retryCount = remember { mutableIntStateOf(0) }
    val pageOffset = remember { mutableIntStateOf(0) }
    val visiblePage = remember { mutableIntStateOf(0) }
    val currentPage = pager.currentPage
    val current = items.getOrNull(currentPage - 1)
    val playing = selectPlayer(primary, secondary, activeSlot.value)
    val currentUri = current?.let { (state.proxyPlayUris[it.awemeId] as? String)?.takeIf { uri -> uri.isNotBlank() } ?: it.playUrl }
    val uriState = remember { mutableStateOf<String?>(null) }
    uriState.value = currentUri
    val prepareKey = current?.let { it.awemeId + "|" + currentUri }
    val failed = current != null && playing.hasError() && playing.getAwemeId() == current.awemeId
    val next = items.getOrNull(currentPage)
    val pending = remember(next?.awemeId, state.proxyPlayUris) {
        ArrayList<PreparedSlotTarget>().apply {
            if (next != null) {
                val uri = (state.proxyPlayUris[next.awemeId] as? String)?.takeIf { it.isNotBlank() } ?: next.playUrl
                add(PreparedSlotTarget(next.awemeId, uri, next.playUrlResolvedAtMs, next.awemeId + "|" + uri, VideoCodec.UNKNOWN, false))
            }
        }
    }
    PlaybackAdvance.nextAwemeId = next?.awemeId
    DisposableEffect(session) { onDispose { slots.forEach { runCatching { it.player.playWhenReady = false } } } }
    // The view model's page (openVideoFlow, a resume) moves the pager; a settled page moves the view model's.
    LaunchedEffect(state.currentPage) {
        if (state.currentPage in 1..items.size && state.currentPage != pager.currentPage) pager.scrollToPage(state.currentPage)
    }
    val latestCount = rememberUpdatedState(items.size)
    val latestPage = rememberUpdatedState(state.currentPage)
    val latestSelect = rememberUpdatedState(onSelectPage)
    val latestLoadMore = rememberUpdatedState(onLoadMore)
    LaunchedEffect(pager) {
        snapshotFlow { pager.settledPage }.collect { page ->
            visiblePage.intValue = page
            // A settled page starts over: not paused, and wanted playing even where a pause or a
            // skipped failure (the error steps' playingState) cleared that on the page before.
            pausedByUser.value = false
            playWanted.value = true
            if (page != latestPage.value) latestSelect.value(page)
            if (page >= latestCount.value - 1) latestLoadMore.value()
        }
    }
    LaunchedEffect(pager) {
        PlaybackAdvance.requests.collect {
            if (pager.currentPage + 1 < pager.pageCount) pager.animateScrollToPage(pager.currentPage + 1)
        }
    }
    // Binds the page's video to a slot (and the next one to the other) whenever either changes.
    // A retry of the error steps (retryCount) binds the page's video again.
    LaunchedEffect(current?.awemeId, currentUri, state.paused, pager.isScrollInProgress, primary.isReady(), secondary.isReady(), playing.hasError(), retryCount.intValue) {
        (ImmersiveSlotSync(current, prepareKey, slots, state, false, pager, null, pending, uriState, activeSlot, notBlocked, shownSlot, playingId,
            primary, secondary, playWanted, pausedByUser, notBlocked, positionState, controller, durationState, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // Starts the settled page's video once its slot is ready; pauses the slot otherwise.
    LaunchedEffect(pager.settledPage, current?.awemeId, activeSlot.value, playing.isReady(), pausedByUser.value, state.paused) {
        (AutoplaySettleCoroutine(current, prepareKey, state, pausedByUser.value || !autoPlay, pager, activeSlot, primary, secondary, playing.readyState,
            notBlocked, notBlocked, controller, markedState, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(current?.awemeId) { if (current != null) onPrefetch() }
    PlaybackSteps(state, items, current, currentPage, currentUri, uriState, pager, primary, secondary, activeSlot, playing, playWanted, retryCount, scope)
    VerticalPager(state = pager, modifier = Modifier.fillMaxSize().background(Color.Black), userScrollEnabled = scrollEnabled) { page ->
        val content = VerticalPageContent(
            state, onChannel, autoPlay, onRefresh, { scope.launch { pager.animateScrollToPage(1) } }, slots, currentPage, failed, pager, false,
            keepOnScreen, muted, scaleMode, onActions, current, scrollEnabled, playingId, activeSlot.value, pausedByUser, playWanted, durationState,
            "douyin", page, retryCount, resultState, onOpen, primary, secondary, pauseMark, markedState, controller, pageOffset, visiblePage,
            loadingState, notBlocked, qualityState,
        ) as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
        content.invoke(this, page, currentComposer, 0)
    }
}

/**
 * The header page of the video flow (VerticalPageContent page 0): the first commit's title page
 * (PullRefreshContent over FeedRefreshItem: 抖音 ⓘ, the hint or the empty message, the round
 * button) in a pull-to-refresh box. [hasItems] chooses the hint and what the button does,
 * [loading] shows 刷新中; [onTitle] is the title's tap, [onRefresh] the pull and the button
 * without videos, [onEnter] the button with videos (to the first video).
 */
@Composable
fun HeyButtonRow(hasItems: Boolean, loading: Boolean, onTitle: () -> Unit, onRefresh: () -> Unit, onEnter: () -> Unit) {
    val listState = rememberLazyListState()
    val padding = resolveDimension(R.dimen.watch_safe_padding)
    val spacing = resolveDimension(R.dimen.hey_distance_8dp)
    val button = resolveDimension(R.dimen.watch_action_button_height)
    val content = rememberComposableLambda(
        HEADER_KEY, true, PullRefreshContent(listState, padding, onTitle, spacing, loading, hasItems, padding, button, onRefresh, onEnter, 1),
    )
    PullRefreshDefaults.PullRefresh(loading, onRefresh, Modifier.fillMaxSize(), padding, PullRefreshDefaults.canScrollUp(listState, currentComposer), content, currentComposer, 0, 0)
}

/**
 * One video page of the flow (VerticalPageContent; LoginScreenLambda replays it): the video of the
 * page's [slot] on a TextureView while the page is the current one and its slot plays it, the
 * video's still ([thumbnail]) while [showThumbnail], and its title and author. A tap plays or
 * pauses it ([onPlayback]), a long press opens its actions ([onActions]); [muted] silences the
 * slot. [scaleMode] is the page's scale setting, [active], [alreadyRendered], [autoAdvance] and
 * [prewarmed] the page's playback flags (the still hides behind a rendered frame).
 */
@Suppress("UNUSED_PARAMETER")
fun FeedCard(
    item: VideoItem,
    isCurrent: Boolean,
    slot: PlaybackSlot2?,
    muted: Boolean,
    scaleMode: TitleSizeMode,
    active: Boolean,
    alreadyRendered: Boolean,
    showThumbnail: Boolean,
    autoAdvance: Boolean,
    thumbnail: ByteArray?,
    prewarmed: Boolean,
    onToggleMuted: () -> Unit,
    onToggleScale: () -> Unit,
    onActions: () -> Unit,
    onPlayback: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = { VideoCard(item, slot, muted, showThumbnail, thumbnail, onActions, onPlayback) }
    composableLambdaInstance(FEED_CARD_KEY, true, body).invoke(composer, 1)
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
private fun VideoCard(item: VideoItem, slot: PlaybackSlot2?, muted: Boolean, showThumbnail: Boolean, thumbnail: ByteArray?, onActions: () -> Unit, onPlayback: () -> Unit) {
    LaunchedEffect(slot, muted) { slot?.player?.volume = if (muted) 0f else 1f }
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black).combinedClickable(onLongClick = onActions, onClick = onPlayback),
        contentAlignment = Alignment.Center,
    ) {
        if (slot != null) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { TextureView(it).also { view -> bindSurface(slot, view, PlaybackMode.VisiblePlayback) } },
            )
        }
        val still = remember(thumbnail) { thumbnail?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } }
        if (showThumbnail && still != null) {
            Image(still.asImageBitmap(), null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Column(modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(item.title ?: "", color = Color.White, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            item.author?.let { Text(it, color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.labelSmall, maxLines = 1) }
            if (slot != null && !slot.isPlaying() && !slot.isBuffering() && slot.isReady()) {
                Text("已暂停", color = Color.White, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * A failed video's retry (the play action on a page whose slot failed): the retry is counted and
 * the slot goes back to holding nothing, so the slot step binds the video again. The other
 * states are the play action's; a retry needs none of them.
 */
@Suppress("UNUSED_PARAMETER")
fun retryVideo(
    item: VideoItem?,
    visible: Boolean,
    loadingState: androidx.compose.runtime.MutableIntState,
    contentState: MutableState<*>,
    slot: PlaybackSlot2,
    key: String?,
    onEvent: ((Any?, Any?) -> Any?)?,
    contextState: MutableState<*>,
    stalledState: MutableState<*>,
    state: MutableState<*>,
    durationState: MutableState<*>,
    retryIndex: Int,
    pager: PagerState,
    qualityState: androidx.compose.runtime.MutableIntState,
    retryCount: androidx.compose.runtime.MutableIntState,
    resultState: MutableState<*>,
    flag: Boolean,
) {
    retryCount.intValue += 1
    app.debug.AppLog.log("DouyinImmersive", "retry awemeId=" + item?.awemeId + " slot=" + slot.slot.name + " count=" + retryCount.intValue)
    resetPlayerState(slot)
    @Suppress("UNCHECKED_CAST")
    (stalledState as MutableState<Any?>).value = false
}

// Any fixed keys will do: they only have to stay the same between recompositions of these calls.
private const val FEED_CONTENT_KEY = 0x44594631
private const val FEED_CARD_KEY = 0x44594632
private const val HEADER_KEY = 0x44594633

/**
 * The title prewarm's wait (TitlePrewarmContinuation): suspends until [slot] renders its first
 * frame or fails, or the prewarm is switched off ([enabled]); true when the frame came for [item]
 * under [currentId] while still enabled.
 */
suspend fun awaitFirstFrame(slot: PlaybackSlot2, enabled: MutableState<Boolean>, item: VideoItem, currentId: String): Boolean {
    snapshotFlow { slot.isPending() || slot.hasError() || !enabled.value }.first { it }
    return enabled.value && slot.isPending() && slot.getAwemeId() == item.awemeId && slot.getAwemeId() == currentId
}

/**
 * A prewarmed slot is ready ([reason] says which prewarm): its first frame has been seen
 * ([firstFrame]), it may be shown without its still ([stillHidden]), and [count] counts the frames.
 */
fun handleFirstFrame(firstFrame: MutableState<Boolean>, stillHidden: MutableState<Boolean>, count: MutableIntState, slot: PlaybackSlot2, reason: String) {
    firstFrame.value = true
    stillHidden.value = true
    count.intValue += 1
    app.debug.AppLog.log("DouyinImmersive", "first frame slot=" + slot.slot.name + " awemeId=" + slot.getAwemeId() + " reason=" + reason)
}

/** A prewarm carries on (the slot keeps playing muted) only when its frame came, the slot is ready, did not fail and still holds the video. */
fun shouldKeepPrewarm(firstFrameReady: Boolean, ready: Boolean, failed: Boolean, stillBound: Boolean): Boolean =
    firstFrameReady && ready && !failed && stillBound

/** Starts ([active]) or stops a slot's playback; a stopped prewarm waits at the start. */
fun setSlotActive(slot: PlaybackSlot2, active: Boolean) {
    slot.player.playWhenReady = active
    if (!active) slot.player.seekTo(0L)
}

/**
 * The video flow's playback steps of the first commit, beside the pager: the playback window of
 * the cache around the page and the log of the page's source (PlaybackWindowTask 2 and 1); the
 * prewarm of the hidden slot on each window (prewarmLaunch) and of the first video while the
 * header page shows (titlePrewarm); each slot's error steps (EffectFactory's PlayerListener: a
 * video that fails again and again or cannot be decoded is set aside in the quarantine and the
 * flow moves on); the poster of the frame the shown slot renders (cachePosterFrame); and, when
 * the flow leaves, the exit snapshot of the videos around the page (PreviewSnapshotWriter 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun PlaybackSteps(
    state: DouyinFeedUiState,
    items: List<VideoItem>,
    current: VideoItem?,
    currentPage: Int,
    currentUri: String?,
    uriState: MutableState<String?>,
    pager: PagerState,
    primary: PlaybackSlot2,
    secondary: PlaybackSlot2,
    activeSlot: MutableState<PlaybackSlot>,
    playing: PlaybackSlot2,
    playWanted: MutableState<Boolean>,
    retryCount: androidx.compose.runtime.MutableIntState,
    scope: CoroutineScope,
) {
    val context = LocalContext.current
    val feedState = remember { mutableStateOf(state) }
    feedState.value = state
    val bitrate = remember { mutableStateOf<Long?>(null) }
    val recent = remember { mutableStateOf<List<String>>(emptyList()) }
    LaunchedEffect(currentPage, current?.awemeId) {
        if (current != null) recent.value = (listOf(current.awemeId) + recent.value.filter { it != current.awemeId }).take(5)
        val lookahead = ArrayList(items.drop(currentPage).take(2))
        (app.playback.PlaybackWindowTask(state, current, (currentPage - 1).takeIf { it >= 0 }, bitrate.value, bitrate, null, 2) as suspend CoroutineScope.() -> Unit)(this)
        (app.playback.PlaybackWindowTask(current, state, lookahead, uriState, recent, null, 1) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The hidden slot's prewarm on each window the cache keeps warm.
    val slotStates = remember { listOf(mutableStateOf<Any?>(primary), mutableStateOf<Any?>(secondary)) }
    val prewarmState = remember { PrewarmStates() }
    LaunchedEffect(primary, secondary, items) {
        app.douyin.prewarmLaunch(
            slotStates[0], slotStates[1], prewarmState.pending, items, state, { block -> scope.launch { (block as suspend () -> Any?)() } },
            prewarmState.prewarmed, prewarmState.job, prewarmState.lastError, activeSlot as MutableState<Any?>, PlaybackSlot.Primary, PlaybackSlot.Secondary,
            prewarmState.generation as MutableState<Any?>,
        )
    }
    // While the header page shows, the first video's slot may be prewarmed.
    val headerShown = remember { mutableStateOf(false) }
    headerShown.value = currentPage == 0
    LaunchedEffect(currentPage == 0, items.firstOrNull()?.awemeId) {
        val first = items.firstOrNull()
        if (currentPage == 0 && first != null) {
            app.douyin.titlePrewarm(
                state, first, first.awemeId, headerShown, activeSlot, primary, secondary, prewarmState.firstFrame, prewarmState.stillHidden,
                prewarmState.frames,
            )
        }
    }
    // Each slot's error steps.
    val quarantine = remember { androidx.compose.runtime.mutableStateMapOf<Any?, Any?>() }
    val errors = remember { ErrorStates() }
    errors.retry.value = { _: Any? -> resetPlayerState(playing); Unit }
    errors.onNext.value = { _: Any? -> scope.launch { if (pager.currentPage + 1 < pager.pageCount) pager.animateScrollToPage(pager.currentPage + 1) }; Unit }
    val currentId = remember { mutableStateOf<Any?>(null) }
    currentId.value = current?.awemeId
    for ((index, slot) in listOf(primary, secondary).withIndex()) {
        val other = if (index == 0) secondary else primary
        // A failed page is skipped past its own index: the listener is the page's.
        DisposableEffect(slot, currentPage, items) {
            app.douyin.EffectFactory(
                slot, activeSlot, errors.hidden, currentId, retryCount, errors.burst, uriState, errors.retry, context, errors.autoSkip,
                errors.failures, errors.cache, errors.cacheKey, errors.page, playWanted, feedState, errors.loading, errors.token, errors.tokens,
                items, quarantine, { id: Any? -> errors.onNext.value(id) }, errors.prefetch, other, errors.report, currentPage, pager,
                errors.navigations, index,
            ).invoke(this) as androidx.compose.runtime.DisposableEffectResult
        }
    }
    // The poster of the frame the shown slot renders.
    val posters = remember { androidx.compose.runtime.mutableIntStateOf(0) }
    LaunchedEffect(playing, playing.isPending(), current?.awemeId) {
        if (playing.isPending() && current != null && playing.getAwemeId() == current.awemeId) {
            cachePosterFrame(posters, playing, "first_frame", current, null)
        }
    }
    // The exit snapshot when the flow leaves.
    val pageState = remember { mutableStateOf(currentPage) }
    pageState.value = currentPage
    DisposableEffect(Unit) {
        onDispose {
            val last = feedState.value
            val container = (context.applicationContext as com.pelratia.watchrss.WatchRssApplication).getContainer()
            container.appScope.launch(
                block = app.douyin.PreviewSnapshotWriter(
                    last.items.filterIsInstance<VideoItem>(), last.proxyPlayUris, (pageState.value - 1).coerceAtLeast(0), false, null,
                ) as suspend CoroutineScope.() -> Unit,
            )
        }
    }
}

/** The prewarm's bookkeeping (PrewarmLaunchTask, titlePrewarm). */
private class PrewarmStates {
    val pending = mutableStateOf<Any?>(null)
    val prewarmed = mutableStateOf<Any?>(emptySet<Any?>())
    val job = mutableStateOf<Any?>(null)
    val lastError = mutableStateOf<Any?>(null)
    val generation = androidx.compose.runtime.mutableIntStateOf(0)
    val firstFrame = mutableStateOf(false)
    val stillHidden = mutableStateOf(false)
    val frames = androidx.compose.runtime.mutableIntStateOf(0)
}

/** The error steps' states (EffectFactory / PlayerListener). */
private class ErrorStates {
    val hidden = mutableStateOf(false)
    val burst = mutableStateOf<Any?>(null)
    val retry = mutableStateOf<(Any?) -> Any?>({ null })
    val onNext = mutableStateOf<(Any?) -> Any?>({ null })
    val autoSkip = mutableStateOf(true)
    val failures = androidx.compose.runtime.mutableIntStateOf(0)
    val cache = mutableStateOf<Any?>(null)
    val cacheKey = mutableStateOf<Any?>(null)
    val page = mutableStateOf<Any?>(null)
    val loading = mutableStateOf<Any?>(false)
    val token = mutableStateOf<Any?>(null)
    val tokens = androidx.compose.runtime.mutableIntStateOf(0)
    val prefetch = mutableStateOf<Any?>(null)
    val report = mutableStateOf<Any?>(null)
    val navigations = androidx.compose.runtime.mutableIntStateOf(0)
}
