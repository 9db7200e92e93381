@file:JvmName("PlaylistItemViewKt")

package app.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/*
 * The feed list's own parts (ArticleListScreen → FeedScreen): the header row and the load-more
 * footer (its rows are screens.ReaderScreens.RssItemDetail). The first commit calls them from
 * Java but holds no body for them, so they are kept to what their call sites pass: the values
 * shown, the flags, and the callbacks.
 */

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

