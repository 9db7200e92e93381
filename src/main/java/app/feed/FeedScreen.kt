package app.feed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.reader.ArticleListScreen
import app.sync3.RssChannel
import app.sync3.RssItem

/**
 * The feed of one channel (FeedScreenContent passes the view model's state and FeedActivity's
 * callbacks, in this order). The body is ArticleListScreen, whose list, header, pull-to-refresh and
 * load-more footer take these values: the footer shows while isLoadingMore and runs onLoadMore,
 * pull-to-refresh follows isRefreshing and runs onRefresh, the header's click runs onHeaderClick.
 * onBack and the trailing float went to a frame around the body that the tree does not hold; they
 * are accepted and not acted on here. The two ids are the activity's pending ids (MutableState
 * values, so typed Any? there), each a Long or null.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun FeedScreen(
    channel: RssChannel?,
    items: List<RssItem>,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    hasMore: Boolean,
    selectedItemId: Any?,
    onItemClick: (Any?) -> Any?,
    onDismissSelected: () -> Any?,
    menuItemId: Any?,
    onItemLongClick: (Any?) -> Any?,
    onDismissMenu: () -> Any?,
    onHeaderClick: () -> Any?,
    onRefresh: () -> Any?,
    onLoadMore: () -> Any?,
    onOpenItem: (Any?) -> Any?,
    onItemActions: (Any?) -> Any?,
    onSaveItem: (Any?) -> Any?,
    onDeleteItem: (Any?) -> Any?,
    onBack: () -> Any?,
    onOriginalUpdatesPaused: (Boolean) -> Unit,
    onRequestOriginalContents: (List<Long>) -> Unit,
    offset: Float,
) {
    val body = rememberComposableLambda(
        FEED_BODY_KEY,
        true,
        ArticleListScreen(
            isLoadingMore,
            isRefreshing,
            items,
            channel,
            onOriginalUpdatesPaused,
            onRequestOriginalContents,
            onLoadMore,
            onRefresh,
            onHeaderClick,
            hasMore,
            selectedItemId as Long?,
            onItemClick,
            onDismissSelected,
            menuItemId as Long?,
            onItemLongClick,
            onDismissMenu,
            onOpenItem,
            onItemActions,
            onSaveItem,
            onDeleteItem,
        ),
    )
    body.invoke(currentComposer, 0)
}

// Any fixed key will do: it only has to stay the same between recompositions of this call.
private const val FEED_BODY_KEY = 0x46454544
