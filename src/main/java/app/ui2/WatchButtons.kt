@file:JvmName("WatchButtons")

package app.ui2

// The watch's action button: a fixed-size button with a one-line label that runs onClick while
// enabled, its contentDescription naming the action (the channel panel's "设置", "搜索", "分享"
// and "标记已读" buttons, ChannelPanelContent). The first commit names it but does not hold it;
// this is its plainest working form. width and height are in dp.

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun actionButton(
    label: String,
    enabled: Boolean,
    width: Float,
    height: Float,
    onClick: () -> Unit,
    contentDescription: String?,
) {
    val modifier = Modifier.size(width.dp, height.dp)
    Button(
        onClick = onClick,
        modifier = if (contentDescription != null) modifier.semantics { this.contentDescription = contentDescription } else modifier,
        enabled = enabled,
    ) {
        Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * A labelled switch row (the Bilibili settings page's switches; app/ui2/ToggleOptionsRestart mode 1 is
 * its restart lambda): [label], then
 * a switch showing [checked] that runs [onToggle] while [enabled]; a tap on the row runs [onClick],
 * a long press [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@NonRestartableComposable
@Suppress("UNCHECKED_CAST")
fun labeledToggle(
    label: String,
    checked: Boolean,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    currentComposer.startRestartGroup(-1015370853)
    Row(
        modifier = Modifier.fillMaxWidth().combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onToggle, enabled = enabled)
    }
    currentComposer.endRestartGroup()?.updateScope(
        ToggleOptionsRestart(label, checked, enabled, onToggle, onClick, onLongClick, 0) as (Composer, Int) -> Unit,
    )
}
