/*
 * Renders the saved-items screen for SavedItemsActivity as a composable lambda. Kind 0 collects
 * the view model's items and loading flag plus the playback state of the widget-tab controller. It
 * picks title and empty text by channel type and stacks SavedList and a playback bar in a
 * full-size Box. Any other kind wraps a kind-0 instance in WatchRssTheme.
 */
package app.screens

import app.common.SavedList
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelratia.watchrss.SavedItemsActivity
import com.pelratia.watchrss.WatchRssApplication
import app.sync3.ChannelType
import app.sync3.SavedItem
import app.ui.BarPosition
import com.pelratia.watchrss.WatchRssTheme
import app.ui.PlaybackStatusBar

class SavedItemsScreen(private val activity: SavedItemsActivity, private val kind: Int) : (Composer, Int) -> Unit {
    /** SavedItemsActivity's setContent runs this object as a composable lambda (Content). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A @Composable lambda is callable as (Composer, Int) -> Unit, so the cast forwards the
        // caller's composer and change flags into Content.
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val items = activity.viewModel.items.collectAsState()
                val loading = activity.viewModel.isLoading.collectAsState()
                val playback = (activity.application as WatchRssApplication).container.getWidgetTabsController().uiState.collectAsState()
                // Any channel type other than FAVORITE gets the second title and the second
                // empty-state text.
                val title = if (activity.viewModel.channelType == ChannelType.FAVORITE) "\u6211\u7684\u6536\u85cf" else "\u7a0d\u540e\u518d\u770b"
                val emptyText = if (activity.viewModel.channelType == ChannelType.FAVORITE) "\u6682\u65e0\u6536\u85cf" else "\u6682\u65e0\u7a0d\u540e\u518d\u770b"
                Box(Modifier.fillMaxSize()) {
                    // Each callback is remembered with the activity as key, so it is rebuilt only
                    // when the activity instance changes. The boolean flag is true while a filter
                    // is selected.
                    SavedList(
                        title,
                        emptyText,
                        loading.value,
                        items.value,
                        activity.selectedFilter.value != null,
                        remember(activity) { SavedItemsCallback(activity, 1) },
                        remember(activity) { SavedItemActionHandler(activity, 0) as (SavedItem) -> Any? },
                        remember(activity) { SavedItemActionHandler(activity, 1) as (SavedItem) -> Any? },
                        remember(activity) { SavedItemActionHandler(activity, 2) as (List<Long>) -> Any? },
                    )
                    // Declared after SavedList, so the bar is drawn above the list inside the Box.
                    PlaybackStatusBar(playback.value, BarPosition.BOTTOM, remember(activity) { SavedItemsCallback(activity, 2) })
                }
            }
            else -> WatchRssTheme { SavedItemsScreen(activity, 0).Content() }
        }
    }
}
