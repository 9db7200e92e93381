@file:JvmName("SharedRows")

package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.media2.IconsDefault

// Two composables that the first commit calls through a shrunk, merged class (whose app
// members are written under names of their own, as its PersonRow is in app.ui.ListRows), named
// only by their restart lambdas; each in its plainest working form.

/**
 * ContributorRow (restart lambda: app.player.ContributorRowContent): a row with [title], inset
 * [startPadding] / [endPadding] dp, with a ">" while [enabled], when it calls [onClick] on a tap.
 */
@Composable
fun ContributorRow(title: String, enabled: Boolean, startPadding: Float, endPadding: Float, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(start = startPadding.dp, end = endPadding.dp, top = 6.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (enabled) Icon(IconsDefault.ChevronRight(), contentDescription = null)
    }
}

/**
 * AnimatedOverlay (restart lambda: app.ui.ThemedForwarder): [content] placed by [alignment] in a box,
 * shown while [visible]; it fades in and out over [durationMillis] ms, sliding [offset] dp.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AnimatedOverlay(visible: Boolean, modifier: Modifier, alignment: Alignment, offset: Float, durationMillis: Int, content: ComposableLambda) {
    val offsetPx = with(androidx.compose.ui.platform.LocalDensity.current) { offset.dp.roundToPx() }
    Box(modifier, contentAlignment = alignment) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(tween(durationMillis)) + slideInVertically(tween(durationMillis)) { offsetPx },
            exit = fadeOut(tween(durationMillis)) + slideOutVertically(tween(durationMillis)) { offsetPx },
        ) { (content as @Composable () -> Unit)() }
    }
}
