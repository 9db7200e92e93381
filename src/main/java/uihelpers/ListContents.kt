@file:JvmName("ListContents")

package uihelpers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.model.ChannelItem
import douyin.playback.HistoryEntry

// Content lambdas of UiHelpersKt's Douyin history list, comment reply card and empty player
// page (R8 had merged them into scrambled lambda classes the first commit does not hold).

/**
 * The Douyin play history list (UiHelpersKt.HistoryList): the header, then the entries (tap opens
 * one with [onItemClick]) or the empty placeholder, and the clear action ([onClearHistory]) under
 * a non-empty list. [kind] 0 is the only variant built.
 */
class HistoryListContent(
    private val items: List<*>,
    private val onClearHistory: () -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { UiHelpersKt.PlayHistoryHeader(0, currentComposer) }
        if (items.isEmpty()) {
            scope.item { UiHelpersKt.EmptyHistoryPlaceholder(0, currentComposer) }
            return
        }
        scope.items(items) { entry ->
            HistoryRow(entry as HistoryEntry) { onItemClick(entry) }
        }
        scope.item {
            TextButton(onClick = onClearHistory, modifier = Modifier.fillMaxWidth()) { Text("清空播放历史") }
        }
    }
}

/** One played video of the history: its title and author; tapping opens it. */
@Composable
fun HistoryRow(entry: HistoryEntry, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface).clickable(onClick = onClick).padding(10.dp),
    ) {
        Text(entry.title?.takeIf { it.isNotBlank() } ?: "抖音视频", style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(entry.author?.takeIf { it.isNotBlank() } ?: "未知作者", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
    }
}

/**
 * The body of a reply card (UiHelpersKt.ReplyButton): the author, the reply text and how long
 * ago it was posted, counted from [nowMillis] (ctime is in seconds).
 */
@Composable
fun ReplyCardBody(reply: ChannelItem, nowMillis: Long) {
    Column(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(reply.member?.uname ?: "", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
        Text(reply.content?.message ?: "", style = MaterialTheme.typography.bodySmall, maxLines = 4, overflow = TextOverflow.Ellipsis)
        val ctime = reply.ctime
        if (ctime != null) {
            Text(timeAgo(nowMillis - ctime * 1000L), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

private fun timeAgo(elapsedMs: Long): String {
    val minutes = elapsedMs / 60_000L
    return when {
        minutes < 1 -> "刚刚"
        minutes < 60 -> "${minutes}分钟前"
        minutes < 24 * 60 -> "${minutes / 60}小时前"
        else -> "${minutes / (24 * 60)}天前"
    }
}

/** The Douyin player's page while it has no video to play (UiHelpersKt.SliderRow). */
@Composable
fun EmptyVideoPage(padding: Float, spacing: Float, scrollState: ScrollState) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(padding.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("暂无视频", style = MaterialTheme.typography.titleSmall, textAlign = TextAlign.Center)
        Text("返回列表刷新后再试", style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
