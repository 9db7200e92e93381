package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The icon of the refresh button that TitledTextLambda variant 1 draws next to a pull-to-refresh
 * list (the button is on while the list has a refresh action). One shared lambda, like the
 * compiler's ComposableSingletons.
 */
object RefreshButtonContent {
    @JvmField
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = "刷新") }
}
