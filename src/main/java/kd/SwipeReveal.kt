package kd

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The offset block of UiHelpersKt.SwipeRevealItem: the row content moves sideways by the animated
 * drag offset, rounded to whole pixels, and never vertically.
 */
fun swipeOffsetProvider(offset: Animatable<Float, AnimationVector1D>): Density.() -> IntOffset =
    { IntOffset(offset.value.roundToInt(), 0) }
