package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.favorite.BiliViewModelFactory
import app.favorite.FavoriteViewModel
import app.player.ScreenContent2
import com.pelratia.watchrss.BiliEntryActivity
import com.pelratia.watchrss.WatchRssApplication

/**
 * BiliEntryActivity's content, in the three layers of the other screens: the default kind puts
 * kind 1 under the themed container, kind 1 pins the density to 2 (keeping the font scale) around
 * kind 0, and kind 0 hosts the first commit's Bilibili NavHost graph (ScreenContent2's graph kind:
 * bili_feed first, then the comment and reply routes) over the FavoriteViewModel it keeps in the
 * activity's store, made by the BiliViewModelFactory it hands the routes, and its collected state
 * (the feed route, ContentBuildLambda 0, draws it).
 */
class BiliEntryContent(
    private val activity: BiliEntryActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> BiliFeed(activity)
                1 -> {
                    val density = LocalDensity.current
                    CompositionLocalProvider(LocalDensity provides Density(2.0f, density.fontScale)) {
                        BiliEntryContent(activity, 0).invoke(currentComposer, 0)
                    }
                }
                else -> ThemedPage(-1314781495, BiliEntryContent(activity, 1))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun BiliFeed(activity: BiliEntryActivity) {
    val context = LocalContext.current
    val factory = remember(activity) {
        val container = (activity.application as WatchRssApplication).container
        BiliViewModelFactory(container.getSubscriptionsManager(), container.getReadingProgressManager())
    }
    val viewModel = remember(activity) { ViewModelProvider(activity, factory)[FavoriteViewModel::class.java] }
    val state = viewModel.uiState.collectAsState()
    val navController = rememberNavController()
    val graph = remember(factory, context, navController) { ScreenContent2(factory, context, state, navController, 2) }
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, "bili_feed", builder = graph as NavGraphBuilder.() -> Unit)
}
