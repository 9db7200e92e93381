package app.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.sync3.RssItem
import app.ui.screen.WatchPage
import app.ui.screen.packedSp

/**
 * The in-channel article search (RssSearchActivity): the first commit's page body,
 * app.reader.WatchSurfaceContent2 (the 16sp 搜索 title, the search box with [keyword], each edit
 * going to [onKeywordChange], then one row per matching article ([results]), or the blank-query or
 * no-result row), in the watch page sized by the watch tokens; a tap on a row opens it through
 * [onOpenResult].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RssSearchScreen(
    keyword: String,
    results: List<RssItem>,
    onKeywordChange: (String) -> Unit,
    onOpenResult: (RssItem) -> Unit,
) {
    val tokens = app.media2.WatchTokenHelper.getTokens(currentComposer)
    val body = app.reader.WatchSurfaceContent2(
        rememberLazyListState(), tokens.layout.safePadding, tokens.spacing.distance4, packedSp(16),
        keyword, onKeywordChange, results, onOpenResult as (Any?) -> Any?,
    ) as Function3<BoxScope, Composer, Int, Unit>
    WatchPage(Modifier, true) { body.invoke(this, currentComposer, 0) }
}
