@file:JvmName("ArticleDetailKt")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync3.RssRecommendChannel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow

/**
 * One card of the recommended-channels row (app.reader.ChannelListItem; its start padding comes
 * in [modifier]): the channel's title and address; a tap ([onClick]) hands the channel on to be
 * added.
 */
@Composable
fun RecommendChannelCard(channel: RssRecommendChannel, modifier: Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(8.dp),
    ) {
        Text(channel.title.orEmpty(), style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(channel.url.orEmpty(), style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * Named only by its restart lambda (app.ui.ActionLambda kind 8), which nothing builds; the first
 * commit does not say what its items are, so each is shown by its text and a tap hands it to
 * [onClick].
 */
@Composable
fun ItemList(items: List<*>, onClick: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        items.forEach { item ->
            Text(
                item.toString(),
                modifier = Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 8.dp, vertical = 6.dp),
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
