package app.player

import android.content.Context
import app.common.BiliFeedScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.favorite.BiliFeedUiState
import app.favorite.BiliViewModelFactory
import app.favorite.FavoriteViewModel
import app.feed.model.BiliItem
import app.rss.image.ToastUtils
import app.sync.AdaptedFunction
import app.ui.NavigationAction
import app.ui3.ReplyScreen

/**
 * Two route bodies of the Bilibili NavHost graph (ScreenContent2's graph kind, hosted by
 * BiliEntryContent). "bili_feed" (kind 0): the feed with its side menu (CommonComposables.BiliFeedScreen) over the host's
 * FavoriteViewModel (the activity's, made by [factory]) and its collected [state]; a row's tap
 * opens the video's page, a long press its action sheet, the row menu saves it; the side menu's
 * six open their pages (NavigationAction's Bilibili kinds that nothing else builds: login 2,
 * channel page 3, the three lists 6-8, search 1); messages show as toasts and the feed is read
 * again whenever the page comes back (a login may have happened meanwhile).
 * "bili_comment/{oid}/{uploaderMid}" (kind 1): the video's comments (ScreenUtils.ReplyScreen); a
 * comment opens "bili_reply_detail/{oid}/{root}/{uploaderMid}", back pops the route.
 */
class ContentBuildLambda private constructor(
    private val factory: BiliViewModelFactory,
    private val context: Context,
    private val state: State<*>?,
    private val navController: NavHostController?,
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    constructor(factory: BiliViewModelFactory, context: Context, state: State<*>, kind: Int) : this(factory, context, state, null, kind)
    constructor(factory: BiliViewModelFactory, navController: NavHostController, context: Context) : this(factory, context, null, navController, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (kind == 0) {
                Feed(factory, context, state as State<BiliFeedUiState>)
            } else {
                val args = entry.arguments
                val oid = args?.getString("oid")?.toLongOrNull() ?: 0L
                val uploaderMid = args?.getString("uploaderMid")?.toLongOrNull() ?: 0L
                val nav = navController!!
                ReplyScreen(oid, uploaderMid, factory, { nav.popBackStack() },
                    { commentOid, root -> nav.navigate("bili_reply_detail/$commentOid/$root/$uploaderMid") }, null, null)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun Feed(factory: BiliViewModelFactory, context: Context, uiState: State<BiliFeedUiState>) {
    val viewModel = remember(context) { ViewModelProvider(context as ViewModelStoreOwner, factory)[FavoriteViewModel::class.java] }
    val state = uiState.value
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
    val menu = remember(context) { listOf(2, 3, 6, 7, 8, 1).map { NavigationAction(context, it) } }
    @Suppress("UNCHECKED_CAST")
    BiliFeedScreen(
        state, viewModel::loadMore, viewModel::refresh, menu[0] as () -> Unit, menu[1] as () -> Unit, menu[2] as () -> Unit, menu[3] as () -> Unit, menu[4] as () -> Unit,
        actions[0] as (BiliItem) -> Unit, actions[1] as (BiliItem) -> Unit, actions[2] as (BiliItem) -> Unit, actions[3] as (BiliItem) -> Unit,
        menu[5] as () -> Unit,
    )
}
