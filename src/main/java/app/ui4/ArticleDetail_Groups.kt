@file:JvmName("ArticleDetailKt")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rss.RecommendGroupCard
import app.sync3.RssRecommendGroup

// Members of ArticleDetailKt (the first commit holds no body for them).

/**
 * The recommended-feed groups (RssRecommendContent hands it RecommendCatalog.groups), one card
 * each; tapping a card hands its group to [onGroupClick] (LambdaDispatcher 5 opens the group).
 */
@Composable
fun GroupList(groups: List<*>, onGroupClick: (RssRecommendGroup) -> Unit) {
    val items = groups.filterIsInstance<RssRecommendGroup>()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(items) { group ->
            RecommendGroupCard(group, Modifier, onClick = { onGroupClick(group) })
        }
    }
}
