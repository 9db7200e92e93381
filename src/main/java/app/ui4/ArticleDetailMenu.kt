@file:JvmName("ArticleDetailKt")
@file:JvmMultifileClass

package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.favorite.ItemDetailViewModel
import app.favorite.LlmSummaryUiState
import app.rss.image.ImageBlock
import app.rss.image.ParagraphBlock
import app.rss.image.ParagraphKind
import app.rss.image.VideoBlock
import app.douyin.ActionRunnable
import app.reader.PlayerLauncher
import app.screens.ContinuationSwitchTask
import app.sync3.FavoriteState
import app.sync3.RssItem
import app.sync3.RssRecommendChannel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import parsing.parseBlocks

/**
 * The RSS article screen (DetailActivity's content, DetailContentLambda kind 0): the title, the
 * body as blocks (the original page while the view model shows it), the AI summary of this item
 * when there is one, then the actions: AI summary ([onSummary], offered while [optionEnabled]),
 * read-aloud ([onReadAloud]), switching between the RSS body and the original page, favourite,
 * and close. Closing (also Back) calls [onAction] with the item id, whether it is read, and true.
 */
@Composable
fun drawMenuScreen(
    viewModel: ItemDetailViewModel,
    summary: LlmSummaryUiState,
    optionEnabled: Boolean,
    onSummary: () -> Unit,
    onReadAloud: () -> Unit,
    onAction: (Long, Boolean, Boolean) -> Unit,
) {
    val item = viewModel.itemStateFlow.collectAsState().value as RssItem?
    val showOriginal = viewModel.showOriginalContent.collectAsState().value as Boolean? ?: false
    // The view model's save status of the item (offlineMediaState holds FeedRepository.observeSaveStatus).
    val favourite = (viewModel.offlineMediaState.collectAsState().value as FavoriteState).favorite
    val blocks = remember(item, showOriginal) { if (item == null) emptyList() else parseBlocks(item, showOriginal) }
    // The view model's actions are the same function references the detail pieces build.
    val toggleFavorite = remember(viewModel) {
        ContinuationSwitchTask(0, viewModel, ItemDetailViewModel::class.java, "toggleFavorite", "toggleFavorite()V", 0, 0, 15)
    }
    val toggleOriginal = remember(viewModel) {
        ContinuationSwitchTask(0, viewModel, ItemDetailViewModel::class.java, "toggleOriginalContent", "toggleOriginalContent()V", 0, 0, 16)
    }
    val context = LocalContext.current
    val close = { onAction(viewModel.itemId, item?.isRead == true, true) }
    BackHandler(onBack = close)
    LazyColumn(modifier = Modifier.fillMaxSize().background(Color.Black).padding(horizontal = 8.dp)) {
        item {
            Text(item?.title.orEmpty(), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
        }
        items(blocks) { block ->
            when (block) {
                is ParagraphBlock -> Text(
                    block.text,
                    style = when (block.kind) {
                        ParagraphKind.HEADING1 -> MaterialTheme.typography.titleMedium
                        ParagraphKind.HEADING2 -> MaterialTheme.typography.titleSmall
                        else -> MaterialTheme.typography.bodyMedium
                    },
                    modifier = Modifier.padding(vertical = 4.dp),
                )
                // A tap opens the image full screen (ImagePreviewActivity), as the first commit's block list does.
                is ImageBlock -> AsyncImage(
                    model = block.url,
                    contentDescription = block.caption,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { ActionRunnable(context, block.url, block, 1).invoke() },
                )
                // The article's video plays in the app's player (RssPlayerActivity), as the first commit's block list launches it.
                is VideoBlock -> VideoCard(block.coverUrl) { PlayerLauncher(null, item?.title, null, context, block.url, item).invoke() }
            }
        }
        val summaryText = summary.text
        if (item != null && summary.itemId == item.id && !summaryText.isNullOrBlank()) {
            item { Text(summaryText, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(vertical = 8.dp)) }
        }
        item {
            if (optionEnabled) ActionButton("AI总结", onSummary)
            ActionButton("朗读", onReadAloud)
            ActionButton(if (showOriginal) "RSS正文" else "原文", { toggleOriginal.invoke() })
            ActionButton(if (favourite) "取消收藏" else "收藏", { toggleFavorite.invoke() })
            ActionButton("关闭", close)
        }
    }
}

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
 * commit holds neither its body nor what its items are, so it throws instead of guessing.
 */
@Composable
fun ItemList(items: List<*>, onClick: (Any?) -> Unit) {
    throw UnsupportedOperationException("ArticleDetailKt.ItemList is not in the first commit")
}
