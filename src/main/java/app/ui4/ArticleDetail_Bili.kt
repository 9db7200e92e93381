@file:JvmName("ArticleDetailKt")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.favorite.BiliFeedUiState
import app.feed.model.BiliItem
import app.player.WatchScaffoldContent

// ArticleDetailKt members of the Bilibili screens (same facade as ArticleDetail.kt).

/**
 * The Bilibili recommendation feed in its layout without the side menu: the first commit's body
 * (WatchScaffoldContent: the login row, the rows, the load-more footer under pull-to-refresh).
 * The entry shows the layout with the menu (CommonComposables.BiliFeedScreen); this one is reached by its restart lambda
 * (MediaActionHandler 0) alone.
 * [onLoadMore] and [onRefresh] load pages; [onLogin] and [onChannel] are the header's; each row
 * hands its video to [onFavorite] or [onWatchLater] (its inline menu), [onOpen] (a tap) or
 * [onActions] (a long press).
 */
@Composable
fun feedScreen(
    state: BiliFeedUiState,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onLogin: () -> Unit,
    onChannel: () -> Unit,
    onFavorite: (BiliItem) -> Unit,
    onWatchLater: (BiliItem) -> Unit,
    onOpen: (BiliItem) -> Unit,
    onActions: (BiliItem) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        WatchScaffoldContent(state, onLoadMore, onRefresh, onLogin, onChannel, onFavorite, onWatchLater, onOpen, onActions)
            .invoke(currentComposer, 0)
    }
}

/**
 * The feed's header: the site's name, 登录 while nobody is signed in ([onLogin]) and 频道, the
 * channel page with the account's lists, search and settings ([onChannel]).
 */
@Composable
fun LoginStatusRow(isLoggedIn: Boolean, onLogin: () -> Unit, onChannel: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text("哔哩哔哩", style = MaterialTheme.typography.titleMedium)
        if (!isLoggedIn) ActionButton("登录", onLogin)
        ActionButton("频道", onChannel)
    }
}

/**
 * One video of the feed: [title] and [subtitle] (uploader and plays), drawn on one line and
 * ignoring taps while the list [scrolling]. A tap runs [onOpen], a long press [onActions]; ⋯ opens
 * the row's menu (the row whose [key] is [menuKey]: 收藏 [onFavorite], 稍后再看 [onWatchLater],
 * 取消), which [onShowMenu] and [onHideMenu] move. The row held down is [pressedKey] (drawn
 * highlighted), reported through [onPressed] and [onReleased]. The callers (VideoListItemContent,
 * its restart lambda ItemContentComposable) pass one changed word for the fourteen arguments, so
 * the row is composed here as a composable body of its own.
 */
fun ActionButtonRow(
    title: String,
    subtitle: String,
    key: Long,
    scrolling: Boolean,
    menuKey: Long?,
    onShowMenu: (Long) -> Unit,
    onHideMenu: () -> Unit,
    pressedKey: Long?,
    onPressed: (Long) -> Unit,
    onReleased: () -> Unit,
    onFavorite: () -> Unit,
    onWatchLater: () -> Unit,
    onOpen: () -> Unit,
    onActions: () -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val body: @Composable () -> Unit = {
        VideoRow(title, subtitle, key, scrolling, menuKey, onShowMenu, onHideMenu, pressedKey, onPressed, onReleased, onFavorite, onWatchLater, onOpen, onActions)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun VideoRow(
    title: String,
    subtitle: String,
    key: Long,
    scrolling: Boolean,
    menuKey: Long?,
    onShowMenu: (Long) -> Unit,
    onHideMenu: () -> Unit,
    pressedKey: Long?,
    onPressed: (Long) -> Unit,
    onReleased: () -> Unit,
    onFavorite: () -> Unit,
    onWatchLater: () -> Unit,
    onOpen: () -> Unit,
    onActions: () -> Unit,
) {
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    LaunchedEffect(pressed) {
        if (pressed) onPressed(key) else if (pressedKey == key) onReleased()
    }
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (pressedKey == key) colors.surfaceVariant else colors.surface)
            .combinedClickable(interactionSource = interaction, indication = null, enabled = !scrolling, onLongClick = onActions, onClick = onOpen)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, modifier = Modifier.weight(1f), maxLines = if (scrolling) 1 else 2, overflow = TextOverflow.Ellipsis)
            TextButton(onClick = { if (menuKey == key) onHideMenu() else onShowMenu(key) }, enabled = !scrolling) { Text("⋯") }
        }
        if (!scrolling) {
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = colors.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (menuKey == key) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                TextButton(onClick = onFavorite) { Text("收藏") }
                TextButton(onClick = onWatchLater) { Text("稍后再看") }
                TextButton(onClick = onHideMenu) { Text("取消") }
            }
        }
    }
}

/**
 * The video page's header (DetailHeaderContent): the cover, and 播放 under it; a tap on either
 * runs [onPlay].
 */
@Composable
fun VideoHeader(cover: String?, onPlay: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        VideoCard(cover, onPlay)
        TextButton(onClick = onPlay) { Text("播放") }
    }
}

/**
 * One part (P1, P2…) of a multi-page video: its number and title, marked while [selected]; a tap
 * runs [onClick]. Its restart lambda is the first commit's app.player.ContentBinder kind 0.
 */
fun EpisodeCard(page: app.feed.model.Page, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val scope = composer.startRestartGroup(1139542905)
    val body: @Composable () -> Unit = { EpisodeCardBody(page, selected, onClick) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(scope, 0)
    @Suppress("UNCHECKED_CAST")
    scope.endRestartGroup()?.updateScope(app.player.ContentBinder(page, selected, onClick, changed, 0) as (Composer, Int) -> Unit)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun EpisodeCardBody(page: app.feed.model.Page, selected: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Text(
        "P" + (page.page ?: 1) + " " + (page.part ?: ""),
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
            .background(if (selected) colors.primaryContainer else colors.surface)
            .combinedClickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) colors.onPrimaryContainer else colors.onSurface,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * A text card of the feed's overlay (PlayerTextRow, PlayerOverlay kind 1): [text] over the card,
 * [title] its description for accessibility; [bold] weighs the text (the overlay passes it while
 * the card is hidden from view). A tap and a long press go to [onClick] and [onLongClick], with
 * the presses reported to [interactionSource] (the overlay's press scale reads them).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun feedCard(
    title: String?,
    text: String?,
    bold: Boolean,
    interactionSource: androidx.compose.foundation.interaction.InteractionSource,
    modifier: Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Text(
        text ?: "",
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.surface)
            .combinedClickable(
                interactionSource = interactionSource as? MutableInteractionSource,
                indication = null,
                onClick = onClick,
                onLongClick = onLongClick,
            )
            .semantics { if (title != null) contentDescription = title }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = colors.onSurface,
        fontWeight = if (bold) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Normal,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * A clip's time range (TimeRangeContent's restart lambda): "start – end / length" in m:ss; a part
 * that is not known is left out.
 */
@Composable
fun videoStats(startMs: Long?, endMs: Long?, durationMs: Long?) {
    fun clock(ms: Long): String = (ms / 1000L).let { "%d:%02d".format(it / 60L, it % 60L) }
    val range = listOfNotNull(startMs?.let(::clock), endMs?.let(::clock)).joinToString(" – ")
    val text = listOfNotNull(range.ifEmpty { null }, durationMs?.let(::clock)).joinToString(" / ")
    Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
}
