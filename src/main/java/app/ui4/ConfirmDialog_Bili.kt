@file:JvmName("ConfirmDialog")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// ConfirmDialog members of the Bilibili screens (same facade as ConfirmDialog.kt).

/**
 * A labelled progress bar (ProgressBarItem, the video entry of VideoDetailList): [label] over a
 * bar filled to [progress] percent in [color] over [trackColor] (ARGB colours as Color's packed
 * value); a [selected] bar is outlined in the colour. A tap goes to [onClick]. The fifth argument
 * is the call's 0 and changes nothing.
 */
@Composable
fun drawProgressBar(label: String?, progress: Int, color: Long, trackColor: Long, @Suppress("UNUSED_PARAMETER") flags: Int, selected: Boolean, onClick: () -> Unit) {
    val barColor = Color(color.toULong())
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
            .border(BorderStroke(if (selected) 2.dp else 0.dp, if (selected) barColor else Color.Transparent), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(8.dp)
    ) {
        if (!label.isNullOrEmpty()) Text(label, color = MaterialTheme.colorScheme.onSurface, maxLines = 1, overflow = TextOverflow.Ellipsis)
        LinearProgressIndicator(
            progress = { progress.coerceIn(0, 100) / 100f },
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            color = barColor,
            trackColor = Color(trackColor.toULong()),
        )
    }
}
