@file:JvmName("RssPlayerPage")

package app.screens

import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.favorite.RssPlayerUiState
import app.ui4.ActionButton

/**
 * The RSS enclosure player (RssPlayerContentLambda): loads the address once ([onLoadPlayUrl]),
 * plays it in an ExoPlayer on a surface (a tap pauses and resumes), and on a playback error asks
 * [onRecover] for a retry - when it declines the view model's error is shown. [onAction] hands the
 * address to another app while [available]. The page does not pan, so [onDrag] always reports a
 * zero offset and range (the activity then lets the swipe-back gesture through). The six slots
 * after it and the two flags are left at their defaults by the only caller; [online] shows a hint
 * when the watch is offline, [fetching] and [threshold] (the sync state) are not drawn.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PlayerScreen(
    uiState: RssPlayerUiState,
    onLoadPlayUrl: () -> Unit,
    onAction: () -> Unit,
    onRecover: () -> Boolean,
    onDrag: (Float, Float) -> Unit,
    slot5: Any? = null,
    slot6: Any? = null,
    slot7: Any? = null,
    slot8: Any? = null,
    slot9: Any? = null,
    slot10: Any? = null,
    flag11: Boolean = false,
    flag12: Boolean = false,
    online: Boolean,
    fetching: Boolean,
    threshold: Int?,
    available: Boolean,
) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        onDrag(0f, 0f)
        onLoadPlayUrl()
    }
    val player = remember { ExoPlayer.Builder(context).build() }
    var playbackError by remember { mutableStateOf<String?>(null) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // A declined retry leaves the error on screen.
                if (!onRecover()) playbackError = error.message ?: "播放失败"
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }
    val playUrl = uiState.playUrl
    LaunchedEffect(playUrl, uiState.attempt) {
        if (playUrl != null) {
            playbackError = null
            player.setMediaItem(MediaItem.fromUri(playUrl))
            player.prepare()
            player.playWhenReady = true
        }
    }
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        AndroidView(
            factory = { SurfaceView(it).also { view -> player.setVideoSurfaceView(view) } },
            modifier = Modifier.fillMaxSize().clickable { player.playWhenReady = !player.playWhenReady },
        )
        if (uiState.isLoading) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            uiState.title?.let { Text(it, color = Color.White, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center) }
            if (!online) Text("当前离线", color = Color.White, style = MaterialTheme.typography.bodySmall)
            (playbackError ?: uiState.errorMessage)?.let { Text(it, color = Color.White, textAlign = TextAlign.Center) }
            if (available) ActionButton("在其他应用中打开", onAction)
        }
    }
}
