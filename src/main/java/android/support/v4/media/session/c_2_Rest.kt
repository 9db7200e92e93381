@file:JvmName("c_2")
@file:JvmMultifileClass

package android.support.v4.media.session

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Members of c_2 named only by the first commit's restart lambdas (nothing in the first commit holds
// their bodies), each in its plainest working form from the lambda's arguments.

/**
 * A full-width action: one text button that calls [onClick] (restart lambda:
 * app.ui2.ActionButtonContent kind 0; its label is not in the first commit, 确定 is used).
 */
@Composable
fun p(onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        TextButton(onClick = onClick) { Text("确定") }
    }
}

/** A selectable chip with [text] (restart lambda: app.player.ScreenContent kind 1). */
@Composable
fun j(text: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis) })
}

/**
 * A section: [title] over [subtitle] (a tap calls [onSelect]); while [selected] its [options]
 * follow, each calling [onItemClick] on a tap, [onLongClick] on a long press and [onDismiss] from
 * its 移除 action; nothing reacts while not [enabled] (restart lambda: app.reader.SectionContent).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun v(
    title: String,
    subtitle: String,
    enabled: Boolean,
    options: List<*>,
    selected: Boolean,
    onSelect: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    onLongClick: (Any?) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onSelect).padding(vertical = 4.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        if (selected) {
            options.forEach { option ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        option.toString(),
                        modifier = Modifier.weight(1f)
                            .combinedClickable(enabled = enabled, onLongClick = { onLongClick(option) }) { onItemClick(option) }
                            .padding(vertical = 6.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    TextButton(onClick = { onDismiss(option) }, enabled = enabled) { Text("移除") }
                }
            }
        }
    }
}

/**
 * The empty-list hint at [scale] times its size (restart lambda: app.douyin.ScaleLambda kind 1;
 * its wording is not in the first commit, 暂无内容 as the lists' empty states say).
 */
@Composable
fun w(scale: Float) {
    Text(
        "暂无内容",
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        fontSize = (14f * scale).sp,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
    )
}

/**
 * The list's loaded cells: one [width] x [height] dp tile on [color] per item, with its text
 * (restart lambda: app.reader.SwitchingComposable kind 1; kind 0 is the shimmering placeholder
 * of the same cells, app.AppComposables.ShimmerItems).
 */
@Composable
@JvmName("x")
fun x(items: List<*>, width: Float, height: Float, color: Color) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        items.forEach { item ->
            Box(Modifier.size(width.dp, height.dp).clip(RoundedCornerShape(8.dp)).background(color), contentAlignment = Alignment.Center) {
                Text(item.toString(), style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
