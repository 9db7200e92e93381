@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.favorite.ListState
import app.feed.ui.ChannelItemContent
import app.feed.ui.FeedListScreen
import app.feed.ui.HomeScreen
import app.media.MediaUtil
import app.sync3.RssChannel
import app.ui2.ChannelLambda
import kotlin.math.roundToInt

// The home list's members of UiHelpers. The first commit's Java bodies (HomeScreen and the row
// chain under it, ChannelLambda's channel card) call them with one changed int (and a default mask
// for ArticleCard) and replay them through their own restart lambdas (FeedListScreen,
// ChannelItemContent), so each opens its restart group on the caller's composer, runs its body and
// hands that lambda to the scope, as the decompiled composables around them do.

/**
 * The home list (HomeFeedListContent): HomeScreen's rows in pull-to-refresh. [channels] are shown
 * once [showChannels] (the first read is in); [loading] ends with a return to the first row;
 * [refreshing] shows the pull indicator and [onRefresh] is the pull. [onShown] runs once, after the
 * list's first layout. [pendingId] is the row whose actions are revealed ([onPending] reveals a
 * row's, [onDismiss] hides them); [selectedId] the channel opened last ([onSelect]).
 */
fun ChannelList(
    channels: List<RssChannel>,
    loading: Boolean,
    state: ListState,
    showChannels: Boolean,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onShown: () -> Unit,
    pendingId: Long?,
    onPending: (Long) -> Unit,
    onDismiss: () -> Unit,
    selectedId: Long?,
    onSelect: (Long) -> Unit,
    onProfile: () -> Unit,
    onRecommend: () -> Unit,
    onAddRss: () -> Unit,
    onOpenChannel: (RssChannel) -> Unit,
    onChannelActions: (RssChannel) -> Unit,
    onBeian: () -> Unit,
    onOpenAllFeed: () -> Unit,
    onRefreshChannel: (RssChannel) -> Unit,
    onPurgeChannel: (RssChannel) -> Unit,
    onReadAloud: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val scope = composer.startRestartGroup(-1493176208)
    HomeScreen(
        channels, showChannels, onShown, loading, refreshing, onRefresh, onProfile, onRecommend, onAddRss, onBeian,
        state, pendingId, onPending, onDismiss, selectedId, onSelect, onOpenAllFeed, onOpenChannel, onChannelActions,
        onReadAloud, onRefreshChannel, onPurgeChannel,
    ).invoke(scope, 0)
    scope.endRestartGroup()?.updateScope(
        FeedListScreen(
            channels, loading, state, showChannels, refreshing, onRefresh, onShown, pendingId, onPending, onDismiss,
            selectedId, onSelect, onProfile, onRecommend, onAddRss, onOpenChannel, onChannelActions, onBeian,
            onOpenAllFeed, onRefreshChannel, onPurgeChannel, onReadAloud, changed,
        ) as (Composer, Int) -> Unit,
    )
}

/**
 * One channel row of the home list: the channel card (ChannelLambda's channel row) whose tap opens
 * the channel ([onOpen], after [onSelect] marks it as the one opened last) and whose long press its
 * actions page ([onActions]). A swipe to the left reveals the row's actions ([onPending]), one to the
 * right or a tap hides them ([onDismiss]): refresh and purge of this channel ([onRefresh],
 * [onPurge]), the feed of all channels ([onOpenAllFeed]) and read-aloud playback ([onReadAloud]),
 * off while the home list is [ListState.busy].
 */
fun ChannelItem(
    channel: RssChannel,
    state: ListState,
    pendingId: Long?,
    onPending: (Long) -> Unit,
    onDismiss: () -> Unit,
    selectedId: Long?,
    onSelect: (Long) -> Unit,
    onOpenAllFeed: () -> Unit,
    onOpen: () -> Unit,
    onActions: () -> Unit,
    onReadAloud: () -> Unit,
    onRefresh: () -> Unit,
    onPurge: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val scope = composer.startRestartGroup(-1160410562)
    val body: @Composable () -> Unit = {
        ChannelRow(channel, state, pendingId == channel.id, onPending, onDismiss, selectedId == channel.id, onSelect,
            onOpenAllFeed, onOpen, onActions, onReadAloud, onRefresh, onPurge)
    }
    (body as (Composer, Int) -> Unit).invoke(scope, 0)
    // The first commit's restart lambda of this row: ScreenLambda kind 0.
    scope.endRestartGroup()?.updateScope(
        app.feed.ui.ScreenLambda(channel, state, pendingId, onPending, onDismiss, selectedId, onSelect, onOpenAllFeed, onOpen,
            onActions, onReadAloud, onRefresh, onPurge, changed, 0) as (Composer, Int) -> Unit,
    )
}

@Composable
private fun ChannelRow(
    channel: RssChannel,
    state: ListState,
    revealed: Boolean,
    onPending: (Long) -> Unit,
    onDismiss: () -> Unit,
    selected: Boolean,
    onSelect: (Long) -> Unit,
    onOpenAllFeed: () -> Unit,
    onOpen: () -> Unit,
    onActions: () -> Unit,
    onReadAloud: () -> Unit,
    onRefresh: () -> Unit,
    onPurge: () -> Unit,
) {
    // A platform channel is labelled with its platform; an RSS channel with its unread count.
    val store = MediaUtil.fromValue(channel.url)
    val label = store?.title ?: "未读 ${channel.unreadCount}"
    var drag by remember { mutableFloatStateOf(0f) }
    val threshold = with(LocalDensity.current) { 48.dp.toPx() }
    var offsetModifier = Modifier
        .offset { IntOffset(drag.roundToInt(), 0) }
        .pointerInput(channel.id, revealed) {
            detectHorizontalDragGestures(
                onDragEnd = {
                    if (drag < -threshold) onPending(channel.id) else if (drag > threshold && revealed) onDismiss()
                    drag = 0f
                },
                onDragCancel = { drag = 0f },
            ) { change, amount ->
                change.consume()
                drag += amount
            }
        }
    if (selected) {
        offsetModifier = offsetModifier.semantics { this.selected = true }
            .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(12.dp))
    }
    val onTap = {
        if (revealed) {
            onDismiss()
        } else {
            onSelect(channel.id)
            onOpen()
        }
    }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ChannelLambda(channel, label, store, onTap, onActions).invoke(offsetModifier, currentComposer, 0)
        if (revealed) {
            val actions = listOf("刷新" to onRefresh, "清理" to onPurge, "全部" to onOpenAllFeed, "朗读" to onReadAloud)
            Column(modifier = Modifier.fillMaxWidth().testTag("home/channel_actions/" + channel.id)) {
                for (pair in actions.chunked(2)) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        for ((text, action) in pair) {
                            TextButton(onClick = { onDismiss(); action() }, enabled = !state.busy) { Text(text) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A card of the home list: [title] in [color] at [titleSize] (one line when [titleSingleLine]),
 * [subtitle] under it, an unread dot tagged [indicatorTag] when [showUnread]. Tap runs [onClick], a
 * long press [onLongClick]; with neither the card does not react. It is tagged [cardTag]. A set bit
 * of [default] marks an argument the caller left out (null here), as the Compose compiler's mask.
 */
@JvmName("ArticleCard")
fun ArticleCard(
    title: String?,
    subtitle: String?,
    color: Long,
    titleSize: TextUnit?,
    showUnread: Boolean,
    indicatorTag: String?,
    cardTag: String?,
    modifier: Modifier?,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    titleSingleLine: Boolean,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val scope = composer.startRestartGroup(1450742390)
    val body: @Composable () -> Unit = {
        ArticleCardContent(title, subtitle, color, titleSize, showUnread, indicatorTag, cardTag, modifier, onClick, onLongClick, titleSingleLine)
    }
    (body as (Composer, Int) -> Unit).invoke(scope, 0)
    scope.endRestartGroup()?.updateScope(
        ChannelItemContent(title, subtitle, color, titleSize, showUnread, indicatorTag, cardTag, modifier, onClick,
            onLongClick, titleSingleLine, changed, default) as (Composer, Int) -> Unit,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ArticleCardContent(
    title: String?,
    subtitle: String?,
    color: Long,
    titleSize: TextUnit?,
    showUnread: Boolean,
    indicatorTag: String?,
    cardTag: String?,
    modifier: Modifier?,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    titleSingleLine: Boolean,
) {
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .testTag(cardTag ?: "")
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .combinedClickable(enabled = onClick != null || onLongClick != null, onLongClick = onLongClick, onClick = onClick ?: {})
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title ?: "", color = Color(color.toULong()), fontSize = titleSize ?: TextUnit.Unspecified,
                maxLines = if (titleSingleLine) 1 else 2, overflow = TextOverflow.Ellipsis)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        if (showUnread) {
            Box(modifier = Modifier.testTag(indicatorTag ?: "").size(8.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary))
        }
    }
}

/** The home list's first row: the profile page's entry (我的), [height] dp tall. */
fun ProfileEntry(height: Int, onClick: () -> Unit, composer: Composer) =
    HomeEntry("我的", "home/profile_entry", height, onClick, composer)

/** The home list's row that opens the add-RSS page, [height] dp tall. */
fun AddFeedButton(height: Int, onClick: () -> Unit, composer: Composer) =
    HomeEntry("添加 RSS", "home/add_rss_entry", height, onClick, composer)

/** The home list's last row: the filing number, which opens its QR page; [height] dp tall. */
fun BeianFooter(height: Int, onClick: () -> Unit, composer: Composer) =
    HomeEntry("浙ICP备0000000000号-1A", "home/beian_entry", height, onClick, composer)

/** One fixed row of the home list, run as a composable lambda on the caller's composer. */
private fun HomeEntry(label: String, tag: String, height: Int, onClick: () -> Unit, composer: Composer) {
    val body: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().height(height.dp).testTag(tag).clip(RoundedCornerShape(12.dp))
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(label, color = MaterialTheme.colorScheme.onSurface, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
