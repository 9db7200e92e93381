@file:JvmName("ArticleDetailKt")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.runtime.Composable
import app.sync3.RssRecommendGroup

// Members of ArticleDetailKt that only H7's files call. The first commit holds none of their
// bodies: the three texts are named only by their restart lambda (app.player.SwitchContent kinds
// 0-2) and the recommend-group row only by FeedItemsRenderer kind 2, which only MultiLambda kind
// 11 builds and no screen builds that. Each throws instead of guessing what it draws.

private fun missing(name: String): Nothing =
    throw UnsupportedOperationException("ArticleDetailKt.$name is not in the first commit")

@Composable
fun TitleText(text: String) {
    missing("TitleText")
}

@Composable
fun BodyText(text: String) {
    missing("BodyText")
}

@Composable
fun CaptionText(text: String) {
    missing("CaptionText")
}

@Composable
fun RecommendGroupItem(group: RssRecommendGroup, onClick: () -> Unit, contentDescription: String) {
    missing("RecommendGroupItem")
}
