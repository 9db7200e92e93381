@file:JvmName("ArticleRows")

package app.articles

import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.reader.ArticleRowState
import app.sync3.RssItem
import app.reader.loadThumbnailBitmap

/*
 * A feed item's row as the feed list draws it (OffsetRowContent, inside the row's swipe; restart
 * lambda of articleRow: app.reader.ArticleRow): a card with the item's picture, when it has one,
 * its title (bold while unread), its summary and its date, with 原文加载中 while an original-content
 * channel's page for the item has not come yet. A tap opens the item, a long press its actions.
 */

/**
 * The row of an item with a picture: [thumbnailUrl] across the card at 16:9 of the list's usable
 * width ([contentWidth], pixels), unless [compact] (the list is scrolling: title and meta only)
 * or not [showThumbnail].
 */
@Composable
fun articleRow(
    item: RssItem,
    thumbnailUrl: String?,
    contentWidth: Int,
    state: ArticleRowState,
    compact: Boolean,
    showThumbnail: Boolean,
    useOriginalContent: Boolean,
    modifier: Modifier,
    onClick: () -> Any?,
    onLongClick: () -> Any?,
) {
    RowCard(item, state, compact, useOriginalContent, modifier, onClick, onLongClick) {
        // The first commit's thumbnail load (app.reader.loadThumbnailBitmap): none while the list
        // scrolls (compact), decoded at the list's width once it stops; the row has no local file.
        val context = LocalContext.current
        val thumbnail = remember(thumbnailUrl) { mutableStateOf<Bitmap?>(null) }
        LaunchedEffect(thumbnailUrl, compact) { loadThumbnailBitmap(thumbnail, thumbnailUrl, null, context, contentWidth, compact) }
        val bitmap = thumbnail.value
        if (showThumbnail && !compact && bitmap != null) {
            val height = with(LocalDensity.current) { (contentWidth * 9 / 16).coerceAtLeast(1).toDp() }
            Image(
                bitmap.asImageBitmap(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(height).clip(RoundedCornerShape(8.dp)),
            )
            Spacer(Modifier.height(6.dp))
        }
    }
}

/** The row of an item without a picture: the card's texts alone. */
@Composable
fun RowWithoutTitle(
    item: RssItem,
    state: ArticleRowState,
    compact: Boolean,
    useOriginalContent: Boolean,
    modifier: Modifier,
    onClick: () -> Any?,
    onLongClick: () -> Any?,
) {
    RowCard(item, state, compact, useOriginalContent, modifier, onClick, onLongClick) {}
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RowCard(
    item: RssItem,
    state: ArticleRowState,
    compact: Boolean,
    useOriginalContent: Boolean,
    modifier: Modifier,
    onClick: () -> Any?,
    onLongClick: () -> Any?,
    picture: @Composable () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.surfaceVariant)
            .combinedClickable(onLongClick = { onLongClick() }) { onClick() }
            .padding(horizontal = 10.dp, vertical = 8.dp),
    ) {
        picture()
        Text(
            state.title,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold,
            color = if (item.isRead) colors.onSurfaceVariant else colors.onSurface,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
        val summary = state.summary
        if (!compact && summary != null) {
            Text(summary, style = MaterialTheme.typography.bodySmall, color = colors.onSurfaceVariant, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        val meta = listOfNotNull(state.date, if (useOriginalContent && item.originalContent.isNullOrEmpty()) "原文加载中" else null)
        if (meta.isNotEmpty()) {
            Text(meta.joinToString(" · "), style = MaterialTheme.typography.labelSmall, color = colors.onSurfaceVariant, maxLines = 1)
        }
    }
}
