package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.reader.SemanticsDescriber
import readaloud.ReadAloudUiState

/** The side of the screen's Box the read-aloud button sits on. */
enum class BarPosition { TOP, BOTTOM, LEFT }

/**
 * The read-aloud button the list screens (feed, saved items, RSS search) draw last in their Box,
 * so it sits above their content. It shows only while read-aloud is active; its label flips with
 * isPlaying (SemanticsDescriber's button mode) and a click runs the screen's handler, which opens
 * the read-aloud playback screen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BoxScope.PlaybackStatusBar(state: ReadAloudUiState, position: BarPosition, onClick: () -> Any?) {
    if (!state.isActive) return
    val alignment = when (position) {
        BarPosition.TOP -> Alignment.TopCenter
        BarPosition.BOTTOM -> Alignment.BottomCenter
        BarPosition.LEFT -> Alignment.CenterStart
    }
    Box(
        modifier = Modifier
            .align(alignment)
            .padding(8.dp)
            .size(36.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary)
            .clickable { onClick() }
            .semantics(true, SemanticsDescriber(state, 4) as SemanticsPropertyReceiver.() -> Unit),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Filled.PlayArrow, null, tint = MaterialTheme.colorScheme.onPrimary)
    }
}
