package app.media2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.playback.PlaybackCacheManager
import app.playback.RemoteSource

/**
 * The composable app.functions.ScheduleFunction replays (its restart lambda: the same source,
 * sink and changed flags), written in its plainest form from that call: the first commit names
 * it only there and reads no member of its two arguments. Choice: it shows a 播放 label (the
 * first commit gives it none) so that it draws something.
 */
@Composable
fun PlaybackPanel(@Suppress("UNUSED_PARAMETER") source: RemoteSource, @Suppress("UNUSED_PARAMETER") sink: PlaybackCacheManager) {
    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        Text("播放")
    }
}
