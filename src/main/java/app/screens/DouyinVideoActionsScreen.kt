package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.media2.PullRefreshComposables
import app.rss.image.ToastUtils
import app.ui.screen.ChannelSummaryRow
import app.ui2.ActionItem
import com.pelratia.watchrss.DouyinVideoActionsActivity
import douyin.playback.toExternalSavedItem

/**
 * The action sheet of one Douyin video: favorite, watch later, share, cancel, in the order and
 * with the pieces of its Bilibili twin (BiliVideoActionsSheet). Favorite and watch later add the
 * video (BiliShareAction modes 0 and 1 with isFilled false); share hands the title and the video's
 * page link to VideoActionsFinisher variant 1, which finishes the sheet.
 */
@Composable
fun DouyinVideoActionsScreen(
    activity: DouyinVideoActionsActivity,
    awemeId: String,
    title: String,
    author: String,
    playUrl: String,
    coverUrl: String,
    likeCount: Long,
) {
    val content: @Composable () -> Unit = {
        DouyinVideoActionsList(activity, awemeId, title, author, playUrl, coverUrl, likeCount)
    }
    // The theme call every sheet makes, with the scheme the Bilibili sheet passes (false).
    PullRefreshComposables.showRefreshIndicator(
        false,
        rememberComposableLambda(SHEET_CONTENT_KEY, true, content),
        currentComposer,
        0,
        0,
    )
}

@Composable
private fun DouyinVideoActionsList(
    activity: DouyinVideoActionsActivity,
    awemeId: String,
    title: String,
    author: String,
    playUrl: String,
    coverUrl: String,
    likeCount: Long,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The same setting the Bilibili sheet reads: whether sharing goes out as text.
    val shareSetting by activity.container.getSyncManager().timeFlow.collectAsState(false)
    val link = remember(awemeId, playUrl) {
        if (awemeId.isNotBlank()) "https://www.douyin.com/video/" + awemeId.trim() else playUrl
    }
    val displayTitle = remember(title, author) {
        title.trim().ifBlank { author.trim() }
    }
    val savedItem = remember(awemeId, playUrl, coverUrl, title, author, likeCount) {
        toExternalSavedItem(awemeId, playUrl, coverUrl, title, author, likeCount)
    }
    val canShareCard = remember(context, shareSetting) { shareSetting && ToastUtils.isShareAvailable(context) }
    val canShare = displayTitle.isNotBlank() || link.isNotBlank()
    val onFavorite = remember(savedItem, scope, activity) { BiliShareAction(savedItem, scope, activity, false, 0) }
    val onWatchLater = remember(savedItem, scope, activity) { BiliShareAction(savedItem, scope, activity, false, 1) }
    val onShare = remember(canShareCard, context, displayTitle, link, activity) {
        VideoActionsFinisher(canShareCard, context, displayTitle, link, activity, 1)
    }
    // Entry order is fixed: favorite, watch later, share, cancel.
    ChannelSummaryRow(
        listOf(
            ActionItem("\u6536\u85cf", onFavorite, savedItem != null),
            ActionItem("\u7a0d\u540e\u518d\u770b", onWatchLater, savedItem != null),
            ActionItem("\u5206\u4eab", onShare, canShare),
            ActionItem("\u53d6\u6d88", { activity.finish() }, true),
        ),
        4f,
    )
}

// Any fixed key will do: it only has to stay the same between recompositions of this call.
private const val SHEET_CONTENT_KEY = 0x44595641
