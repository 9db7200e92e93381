@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Bridges for app/player and app/douyin. Same style as JvmBridges.kt.

/**
 * FlowLayoutKt.FlowRow with the defaults its Java callers leave out (SearchSectionContent's chip
 * rows pass a null modifier and overflow and 0 for both limits, the shrunk form of "not given"):
 * those become Modifier, no limit and FlowRowOverflow.Clip, FlowRow's own defaults.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRow(
    modifier: Modifier?,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    maxItemsInEachRow: Int,
    maxLines: Int,
    overflow: FlowRowOverflow?,
    content: @Composable FlowRowScope.() -> Unit,
) = androidx.compose.foundation.layout.FlowRow(
    modifier ?: Modifier,
    horizontalArrangement,
    verticalArrangement,
    if (maxItemsInEachRow > 0) maxItemsInEachRow else Int.MAX_VALUE,
    if (maxLines > 0) maxLines else Int.MAX_VALUE,
    overflow ?: FlowRowOverflow.Clip,
    content,
)
