@file:JvmName("SharedKt")

package app.shared

import androidx.compose.runtime.Composable
import app.playlist.FeedHeader

/**
 * The header row of a platform's list (the Douyin entry list: "抖音", the feed's isLoading, enabled
 * while the list is not scrolling, the refresh as the click): the feed lists' header, the title
 * with a progress ring while it loads.
 */
@Composable
fun PlatformHeader(title: String, loading: Boolean, enabled: Boolean, onClick: () -> Unit) {
    FeedHeader(title, loading, enabled, onClick)
}
