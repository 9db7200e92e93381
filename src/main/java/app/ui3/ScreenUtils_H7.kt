@file:JvmName("ScreenUtils")
@file:JvmMultifileClass

package app.ui3

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.favorite.BiliViewModelFactory
import app.favorite.ResourceViewModel
import app.feed.model.ChannelItem
import kotlinx.coroutines.flow.Flow

/**
 * The Bilibili reply-detail page (BiliReplyDetailActivity; route "bili_reply_detail/{oid}/{root}/
 * {uploaderMid}", ComposeRouteLambda kind 0; ColorBoxContent is its restart lambda), in the
 * plainest working form, as the comment list (ReplyScreen) is: the first commit holds no body.
 * The replies to comment [root] under video [oid] come from ResourceViewModel's paged flow (built
 * by [factory], which reads the two ids as the view model's string arguments), listed as the
 * comments are (ReplyList). Back calls [onBack]; [uploaderMid] is not shown; [viewModel] may be
 * given instead of being built.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun PostDetailScreen(
    oid: Long,
    root: Long,
    uploaderMid: Long,
    factory: BiliViewModelFactory,
    onBack: () -> Unit,
    modifier: Modifier?,
    viewModel: ResourceViewModel?,
) {
    BackHandler(onBack = onBack)
    val args = Bundle().apply { putString("oid", oid.toString()); putString("root", root.toString()) }
    val vm = viewModel ?: viewModelWithArgs(ResourceViewModel::class.java, "bili_replies_${oid}_$root", factory, args)
    ReplyList((vm.detailFlow as Flow<PagingData<ChannelItem>>).collectAsLazyPagingItems(), "暂无回复", modifier) {}
}
