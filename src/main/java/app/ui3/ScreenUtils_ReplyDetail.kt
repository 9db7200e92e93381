@file:JvmName("ScreenUtils")
@file:JvmMultifileClass

package app.ui3

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.favorite.BiliViewModelFactory
import app.favorite.ResourceViewModel
import app.feed.model.ChannelItem
import kotlinx.coroutines.flow.Flow

/**
 * The Bilibili reply-detail page (BiliReplyDetailActivity; route "bili_reply_detail/{oid}/{root}/
 * {uploaderMid}", ComposeRouteLambda kind 0; ColorBoxContent is its restart lambda): the first
 * commit's body, PaddedContentLambda in a scaffold (the replies to comment [root] under video
 * [oid], from ResourceViewModel's paged flow built by [factory] with the two ids as its string
 * arguments, under pull-to-refresh: CreditsContent's list, PlaylistContent with the thread's
 * comment at its head while the view model holds it, the replies as ReplyButton cards, the paging
 * states). Back calls [onBack]; [uploaderMid] is not shown; [viewModel] may be given instead.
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
    val replies = (vm.detailFlow as Flow<PagingData<ChannelItem>>).collectAsLazyPagingItems()
    val head = (vm.uiState as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val refreshing = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val now = androidx.compose.runtime.remember { System.currentTimeMillis() }
    val padding = app.media2.WatchTokenHelper.getTokens(androidx.compose.runtime.currentComposer).layout.safePadding
    val content = app.player.PaddedContentLambda(scope, replies, padding, true, refreshing, listState, head, now)
    androidx.compose.material3.Scaffold(modifier = modifier ?: Modifier) { content.invoke(it, androidx.compose.runtime.currentComposer, 0) }
}
