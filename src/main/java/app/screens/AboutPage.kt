@file:JvmName("AboutPage")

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
 * AboutActivity's page (AboutContent kind 0): the scrolling watch page whose body is
 * app.ui2.AboutScreen with its five entries in AboutOpener's kind order - project introduction,
 * privacy policy, user agreement, open-source licences, contributors. Sizes come from the watch
 * tokens.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun drawAboutPage(
    onProjectIntro: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onUserAgreement: () -> Unit,
    onOpenSourceLicenses: () -> Unit,
    onContributors: () -> Unit,
) {
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    val content = app.ui2.AboutScreen(
        rememberScrollState(),
        tokens.layout.safePadding,
        tokens.spacing.distance8,
        onProjectIntro,
        tokens.spacing.distance8,
        16f,
        MaterialTheme.colorScheme.onSurface.value.toLong(),
        12f,
        tokens.sizes.listItemLeftIcon,
        tokens.shapes.cardNormalRadius,
        tokens.spacing.distance6,
        onPrivacyPolicy,
        onUserAgreement,
        onOpenSourceLicenses,
        onContributors,
    ) as Function3<BoxScope, Composer, Int, Unit>
    WatchPage(Modifier, true) { content.invoke(this, currentComposer, 0) }
}
