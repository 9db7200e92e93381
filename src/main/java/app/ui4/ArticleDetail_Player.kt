@file:JvmName("ArticleDetailKt")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

/**
 * The player's button row: 后退, 播放 or 暂停 (as [isPlaying]), 快进; the two steps only while
 * [showSteps]. Nothing is pressable before the player is [enabled] (prepared).
 * ControlsBarContent is its restart lambda.
 */
@Composable
fun buttonBar(
    enabled: Boolean,
    showSteps: Boolean,
    isPlaying: Boolean,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
) {
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        if (showSteps) TextButton(onClick = onPrevious, enabled = enabled) { Text("后退", color = Color.White) }
        TextButton(onClick = if (isPlaying) onPause else onPlay, enabled = enabled) { Text(if (isPlaying) "暂停" else "播放", color = Color.White) }
        if (showSteps) TextButton(onClick = onNext, enabled = enabled) { Text("快进", color = Color.White) }
    }
}
