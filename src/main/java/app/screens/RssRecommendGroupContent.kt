/*
 * Draws a recommended RSS group's page, or wraps that page in the app's themed container. Kind 0
 * shows a lazy list: a header item with the group's name and optional description, then one row
 * per channel. Each row is drawn by a shared ChannelListItem, and its select callback is a
 * remembered LambdaDispatcher 6. Any other kind passes a kind-0 instance to ThemedPage.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media2.WatchTokenHelper
import app.player.LambdaDispatcher
import app.reader.ChannelListItem
import app.sync3.RssRecommendGroup
import com.pelratia.watchrss.RssRecommendGroupActivity

/**
 * RssRecommendGroupActivity's content: kind 0 lists one recommended group - its name and
 * description, then a card per channel (app.reader.ChannelListItem); a card opens AddRssActivity
 * on the channel's address (LambdaDispatcher 6). Any other kind puts kind 0 under the themed
 * container, like the other screens' content lambdas.
 */
class RssRecommendGroupContent(
    private val group: RssRecommendGroup,
    private val activity: RssRecommendGroupActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is cast to a (Composer, Int) function so it runs with the caller's composer and
        // change flags.
        val body: @Composable () -> Unit = {
            when (kind) {
                // Only kind 0 draws the page, and the else branch hands ThemedPage a kind-0
                // instance, so the wrapping happens just once.
                0 -> RecommendGroupPage(group, activity)
                else -> ThemedPage(-1644906885, RssRecommendGroupContent(group, activity, 0))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun RecommendGroupPage(group: RssRecommendGroup, activity: RssRecommendGroupActivity) {
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    // Keyed on the activity, so recompositions reuse one dispatcher.
    val onSelect = remember(activity) { LambdaDispatcher(6, activity) }
    val channels = group.channels
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = tokens.layout.safePadding.dp)) {
        // A fixed key keeps the header's identity separate from the channel rows.
        item(key = "recommend_group_header") {
            Text(group.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.fillMaxWidth().padding(top = tokens.layout.safeVerticalPadding.dp, bottom = 4.dp))
            // A null or blank description adds no second line.
            group.description?.takeIf { it.isNotBlank() }?.let {
                Text(it, style = MaterialTheme.typography.bodySmall, modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp))
            }
        }
        // One card object serves every row and is called with each row's index.
        val card = ChannelListItem(channels, tokens.spacing.distance8, onSelect)
        items(channels.size) { index -> card.invoke(this, index, currentComposer, 0) }
    }
}
