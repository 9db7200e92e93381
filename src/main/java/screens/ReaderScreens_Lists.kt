@file:JvmName("ReaderScreens")
@file:JvmMultifileClass

package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.reader.ArticleRowState
import app.reader.OffsetRowContent
import app.sync3.RssItem

/** Width of one action behind a feed row; three of them sit there. */
private const val ACTION_SIZE = 40

/**
 * One row of a channel's feed (app.reader.PlaylistRowItem; restart lambda
 * app.reader.AddRssFormRenderer). The first commit's row (OffsetRowContent: the card of
 * app.articles.ArticleRows, with its picture when [thumbnailUrl] is given, laid out at
 * [contentWidth] pixels; title and date only while [compact]) slides sideways
 * (uihelpers.UiHelpersKt.SwipeRevealItem) over three actions: 更多操作 ([onActions]), 保存 ([onSave]) and
 * 删除 ([onDelete]), as tall as the row measures. Which row is open and which is being
 * dragged belong to the activity (openItemId / dragItemId with their callbacks). A tap on the row
 * opens the item ([onOpen]), a long press its actions.
 */
@Composable
fun RssItemDetail(
    item: RssItem,
    thumbnailUrl: String?,
    contentWidth: Int,
    compact: Boolean,
    useOriginalContent: Boolean,
    openItemId: Long?,
    onOpenSwipe: (Long) -> Any?,
    onCloseSwipe: () -> Any?,
    dragItemId: Long?,
    onDragStart: (Long) -> Any?,
    onDragEnd: () -> Any?,
    onOpen: () -> Any?,
    onActions: () -> Any?,
    onSave: () -> Any?,
    onDelete: () -> Any?,
) {
    // The row's height once measured (OffsetRowContent's placement callback, IntStateSetter 2).
    val rowHeight = remember(item.id) { mutableStateOf<Any?>(0) }
    val state = remember(item) { ArticleRowState.of(item) }
    Box(modifier = Modifier.fillMaxWidth()) {
        // The actions stand as tall as the row, centred on it.
        Row(
            modifier = Modifier.fillMaxWidth().height(with(LocalDensity.current) { (rowHeight.value as Int).toDp() }),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onActions() }, modifier = Modifier.size(ACTION_SIZE.dp)) { Icon(Icons.Filled.MoreVert, "更多操作") }
            IconButton(onClick = { onSave() }, modifier = Modifier.size(ACTION_SIZE.dp)) { Icon(Icons.Filled.Star, "保存") }
            IconButton(onClick = { onDelete() }, modifier = Modifier.size(ACTION_SIZE.dp)) { Icon(Icons.Filled.Delete, "删除") }
        }
        val row = rememberComposableLambda(
            -2_086_666_035, true,
            OffsetRowContent(
                !compact, rowHeight, Modifier, thumbnailUrl, item, state, useOriginalContent, Modifier,
                onOpen, onActions, contentWidth,
            ),
        )
        uihelpers.UiHelpersKt.SwipeRevealItem(
            item.id, true, openItemId, onOpenSwipe, onCloseSwipe, dragItemId, onDragStart, onDragEnd,
            (ACTION_SIZE * 3).toFloat(), 8f, row, currentComposer, 0,
        )
    }
}
