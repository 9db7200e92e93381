package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.favorite.PlayerViewModel
import app.feed.ui2.LocalPlaybackEvents
import app.feed.ui2.VideoPlayerContent
import app.ui2.ClickAction
import com.pelratia.watchrss.BiliPlayerActivity

/**
 * BiliPlayerActivity's content, in the three layers of the other screens: the default kind puts
 * kind 1 under the themed container, kind 1 pins the density to 2 (keeping the font scale) around
 * kind 0, and kind 0 is the player (ComposeUiKt.VideoPlayerContent) over the activity's
 * PlayerViewModel: the page's play address and where it was left; the player's positions go to
 * the view model (onPlayerStateChanged), which keeps them. 重试 loads the address again, 在其他应用中打开
 * opens the video's web page (ClickAction 5). The crown settings are the RSS player's.
 */
class BiliPlayerContent(
    private val activity: BiliPlayerActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> BiliPlayer(activity)
                1 -> {
                    val density = LocalDensity.current
                    CompositionLocalProvider(LocalDensity provides Density(2.0f, density.fontScale)) {
                        BiliPlayerContent(activity, 0).invoke(currentComposer, 0)
                    }
                }
                else -> ThemedPage(1647560989, BiliPlayerContent(activity, 1))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun BiliPlayer(activity: BiliPlayerActivity) {
    val viewModel = activity.viewModel.value as PlayerViewModel
    val state by viewModel.uiState.collectAsState()
    val settings = activity.appContainer.value.getSyncManager()
    val crownVolume by settings.online.collectAsState(true)
    val volumeGuard by settings.fetching.collectAsState(false)
    val startVolumeLimit by settings.threshold.collectAsState(10)
    val link = remember(activity) { BiliVideoItems.buildVideoLink(activity.intent.getStringExtra("aid")?.toLongOrNull(), activity.intent.getStringExtra("bvid")) }
    val openLink = remember(activity, link) { ClickAction(link, 5, activity) as () -> Unit }
    CompositionLocalProvider(LocalPlaybackEvents provides viewModel::onPlayerStateChanged) {
        VideoPlayerContent(
            state, viewModel::reload, openLink, null, { _, _ -> },
            crownVolume = crownVolume, volumeGuard = volumeGuard, startVolumeLimit = startVolumeLimit, actionAvailable = link != null,
        )
    }
}
