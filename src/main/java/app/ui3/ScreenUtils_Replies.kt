@file:JvmName("ScreenUtils")
@file:JvmMultifileClass

package app.ui3

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.favorite.BiliViewModelFactory
import app.favorite.CommentViewModel
import app.feed.model.ChannelItem
import app.ui.ReplyRow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow

// Members of ScreenUtils (the first commit holds no body for them).

/**
 * BiliCommentActivity's comment list: the first commit's body, PaddedContent in a scaffold (the
 * top-level comments of video [oid] from CommentViewModel's paged flow, built by [factory] with the
 * oid as its default argument, under pull-to-refresh: ConstrainedTextContent's loading, error or
 * empty states, else LazyListLambda's rows, ReplyButton cards with their times against now, and
 * the paging footer). A comment's tap hands (oid, its rpid) to [onOpenReplies], which opens its
 * thread. Back calls [onBack]; [uploaderMid] is not shown; [viewModel] may be given instead.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun ReplyScreen(
    oid: Long,
    uploaderMid: Long,
    factory: BiliViewModelFactory,
    onBack: () -> Unit,
    onOpenReplies: (Any?, Any?) -> Unit,
    modifier: Modifier?,
    viewModel: CommentViewModel?,
) {
    BackHandler(onBack = onBack)
    val vm = viewModel ?: viewModelWithArgs(CommentViewModel::class.java, "bili_comments_$oid", factory, Bundle().apply { putLong("oid", oid) })
    val comments = (vm.comments as Flow<PagingData<ChannelItem>>).collectAsLazyPagingItems()
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val refreshing = remember { androidx.compose.runtime.mutableStateOf(false) }
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val now = remember { app.favorite.FeedState(System.currentTimeMillis()) }
    val padding = app.media2.WatchTokenHelper.getTokens(androidx.compose.runtime.currentComposer).layout.safePadding
    val content = app.player.PaddedContent(scope, comments, padding, true, refreshing, listState, now, onOpenReplies as Function2<Any?, Any?, Any?>, oid)
    androidx.compose.material3.Scaffold(modifier = modifier ?: Modifier) { content.invoke(it, androidx.compose.runtime.currentComposer, 0) }
}

/** A view model of the screen's owner made by [factory], with [args] as its default arguments. */
@Composable
internal fun <T : ViewModel> viewModelWithArgs(type: Class<T>, key: String, factory: BiliViewModelFactory, args: Bundle): T {
    val owner = LocalViewModelStoreOwner.current
    val extras = remember(owner, key) {
        val base = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        MutableCreationExtras(base).apply { set(DEFAULT_ARGS_KEY, args) }
    }
    return androidx.lifecycle.viewmodel.compose.viewModel(type, owner!!, key, factory, extras)
}

/**
 * Paged comments or replies: a spinner while the first page loads, its error, [emptyText] when
 * there are none, else one ReplyRow each with its time; a tap hands the row to [onClick].
 */
@Composable
internal fun ReplyList(rows: LazyPagingItems<ChannelItem>, emptyText: String, modifier: Modifier?, onClick: (ChannelItem) -> Unit) {
    val timeFormat = remember { SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()) }
    Box(modifier = (modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
        val refresh = rows.loadState.refresh
        when {
            rows.itemCount == 0 && refresh is LoadState.Loading -> CircularProgressIndicator()
            rows.itemCount == 0 && refresh is LoadState.Error -> Text(
                refresh.error.message ?: "加载失败",
                modifier = Modifier.padding(16.dp),
                textAlign = TextAlign.Center,
            )
            rows.itemCount == 0 -> Text(emptyText, modifier = Modifier.padding(16.dp))
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                items(count = rows.itemCount) { index ->
                    val row = rows[index]
                    if (row != null) {
                        val time = row.ctime?.let { timeFormat.format(Date(it * 1000L)) } ?: ""
                        ReplyRow(row, time) { onClick(row) }
                    }
                }
            }
        }
    }
}
