package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.favorite.BiliViewModelFactory
import app.favorite.FavoriteViewModel
import app.feed.model.BiliItem
import app.player.ItemActions
import app.rss.image.ToastUtils
import app.sync.AdaptedFunction
import android.support.v4.media.session.g
import com.pelratia.watchrss.WatchRssApplication
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.ui.NavigationAction
import com.pelratia.watchrss.BiliEntryActivity

/**
 * BiliEntryActivity's content, in the three layers of the other screens: the default kind puts
 * kind 1 under the themed container, kind 1 pins the density to 2 (keeping the font scale) around
 * kind 0, and kind 0 is the recommendation feed with its side menu (c_2.g over the
 * FavoriteViewModel it keeps in the activity's store): the header's 登录 and 频道 and the menu's
 * six actions (NavigationAction), a row's tap (the video's page, ItemActions 1), long press (its
 * action sheet, ItemActions 0) and menu (收藏 and 稍后再看 into the app's saved lists). The feed is
 * read again whenever the page comes back (a login may have happened meanwhile); its messages show
 * as toasts.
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
    val viewModel = remember(activity) {
        val container = (activity.application as WatchRssApplication).container
        ViewModelProvider(activity, BiliViewModelFactory(container.getSubscriptionsManager(), container.getReadingProgressManager()))[FavoriteViewModel::class.java]
    }
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(state.message) {
        val message = state.message
        if (!message.isNullOrBlank()) {
            ToastUtils.show(context, message, 0)
            viewModel.resetError()
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, viewModel) {
        var started = false
        val observer = LifecycleEventObserver { _, event ->
            // The first resume is the page's start, which the view model has already loaded for.
            if (event == Lifecycle.Event.ON_RESUME) {
                if (started) viewModel.loadFavorites()
                started = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val actions = remember(context, viewModel) {
        listOf(
            AdaptedFunction(1, viewModel, FavoriteViewModel::class.java, "addToFavorites", "addToFavorites(Lapp/feed/model/BiliItem;)V", 0, 0, 3),
            AdaptedFunction(1, viewModel, FavoriteViewModel::class.java, "addToWatchLater", "addToWatchLater(Lapp/feed/model/BiliItem;)V", 0, 0, 2),
            ItemActions(context, 1),
            ItemActions(context, 0),
        )
    }
    // The side menu's six: NavigationAction's Bilibili kinds that nothing else builds (login 2,
    // channel page 3, the three lists 6-8, search 1); 4 and 5 are the other layout's header's.
    val menu = remember(context) { listOf(2, 3, 6, 7, 8, 1).map { NavigationAction(context, it) } }
    @Suppress("UNCHECKED_CAST")
    g(
        state, viewModel::loadMore, viewModel::refresh, menu[0] as () -> Unit, menu[1] as () -> Unit, menu[2] as () -> Unit, menu[3] as () -> Unit, menu[4] as () -> Unit,
        actions[0] as (BiliItem) -> Unit, actions[1] as (BiliItem) -> Unit, actions[2] as (BiliItem) -> Unit, actions[3] as (BiliItem) -> Unit,
        menu[5] as () -> Unit,
    )
}
