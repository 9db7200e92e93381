@file:JvmName("RssScreens")

package app.rss

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sync3.RssItem
import app.sync3.RssRecommendGroup

// RSS list rows named by app.ui.ComposableDispatcher (kinds 7 and 8); their restart lambdas are
// the only trace the first commit keeps of them.

/** One article row of a channel list: the title and publication date; tapping opens it. Tagged [tag]. */
@Composable
fun RssItemRow(item: RssItem, onClick: () -> Unit, tag: String) {
    Column(
        modifier = Modifier.fillMaxWidth().testTag(tag).clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface).clickable(onClick = onClick).padding(10.dp),
    ) {
        Text(item.title ?: "", style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        val date = item.pubDate
        if (!date.isNullOrEmpty()) {
            Text(date, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * One group of the recommended feeds: its name, description and the titles of its channels;
 * tapping opens the group.
 */
@Composable
fun RecommendGroupCard(group: RssRecommendGroup, modifier: Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface).clickable(onClick = onClick).padding(10.dp),
    ) {
        Text(group.name ?: "", style = MaterialTheme.typography.titleSmall)
        val description = group.description
        if (!description.isNullOrEmpty()) {
            Text(description, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        val titles = group.channels?.mapNotNull { it.title }.orEmpty()
        if (titles.isNotEmpty()) {
            Text(titles.joinToString("、"), style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * One group of the recommended feeds with its channels listed under the name and description;
 * tapping a channel hands it to [onChannelClick] (to subscribe or open it).
 */
@Composable
fun RecommendGroupCard(group: RssRecommendGroup, onChannelClick: (app.sync3.RssRecommendChannel) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface).padding(10.dp),
    ) {
        Text(group.name ?: "", style = MaterialTheme.typography.titleSmall)
        val description = group.description
        if (!description.isNullOrEmpty()) {
            Text(description, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        group.channels?.forEach { channel ->
            Text(
                channel.title ?: channel.url ?: "",
                modifier = Modifier.fillMaxWidth().clickable { onChannelClick(channel) }.padding(vertical = 6.dp),
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
