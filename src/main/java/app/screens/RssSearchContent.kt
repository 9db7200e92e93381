/*
 * Renders the RSS search screen. Keyword and results are collected from the activity's view model,
 * and a left-hand playback bar shows the read-aloud state. Choosing a result goes to
 * LambdaDispatcher kind 7. Tapping the bar runs RssSearchProvider kind 1, which opens read-aloud
 * playback when navigation is allowed. The class adapts both composables to the raw (Composer,
 * Int) form.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.pelratia.watchrss.RssSearchActivity
import com.pelratia.watchrss.WatchRssApplication
import app.ui.BarPosition
import app.ui.PlaybackStatusBar
import app.search.RssSearchScreen
import com.pelratia.watchrss.WatchRssTheme

/**
 * RssSearchActivity's content in the form its setContent takes (ComposableLambdaImpl(key, true,
 * RssSearchContent(this, 1))): kind 1 is the themed screen, kind 0 the bare one.
 */
class RssSearchContent(private val activity: RssSearchActivity, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The unchecked cast calls the chosen composable lambda directly with this composer and
        // the caller's changed flags.
        val body: @Composable () -> Unit = if (kind == 0) { { RssSearchContent(activity) } } else { { RssSearchPullRefresh(activity) } }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
internal fun RssSearchContent(activity: RssSearchActivity) {
    // collectAsState starts from each flow's current value and recomposes the screen whenever
    // keyword or results emit.
    val keyword by activity.viewModel.keyword.collectAsState()
    val results by activity.viewModel.results.collectAsState()
    // The container lookup runs on every recomposition. Its uiState drives the playback bar.
    val readAloudState by (activity.application as WatchRssApplication).container.getWidgetTabsController().uiState.collectAsState()
    // The Box fills the window and draws the bar over the search screen because it comes later.
    Box(modifier = Modifier.fillMaxSize()) {
        RssSearchScreen(
            keyword,
            results,
            activity.viewModel::updateKeyword,
            { result -> app.player.LambdaDispatcher(7, activity).invoke(result) },
        )
        PlaybackStatusBar(
            readAloudState,
            BarPosition.LEFT,
            { RssSearchProvider(activity, 1)() },
        )
    }
}

@Composable
internal fun RssSearchPullRefresh(activity: RssSearchActivity) {
    // Kind 1's path wraps the same content in the app theme.
    WatchRssTheme { RssSearchContent(activity) }
}
