@file:JvmName("DouyinScreens")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.douyin.FeedComposables
import app.douyin.ListComposables
import app.favorite.DouyinFeedUiState
import app.player.MediaActionHandler

/**
 * The Douyin feed's status page (DouyinEntryScreen while the first page of the feed loads after
 * the login; MediaActionHandler 1 replays it): the list's title (ListComposables), then the item
 * for the state (FeedComposables: loading, the failure with the site's message and 重试, or
 * empty) and the bottom space. [onRefresh] is the retry; the other actions belong to the feed's
 * rows and header, which this page has none of.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun douyinFeedScreen(
    state: DouyinFeedUiState,
    onSelect: () -> Unit,
    onMore: () -> Unit,
    onClips: (Any?, Any?) -> Any?,
    onClickClip: (Any?) -> Any?,
    onRefresh: (Any?) -> Any?,
    onLoadMore: (Any?) -> Any?,
    onBack: () -> Unit,
    onClickDigg: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restart = composer.startRestartGroup(STATUS_KEY)
    val body: @Composable () -> Unit = { FeedStatus(state, onRefresh) }
    composableLambdaInstance(STATUS_KEY, true, body).invoke(restart, 1)
    restart.endRestartGroup()?.updateScope(
        MediaActionHandler(state, onSelect, onMore, onClips, onClickClip, onRefresh, onLoadMore, onBack, onClickDigg, changed) as (Composer, Int) -> Unit,
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun FeedStatus(state: DouyinFeedUiState, onRefresh: (Any?) -> Any?) {
    val failed = !state.isLoading && !state.message.isNullOrBlank()
    val status = when {
        state.isLoading -> FeedComposables.loadingContent
        failed -> FeedComposables.errorContent
        else -> FeedComposables.emptyContent
    }
    LazyColumn(Modifier.fillMaxSize().background(Color.Black)) {
        item(content = composable(ListComposables.lambda1))
        item(content = composable(status))
        if (failed) {
            item { Text(state.message ?: "", color = MaterialTheme.colorScheme.onSurface) }
            item { TextButton(onClick = { onRefresh(true) }) { Text("重试") } }
        }
        item(content = composable(ListComposables.lambda2))
    }
}

/**
 * A ComposableLambda as the composable type its caller takes. A cast to a function type checks
 * the lambda's arity, which a ComposableLambda (one object for every arity) does not report as the
 * caller's, so the cast here is unchecked: the JVM still checks the interface.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composable(lambda: Any): T = lambda as T

// Any fixed key will do: it only has to stay the same between recompositions of this call.
private const val STATUS_KEY = 0x44594634
