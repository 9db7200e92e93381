@file:JvmName("c_2")
@file:JvmMultifileClass

package android.support.v4.media.session

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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

/**
 * Five actions with no state (restart lambda: app.ui2.DispatchLambda kind 0). The first commit
 * names neither their labels nor their screen; five of the channel's actions (as
 * WatchRssScreens.QuickEntrySection lists them, less 取消) are the plainest reading.
 */
@Composable
fun b(onRefresh: () -> Any?, onRefetch: () -> Any?, onCheck: () -> Any?, onPin: () -> Any?, onPurge: () -> Any?) {
    app.feed.ui2.ChannelActionList(Modifier, listOf("刷新" to onRefresh, "重新获取全部" to onRefetch, "检查更新" to onCheck,
        "置顶 / 取消置顶" to onPin, "清理已读" to onPurge))
}

/**
 * The Bilibili feed screen with its callbacks (restart lambda: app.feed.ui.ScreenLambda's default
 * kind): drawn as the entry's feed (ArticleDetailKt.feedScreen). feedScreen takes four actions and
 * four per-video callbacks: the first four actions and the four callbacks go to it in order;
 * [more1]..[more3] and [onEnd], which the first commit does not name, are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun g(
    state: app.favorite.BiliFeedUiState,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onLogin: () -> Unit,
    onChannel: () -> Unit,
    more1: () -> Unit,
    more2: () -> Unit,
    more3: () -> Unit,
    onFavorite: (app.feed.model.BiliItem) -> Unit,
    onWatchLater: (app.feed.model.BiliItem) -> Unit,
    onOpen: (app.feed.model.BiliItem) -> Unit,
    onActions: (app.feed.model.BiliItem) -> Unit,
    onEnd: () -> Unit,
) {
    app.ui4.feedScreen(state, onLoadMore, onRefresh, onLogin, onChannel, onFavorite, onWatchLater, onOpen, onActions)
}
