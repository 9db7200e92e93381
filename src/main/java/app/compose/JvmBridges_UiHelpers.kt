@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

// Bridges for uihelpers/UiHelpersKt (see JvmBridges.kt for why they exist and how they are named).

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.selection.toggleable

/** Density.`toSp-0xMU5do`(Dp): a dimension in dp as sp at the current font scale. */
@JvmName("toSp")
fun toSp(density: Density, dp: Dp): TextUnit = with(density) { dp.toSp() }

/** LayoutCoordinates.`getSize-YbymL2g`(): the measured size, width in the high 32 bits. */
@JvmName("getSize")
fun getSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.unit.IntSize = coordinates.size

/** ColorKt.`lerp-jxsXWHM`(start, stop, fraction), with the fraction first as the Java call sites pass it. */
@JvmName("lerp")
fun lerp(fraction: Float, start: androidx.compose.ui.graphics.Color, stop: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color =
    androidx.compose.ui.graphics.lerp(start, stop, fraction)

/**
 * ToggleableKt.`toggleable-O2vRcR0` as the Java call site passes it: R8 dropped the indication
 * (null: the caller draws its own pressed colour) and enabled (always true).
 */
@JvmName("toggleable")
fun toggleable(
    modifier: androidx.compose.ui.Modifier,
    value: Boolean,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    role: androidx.compose.ui.semantics.Role?,
    onValueChange: (Boolean) -> Unit,
): androidx.compose.ui.Modifier =
    modifier.toggleable(
        value = value,
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        role = role,
        onValueChange = onValueChange,
    )
