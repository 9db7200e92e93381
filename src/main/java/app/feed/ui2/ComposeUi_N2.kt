@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.favorite.BiliPlayerUiState

// Members of ComposeUiKt written for N2's files (the first commit holds no body for them).

/**
 * One video page of the Douyin pager (DouyinPagerContent), in its plainest working form: an
 * ExoPlayer on [uiState]'s initialSource (its url and request headers) drawn on a SurfaceView,
 * playing while [playing] (the current page with playback on), muted or at [volume] (0..10 steps,
 * 10 when null), repeating one item when [loop]. Without a source, or after a playback error,
 * the message is shown and a tap calls [onReload] (the caller re-keys the page to rebuild the
 * player). The title and author sit at the bottom; tapping them calls [onClick] (the video's
 * web page). [active] is whether the page is the pager's current one. [onProgress], [onSeek],
 * [showControls] and the six content slots are taken as the restart lambda
 * (app.player.PlayerControlsContent) passes them; the one caller leaves them unused (its
 * progress callback, MultiCaseFunction 15, does nothing).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VideoPlayerContent(
    uiState: BiliPlayerUiState,
    onReload: () -> Unit,
    onClick: () -> Unit,
    onSeek: (() -> Unit)? = null,
    onProgress: (Float, Float) -> Unit,
    slot1: Function2<Any?, Any?, Any?>? = null,
    slot2: Function2<Any?, Any?, Any?>? = null,
    slot3: Function2<Any?, Any?, Any?>? = null,
    slot4: Function2<Any?, Any?, Any?>? = null,
    slot5: Function2<Any?, Any?, Any?>? = null,
    slot6: Function2<Any?, Any?, Any?>? = null,
    showControls: Boolean,
    active: Boolean,
    playing: Boolean,
    muted: Boolean,
    volume: Int?,
    loop: Boolean,
) {
    val source = uiState.initialSource
    var error by remember(source) { mutableStateOf<String?>(null) }
    Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        if (source == null || error != null) {
            Text(
                error ?: uiState.message ?: "",
                modifier = Modifier.clickable(onClick = onReload).padding(16.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
            )
        } else {
            val context = LocalContext.current
            val player = remember(source) {
                @Suppress("UNCHECKED_CAST")
                val headers = (source.headers as Map<String, String>?).orEmpty()
                val dataSource = DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers)
                ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(dataSource)).build().apply {
                    setMediaItem(MediaItem.fromUri(source.url))
                    prepare()
                }
            }
            var buffering by remember(player) { mutableStateOf(true) }
            DisposableEffect(player) {
                val listener = object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        buffering = playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE
                    }

                    override fun onPlayerError(e: PlaybackException) {
                        error = e.message ?: e.errorCodeName
                    }
                }
                player.addListener(listener)
                onDispose {
                    player.removeListener(listener)
                    player.release()
                }
            }
            LaunchedEffect(player, playing) { player.playWhenReady = playing }
            LaunchedEffect(player, muted, volume) {
                player.volume = if (muted) 0f else ((volume ?: 10).coerceIn(0, 10) / 10f)
            }
            LaunchedEffect(player, loop) {
                player.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            }
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { SurfaceView(it).also { view -> player.setVideoSurfaceView(view) } },
            )
            if (buffering) CircularProgressIndicator()
        }
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            uiState.title?.let {
                Text(it, color = Color.White, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            uiState.owner?.let {
                Text(it, color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.labelSmall, maxLines = 1)
            }
        }
    }
}
