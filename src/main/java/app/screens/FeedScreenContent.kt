/*
 * Builds the feed activity's Compose UI. A function object that takes a Composer picks the themed
 * or the bare screen. The composable collects the view model's flows and the widget tabs playback
 * state as Compose state. It passes these to the feed screen along with callbacks and providers,
 * which are remembered for each activity. A playback status bar is stacked in the same full-size
 * Box. Error messages appear once as a short toast and are then handed back to the view model.
 */
package app.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.feed.FeedScreen
import com.pelratia.watchrss.WatchRssTheme
import app.ui.PlaybackStatusBar
import app.ui.BarPosition
import com.pelratia.watchrss.FeedActivity
import com.pelratia.watchrss.WatchRssApplication

/**
 * FeedActivity's content in the form its setContent takes (ComposableLambdaImpl(key, true,
 * FeedScreenContent(this, 1))): kind 1 is the themed screen, kind 0 the bare feed.
 */
class FeedScreenContent(private val activity: FeedActivity, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 gets the themed wrapper, so only 0 gives the bare feed.
        val body: @Composable () -> Unit = if (kind == 0) { { FeedScreenContent(activity) } } else { { FeedActivityContent(activity) } }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
fun FeedActivityContent(activity: FeedActivity) {
    WatchRssTheme {
        FeedScreenContent(activity)
    }
}

@Composable
fun FeedScreenContent(activity: FeedActivity) {
    val context = LocalContext.current
    // Each collectAsState stays subscribed while this composable is in composition, and a new
    // emission recomposes the screen with that value.
    val channel by activity.viewModel.channel.collectAsState()
    val items by activity.viewModel.items.collectAsState()
    val isRefreshing by activity.viewModel.isRefreshing.collectAsState()
    val isLoadingMore by activity.viewModel.isLoadingMore.collectAsState()
    val hasMore by activity.viewModel.hasMore.collectAsState()
    val message by activity.viewModel.errorMessage.collectAsState()
    // Playback state is read from the application-wide container, not from the feed view model.
    val playbackStatus by (activity.application as WatchRssApplication)
        .container.getWidgetTabsController().uiState.collectAsState()

    // The effect is keyed on message, so it restarts whenever the message changes and returns at
    // once while the message is null.
    LaunchedEffect(message) {
        // Show each new message once
        val text = message ?: return@LaunchedEffect
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        // This runs only after the toast has been shown, so clearing never drops a message before
        // it is displayed.
        activity.viewModel.clearMessage()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Every callback and provider is remembered per activity, so recomposition reuses the same
        // instances; the number picks the action each one performs. The pending channel and item
        // ids are read as current values at this recomposition.
        FeedScreen(
            channel,
            items,
            isRefreshing,
            isLoadingMore,
            hasMore,
            activity.pendingChannelId.value,
            remember(activity) { FeedItemCallback(activity, 0) },
            remember(activity) { FeedProvider(activity, 3) },
            activity.pendingItemId.value,
            remember(activity) { FeedItemCallback(activity, 5) },
            remember(activity) { FeedProvider(activity, 4) },
            remember(activity) { FeedProvider(activity, 5) },
            remember(activity) { FeedProvider(activity, 6) },
            remember(activity) { FeedProvider(activity, 7) },
            remember(activity) { FeedItemCallback(activity, 1) },
            remember(activity) { FeedItemCallback(activity, 2) },
            remember(activity) { FeedItemCallback(activity, 3) },
            remember(activity) { FeedItemCallback(activity, 4) },
            remember(activity) { FeedProvider(activity, 1) },
            activity.viewModel::setOriginalContentUpdatesPaused,
            activity.viewModel::requestOriginalContents,
            0f,
        )
        // It is drawn after the feed inside the Box, so it sits above it at the top edge.
        PlaybackStatusBar(
            playbackStatus,
            BarPosition.TOP,
            remember(activity) { FeedProvider(activity, 2) },
        )
    }
}
