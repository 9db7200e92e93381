@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Bridges for the screens of app/screens and the activities. Same style as JvmBridges.kt.

/**
 * foundation PagerKt.`VerticalPager-8jOkeI` (state, modifier, contentPadding, pageSize,
 * beyondViewportPageCount, pageSpacing, horizontalAlignment, flingBehavior, userScrollEnabled,
 * reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent). The Java call site
 * (DouyinPlayerContent) keeps R8's argument order: pageSpacing, beyondViewportPageCount, $changed,
 * the default mask, modifier, state, pageContent, then the composer among the parameters left at
 * their defaults. Mask bit 2 defaults the modifier, 16 the page count, 32 the spacing; the
 * call passes 8190 (everything but the state and the content at its default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@JvmName("verticalPager")
fun verticalPager(
    pageSpacing: Float,
    beyondViewportPageCount: Int,
    changed: Int,
    defaults: Int,
    modifier: Modifier?,
    state: PagerState,
    pageContent: Function4<PagerScope, Int, Composer, Int, Unit>,
    contentPadding: Any?,
    pageSize: Any?,
    composer: Composer,
    flingBehavior: Any?,
    key: Any?,
    pageNestedScrollConnection: Any?,
    snapPosition: Any?,
    reverseLayout: Boolean,
) {
    val body: @Composable () -> Unit = {
        VerticalPager(
            state = state,
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            beyondViewportPageCount = if (defaults and 16 != 0) 0 else beyondViewportPageCount,
            pageSpacing = if (defaults and 32 != 0) Dp(0f) else Dp(pageSpacing),
            reverseLayout = if (defaults and 512 != 0) false else reverseLayout,
        ) { page -> pageContent.invoke(this, page, currentComposer, 0) }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
