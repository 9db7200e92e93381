@file:JvmName("RemoteImageKt")

package design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/**
 * An image loaded from [url] by the app's image loader (coil), described by [contentDescription]
 * for screen readers; an emote in a comment (WatchContentSlot 0) is one.
 */
@Composable
fun RemoteImage(url: String?, contentDescription: String?, modifier: Modifier? = null) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier ?: Modifier)
}
