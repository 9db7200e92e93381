@file:JvmName("PlaylistItemViewKt")

package app.playlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sync3.RssItem
import coil.compose.AsyncImage

/*
 * The feed list's own parts (ArticleListScreen → FeedScreen): the header row, one swipeable row per
 * item and the load-more footer. The first commit calls them from Java but holds no body for them,
 * so they are kept to what their call sites pass: the values shown, the flags, and the callbacks.
 */

/** Width of one revealed action button; three of them sit behind a row. */
private const val ACTION_SIZE = 40

/**
 * The list header: the channel title, clickable (onClick is FeedActivity's header action) while
 * enabled, with a small progress ring while the channel refreshes.
 */
@Composable
fun FeedHeader(title: String, refreshing: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (refreshing) {
            Spacer(Modifier.width(6.dp))
            CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
        }
    }
}

/**
 * One feed item. The row slides sideways (kd.UiHelpersKt.SwipeRevealItem) over its three actions:
 * item actions, save, delete. Which row is open and which is being dragged belong to the activity
 * (openItemId / dragItemId with their setters). A tap on the row opens the item. compact (set while
 * the list scrolls) leaves the thumbnail and summary out.
 */
@Composable
fun PlaylistItem(
    item: RssItem,
    thumbnailUrl: String?,
    contentWidth: Int,
    compact: Boolean,
    useOriginalContent: Boolean,
    openItemId: Long?,
    onOpenSwipe: (Long) -> Unit,
    onCloseSwipe: () -> Unit,
    dragItemId: Long?,
    onDragStart: (Long) -> Unit,
    onDragEnd: () -> Unit,
    onOpen: () -> Unit,
    onActions: () -> Unit,
    onSave: () -> Unit,
    onDelete: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.matchParentSize(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onActions, modifier = Modifier.size(ACTION_SIZE.dp)) { Icon(Icons.Filled.MoreVert, "更多操作") }
            IconButton(onClick = onSave, modifier = Modifier.size(ACTION_SIZE.dp)) { Icon(Icons.Filled.Star, "保存") }
            IconButton(onClick = onDelete, modifier = Modifier.size(ACTION_SIZE.dp)) { Icon(Icons.Filled.Delete, "删除") }
        }
        val row: @Composable (Modifier) -> Unit = { offsetModifier ->
            FeedRow(offsetModifier, item, thumbnailUrl, contentWidth, compact, useOriginalContent, onOpen)
        }
        // The compiler already holds the row as a composable lambda (Function2 to Function21 at
        // once), so it goes in as it is: wrapped again, the outer one would cast it to a
        // three-argument function type, whose arity check reads 2 and fails.
        val content = row as ComposableLambda
        kd.UiHelpersKt.SwipeRevealItem(
            item.id, true, openItemId, onOpenSwipe, onCloseSwipe, dragItemId, onDragStart, onDragEnd,
            (ACTION_SIZE * 3).toFloat(), 8f, content, currentComposer, 0,
        )
    }
}

@Composable
private fun FeedRow(
    modifier: Modifier,
    item: RssItem,
    thumbnailUrl: String?,
    contentWidth: Int,
    compact: Boolean,
    useOriginalContent: Boolean,
    onOpen: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.surfaceVariant)
            .clickable(onClick = onOpen)
            .padding(horizontal = 10.dp, vertical = 8.dp),
    ) {
        if (!compact && !thumbnailUrl.isNullOrBlank()) {
            // contentWidth is the list's usable width in pixels; the image keeps a 16:9 box in it.
            AsyncImage(
                model = thumbnailUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height((contentWidth * 9 / 16).coerceAtLeast(1).pxToDp()).clip(RoundedCornerShape(8.dp)),
            )
            Spacer(Modifier.height(6.dp))
        }
        Text(
            item.title ?: "",
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold,
            color = if (item.isRead) colors.onSurfaceVariant else colors.onSurface,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
        val summary = item.summary?.takeIf { it.isNotBlank() } ?: item.description?.takeIf { it.isNotBlank() }
        if (!compact && summary != null) {
            Text(
                summary,
                style = MaterialTheme.typography.bodySmall,
                color = colors.onSurfaceVariant,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        val meta = listOfNotNull(
            item.pubDate?.takeIf { it.isNotBlank() },
            if (useOriginalContent && item.originalContent.isNullOrEmpty()) "原文加载中" else null,
        )
        if (meta.isNotEmpty()) {
            Text(meta.joinToString(" · "), style = MaterialTheme.typography.labelSmall, color = colors.onSurfaceVariant, maxLines = 1)
        }
    }
}

@Composable
private fun Int.pxToDp() = with(androidx.compose.ui.platform.LocalDensity.current) { this@pxToDp.toDp() }

/**
 * The list footer: while the channel has more items (hasMore, the first flag FeedScreen passes to
 * ArticleListScreen), a button that asks for the next page; nothing once the end is reached.
 */
@Composable
fun LoadMoreItem(hasMore: Boolean, onLoadMore: () -> Unit) {
    if (hasMore) {
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
            TextButton(onClick = onLoadMore) { Text("加载更多") }
        }
    }
}

