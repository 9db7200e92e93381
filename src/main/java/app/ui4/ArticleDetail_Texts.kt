@file:JvmName("ArticleDetailKt")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sync3.RssRecommendGroup

// Members of ArticleDetailKt that only app/player calls. The first commit holds none of their
// bodies: the three texts are named only by their restart lambda (app.player.SwitchContent kinds
// 0-2) and the recommend-group row only by FeedItemsRenderer kind 2. Each is written in its
// plainest form from its name and arguments.

/** A title line, in the title style. */
@Composable
fun TitleText(text: String) {
    Text(text, style = MaterialTheme.typography.titleSmall)
}

/** A paragraph of body text. */
@Composable
fun BodyText(text: String) {
    Text(text, style = MaterialTheme.typography.bodyMedium)
}

/** A caption, small and dimmed. */
@Composable
fun CaptionText(text: String) {
    Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/**
 * One recommended group: its name and description; a tap calls [onClick], and
 * [contentDescription] is what accessibility reads for the row.
 */
@Composable
fun RecommendGroupItem(group: RssRecommendGroup, onClick: () -> Unit, contentDescription: String) {
    Column(
        Modifier.fillMaxWidth().clickable(onClick = onClick).semantics { this.contentDescription = contentDescription }
            .padding(horizontal = 8.dp, vertical = 6.dp),
    ) {
        Text(group.name ?: "", style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (!group.description.isNullOrEmpty()) {
            Text(group.description, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
