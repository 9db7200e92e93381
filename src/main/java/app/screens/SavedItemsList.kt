package app.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sync3.SavedItem
import app.ui4.ActionButton

/**
 * A saved list (favourites or watch later, SavedItemsScreen kind 0): [title], then a spinner
 * while [loading], [emptyText] when there is nothing, else one row per item (its title and
 * channel). A tap opens the item ([onOpen]), a long press removes it ([onRemove]); while a removal
 * is pending ([pendingRemoval]) a button applies it at once ([onConfirmRemoval]). [onReorder]
 * takes the item ids in a new order; the first commit holds no gesture that reorders, so nothing
 * here calls it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SavedItemsList(
    title: String,
    emptyText: String,
    loading: Boolean,
    items: List<SavedItem>,
    pendingRemoval: Boolean,
    onConfirmRemoval: () -> Any?,
    onOpen: (SavedItem) -> Any?,
    onRemove: (SavedItem) -> Any?,
    @Suppress("UNUSED_PARAMETER") onReorder: (List<Long>) -> Any?,
) {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
        item {
            Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
        }
        if (pendingRemoval) {
            item { ActionButton("确认移除", { onConfirmRemoval() }) }
        }
        when {
            loading -> item { CircularProgressIndicator(modifier = Modifier.padding(12.dp)) }
            items.isEmpty() -> item { Text(emptyText, modifier = Modifier.padding(12.dp)) }
            else -> items(items, key = { it.item.id }) { saved ->
                Text(
                    text = saved.item.title.orEmpty() + "\n" + saved.channelTitle,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth()
                        .combinedClickable(onLongClick = { onRemove(saved) }) { onOpen(saved) }
                        .padding(12.dp),
                )
            }
        }
    }
}
