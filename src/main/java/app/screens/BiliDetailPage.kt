@file:JvmName("BiliDetailPage")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.favorite.PlayerUiState
import app.ui4.ActionButton
import app.ui4.VideoCard

/**
 * The Bilibili detail opened from an RSS item (BiliDetailContent with rssMode): the video as an
 * article in the reader's settings - [darkTheme] (the same preference flow the in-app browser
 * themes with) and the text size [fontSize] - with its cover (tap to play, [onOpen]), title,
 * uploader and description, then favourite and share. The full detail with pages, like and coin
 * is ArticleDetailKt.VideoControls.
 */
@Composable
fun RssVideoDetail(
    state: PlayerUiState,
    darkTheme: Boolean,
    fontSize: Int,
    onOpen: () -> Unit,
    onFavorite: () -> Unit,
    onShare: () -> Unit,
) {
    val background = if (darkTheme) Color.Black else Color.White
    val textColor = if (darkTheme) Color.White else Color.Black
    val detail = state.detail
    Column(
        modifier = Modifier.fillMaxSize().background(background).verticalScroll(rememberScrollState()).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        if (state.loading) CircularProgressIndicator()
        if (detail != null) {
            VideoCard(detail.item.cover, onOpen)
            Text(detail.item.title ?: "", color = textColor, fontSize = (fontSize + 2).sp)
            detail.item.owner?.name?.takeIf { it.isNotBlank() }?.let { Text("UP主：$it", color = textColor, fontSize = (fontSize - 2).sp) }
            detail.desc?.takeIf { it.isNotBlank() }?.let { Text(it, color = textColor, fontSize = fontSize.sp) }
            ActionButton(if (state.favorited) "已收藏" else "收藏", onFavorite)
            ActionButton("分享", onShare)
        }
        state.message?.let { Text(it, color = textColor) }
    }
}
