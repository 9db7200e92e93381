@file:JvmName("ProfilePage")

package app.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.media2.WatchTokenHelper
import app.ui.screen.WatchPage

/**
 * ProfileActivity's page (ProfileScreen kind 0): the scrolling watch page whose body is
 * app.ui2.ProfileScreen, with its seven entries in the order of ProfileLambda's kinds. The
 * phone-connection entry shows only when [showPhoneConnection]. Sizes come from the watch tokens:
 * entries are an action button wide and tall, with the spacing tokens between them.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun drawSettingsMenu(
    showPhoneConnection: Boolean,
    onFavorites: () -> Unit,
    onWatchLater: () -> Unit,
    onPhoneConnection: () -> Unit,
    onSettings: () -> Unit,
    onAbout: () -> Unit,
    onContactDeveloper: () -> Unit,
    onBeian: () -> Unit,
) {
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    val scrollState = rememberScrollState()
    val content = app.ui2.ProfileScreen(
        scrollState,
        tokens.layout.safePadding,
        tokens.layout.safeVerticalPadding,
        onFavorites,
        tokens.layout.actionButtonWidth,
        tokens.layout.actionButtonHeight,
        MaterialTheme.colorScheme.onSurface.value.toLong(),
        14f,
        tokens.sizes.listItemLeftIcon,
        tokens.spacing.distance8,
        tokens.spacing.distance6,
        tokens.spacing.distance4,
        onWatchLater,
        showPhoneConnection,
        onPhoneConnection,
        onSettings,
        onAbout,
        onContactDeveloper,
        onBeian,
    ) as Function3<BoxScope, Composer, Int, Unit>
    WatchPage(Modifier, true) { content.invoke(this, currentComposer, 0) }
}
