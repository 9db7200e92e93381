@file:JvmName("ItemRows")
@file:JvmMultifileClass

package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sync3.RssItem

// The app's own composables that the shrinker had filed under one merged class; only the
// members whose callers are built are here.

/** One RSS item of a list (LazyItemContentLambda 1): its title and [text] under it; a tap runs [onClick]. */
@Composable
fun RssItemSummaryRow(item: RssItem, text: String, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 6.dp)) {
        Text(item.title ?: "", maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (text.isNotBlank()) Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
    }
}
