package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sync3.RssItem
import app.ui.screen.SearchField

/**
 * The in-channel article search (RssSearchActivity): the search box with [keyword] at the top,
 * each edit going to [onKeywordChange], then one row per matching article ([results]); a tap on a
 * row opens it through [onOpenResult].
 */
@Composable
fun RssSearchScreen(
    keyword: String,
    results: List<RssItem>,
    onKeywordChange: (String) -> Unit,
    onOpenResult: (RssItem) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            SearchField(keyword, onKeywordChange, modifier = Modifier.fillMaxWidth().padding(8.dp))
        }
        items(results, key = { it.id }) { item ->
            Text(
                text = item.title.orEmpty(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth().clickable { onOpenResult(item) }.padding(12.dp),
            )
        }
    }
}
