@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Bridges for the player screens of app/player. Same style as JvmBridges.kt.

/** TopAppBarDefaults.`getTopAppBarExpandedHeight-D9Ej5fM`(): the default height of a small top bar. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("getTopAppBarExpandedHeight")
fun getTopAppBarExpandedHeight(): Dp = TopAppBarDefaults.TopAppBarExpandedHeight

/**
 * AppBarKt.`TopAppBar-GHTll3U` as the Java call sites pass it: R8 folded the default mask into the
 * call and dropped the scroll behaviour (always none), so a null [modifier], [actions] or
 * [windowInsets] and an expandedHeight of 0 (the placeholder the call sites pass) take the
 * library's defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TopAppBar")
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier?,
    navigationIcon: @Composable () -> Unit,
    actions: (@Composable RowScope.() -> Unit)?,
    expandedHeight: Dp,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors,
) {
    androidx.compose.material3.TopAppBar(
        title = title,
        modifier = modifier ?: Modifier,
        navigationIcon = navigationIcon,
        actions = actions ?: {},
        expandedHeight = if (expandedHeight.value == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight,
        windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
        colors = colors,
    )
}

/**
 * TopAppBarDefaults.`topAppBarColors-zjMxDiM` with the three colours the call sites set (the bar's
 * container, then the title and navigation-icon content colours); the others keep their defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("topAppBarColors")
fun topAppBarColors(containerColor: Color, titleContentColor: Color, navigationIconContentColor: Color): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        titleContentColor = titleContentColor,
        navigationIconContentColor = navigationIconContentColor,
    )

/**
 * Arrangement.`spacedBy-D5KLDUw`(float, Alignment.Horizontal) = Arrangement.spacedBy(space: Dp,
 * alignment: Alignment.Horizontal): a row arrangement with a fixed gap that places the group by the
 * given horizontal alignment (the decompiled code builds its SpacedAligned directly).
 */
@JvmName("spacedBy")
fun spacedBy(
    space: Dp,
    alignment: androidx.compose.ui.Alignment.Horizontal,
): androidx.compose.foundation.layout.Arrangement.Horizontal =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space, alignment)

/** CacheDrawScope.`getSize-NH-jbRc`(): the size of the area being drawn, as drawWithCache sees it. */
@JvmName("getSize")
fun getSize(scope: androidx.compose.ui.draw.CacheDrawScope): androidx.compose.ui.geometry.Size = scope.size
