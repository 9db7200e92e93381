@file:JvmName("c_2")
@file:JvmMultifileClass

package android.support.v4.media.session

import androidx.compose.runtime.Composable
import app.feed.model.BiliItem
import app.ui4.ActionButtonRow
import app.ui4.LoginStatusRow

// c_2 members of the Bilibili feed: the header and the row of its other list layout (LazyListBuilder
// 0), which draw as the feed's own (LazyListBuilder 1) does.

/** The feed's header in the other layout: as LoginStatusRow. */
@Composable
fun e(isLoggedIn: Boolean, onLogin: () -> Unit, onChannel: () -> Unit) {
    LoginStatusRow(isLoggedIn, onLogin, onChannel)
}

/** A feed row in the other layout, given the video itself: as ActionButtonRow with its title. */
fun f(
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
