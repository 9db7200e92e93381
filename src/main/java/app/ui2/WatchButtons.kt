@file:JvmName("WatchButtons")

package app.ui2

// The watch's action button: a fixed-size button with a one-line label that runs onClick while
// enabled, its contentDescription naming the action (the channel panel's "设置", "搜索", "分享"
// and "标记已读" buttons, ChannelPanelContent). The first commit names it but does not hold it;
// this is its plainest working form. width and height are in dp.

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
