package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.pelratia.watchrss.RssSearchActivity
import com.pelratia.watchrss.WatchRssApplication
import app.common.ButtonSide
import app.components.ReadAloudFloatingButton
import app.search.RssSearchScreen
import com.pelratia.watchrss.WatchRssTheme

@Composable
internal fun RssSearchContent(activity: RssSearchActivity) {
    val keyword by activity.viewModel.keyword.collectAsState()
    val results by activity.viewModel.results.collectAsState()
    // Read-aloud state comes from the application container, not from the view model.
    val readAloudState by (activity.application as WatchRssApplication).container.getWidgetTabsController().uiState.collectAsState()
    Box(modifier = Modifier.fillMaxSize()) {
        RssSearchScreen(
            keyword,
            results,
            activity.viewModel::updateKeyword,
            { result -> activity.openResult(result) },
        )
        // Placed after the search screen inside the Box, so it draws above it; a click runs
        // RssSearchProvider kind 1.
        ReadAloudFloatingButton(
            readAloudState,
            ButtonSide.LEFT,
            { RssSearchProvider(activity, 1)() },
        )
    }
}

@Composable
internal fun RssSearchPullRefresh(activity: RssSearchActivity) {
    WatchRssTheme { RssSearchContent(activity) }
}
