@file:JvmName("ListRows")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import app.feed.model.ChannelItem

// Small list rows whose restart lambdas (ComposableDispatcher 6 and 9, ComposeLambdaSwitch 3) are
// all the first commit keeps of them (R8 had merged them into other classes).

/** One comment reply: the author's name and the reply text; [label] (the reply's time) under it. Tapping opens the reply. */
@Composable
fun ReplyRow(reply: ChannelItem, label: String, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
        Text(reply.member?.uname ?: "", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
        Text(reply.content?.message ?: "", style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis)
        Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** Up to three counts side by side (the ones that are null are left out). */
@Composable
fun StatsRow(first: Int?, second: Int?, third: Int?) {
    Row(modifier = Modifier.fillMaxWidth().padding(4.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        listOfNotNull(first, second, third).forEach { Text(it.toString(), style = MaterialTheme.typography.labelMedium) }
    }
}

/** The load-more footer at the end of a feed list: a "load more" action, off while [enabled] is false. */
@Composable
fun LoadMoreFooter(enabled: Boolean, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        TextButton(onClick = onClick, enabled = enabled) { Text("加载更多") }
    }
}

/**
 * One person of the credits list: a round badge with the [initial], the [name] and the [role];
 * [avatarUrl], when given, is shown instead of the badge.
 */
@Composable
fun PersonRow(name: String, role: String, initial: String, avatarUrl: String?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (avatarUrl != null) {
            coil.compose.AsyncImage(model = avatarUrl, contentDescription = name,
                modifier = Modifier.size(28.dp).clip(CircleShape))
        } else {
            Box(modifier = Modifier.size(28.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center) {
                Text(initial, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onPrimaryContainer)
            }
        }
        Column {
            Text(name, style = MaterialTheme.typography.bodyMedium)
            Text(role, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * The Bilibili video detail's action bar: like, coin and favorite (each drawn as on when the video
 * already has it) and share, evenly spread over the row.
 */
@Composable
fun VideoActionBar(
    liked: Boolean,
    coined: Boolean,
    favorited: Boolean,
    onLike: () -> Unit,
    onCoin: () -> Unit,
    onFavorite: () -> Unit,
    onShare: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        ActionChip(if (liked) "已点赞" else "点赞", liked, onLike)
        ActionChip(if (coined) "已投币" else "投币", coined, onCoin)
        ActionChip(if (favorited) "已收藏" else "收藏", favorited, onFavorite)
        ActionChip("分享", false, onShare)
    }
}

@Composable
private fun ActionChip(label: String, on: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(label, style = MaterialTheme.typography.labelMedium,
            color = if (on) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
    }
}
