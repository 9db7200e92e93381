/*
 * Draws a loading placeholder: one rounded tile per list item, set side by side in a row, whose
 * opacity pulses between 0.4 and 1 without end.
 */
@file:JvmName("AppComposables")

package app

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The placeholder of a list's cells while they load: one [width] x [height] dp tile on [color]
 * per item, pulsing (restart lambda: app.reader.SwitchingComposable kind 0; kind 1 is the loaded
 * cells, CommonComposables.LoadedCells).
 */
@Composable
@JvmName("ShimmerItems")
fun ShimmerItems(items: List<*>, width: Float, height: Float, color: Color) {
    // One transition drives every tile, so all tiles brighten and dim together.
    val pulse = rememberInfiniteTransition(label = "shimmer")
    // Goes linearly from 0.4 to 1 over 800 ms and then back, so one full dim-bright-dim cycle
    // takes 1600 ms.
    val alpha = pulse.animateFloat(0.4f, 1f, infiniteRepeatable(tween(800, easing = LinearEasing), RepeatMode.Reverse), label = "shimmerAlpha")
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // Only the list's size matters, so an empty list draws an empty row.
        repeat(items.size) {
            // Reading alpha.value here recomposes the tiles on each animation frame; width and
            // height are taken as dp, so 40f gives a 40 dp tile.
            Box(Modifier.size(width.dp, height.dp).alpha(alpha.value).clip(RoundedCornerShape(8.dp)).background(color))
        }
    }
}
