@file:JvmName("ScreenUtils")
@file:JvmMultifileClass

package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.favorite.BiliViewModelFactory
import app.favorite.ResourceViewModel

/**
 * The Bilibili reply-detail page (route "bili_reply_detail/{oid}/{root}/{uploaderMid}",
 * ComposeRouteLambda kind 0; ColorBoxContent is its restart lambda). Only ScreenContent2 builds
 * that route and no screen builds ScreenContent2; the first commit does not hold the page, so
 * composing it throws instead of inventing it.
 */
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
    throw UnsupportedOperationException("ScreenUtils.PostDetailScreen is not in the first commit: $oid/$root")
}
