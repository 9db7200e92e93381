@file:JvmName("CommonComposables")
@file:JvmMultifileClass

package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.feed.model.BiliItem
import app.ui4.ActionButtonRow
import app.ui4.LoginStatusRow

// CommonComposables members of the Bilibili feed: the header and the row of its other list layout (LazyListBuilder
// 0), which draw as the feed's own (LazyListBuilder 1) does.

/** The feed's header in the other layout: as LoginStatusRow. */
@Composable
fun BiliFeedHeader(isLoggedIn: Boolean, onLogin: () -> Unit, onChannel: () -> Unit) {
    LoginStatusRow(isLoggedIn, onLogin, onChannel)
}

/** A feed row in the other layout, given the video itself: as ActionButtonRow with its title. */
fun BiliFeedRow(
    item: BiliItem,
    key: Long,
    subtitle: String,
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
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    ActionButtonRow(item.title ?: "", subtitle, key, scrolling, menuKey, onShowMenu, onHideMenu, pressedKey, onPressed, onReleased, onFavorite, onWatchLater, onOpen, onActions, composer, changed)
}

/**
 * The scrim behind the feed's open side menu (PlayerBoxContent): [modifier] that runs [onClick]
 * (closing the menu) on a tap; no ripple over the dimmed page.
 */
fun menuScrim(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier =
    modifier.clickable(interactionSource = null, indication = null, onClick = onClick)

/**
 * The feed's side menu panel (PlayerBoxContent) in [modifier] (its width, slide, shape, colour and
 * swipe): the six actions in PlayerBoxContent's order, drawn as the channel page's pills
 * (MenuContent): 登录 only while signed out ([active] is the feed's isLoggedIn), 频道, then
 * 稍后再看, 历史记录, 收藏夹 and 搜索, which need the account. Each action closes the menu first.
 */
@Composable
fun BiliSideMenu(
    active: Boolean,
    modifier: androidx.compose.ui.Modifier,
    onLogin: () -> Unit,
    onChannel: () -> Unit,
    onWatchLater: () -> Unit,
    onHistory: () -> Unit,
    onFavorites: () -> Unit,
    onSearch: () -> Unit,
) {
    val tokens = app.media2.WatchTokenHelper.getTokens(androidx.compose.runtime.currentComposer)
    androidx.compose.foundation.layout.Column(
        modifier = modifier.verticalScroll(androidx.compose.foundation.rememberScrollState())
            .padding(horizontal = tokens.spacing.distance8.dp, vertical = tokens.layout.safePadding.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(tokens.spacing.distance6.dp),
    ) {
        val height = tokens.layout.actionButtonHeight
        if (!active) app.feed.ui2.TextPill("登录", true, 1f, height, onLogin)
        app.feed.ui2.TextPill("频道", true, 1f, height, onChannel)
        app.feed.ui2.TextPill("稍后再看", active, 1f, height, onWatchLater)
        app.feed.ui2.TextPill("历史记录", active, 1f, height, onHistory)
        app.feed.ui2.TextPill("收藏夹", active, 1f, height, onFavorites)
        app.feed.ui2.TextPill("搜索", active, 1f, height, onSearch)
    }
}
