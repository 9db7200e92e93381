@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.foundation.combinedClickable
import kotlinx.coroutines.flow.SharingStarted

// Bridges for the view models of app/favorite. Same style as JvmBridges.kt.

/**
 * SharingStarted.Companion.`WhileSubscribed$default`(Companion, stopTimeoutMillis,
 * replayExpirationMillis, defaultMask, null), which every stateIn of the view models passes as its
 * sharing policy. R8 folded the stop timeout into the call, so only the mask (2: the replay
 * expiration keeps its default) is left at the call sites; the timeout is the 5 s grace period
 * that keeps the upstream alive across a configuration change. A set bit 0 means the stop timeout
 * takes its library default too.
 */
@JvmName("whileSubscribed")
fun whileSubscribed(defaultMask: Int): SharingStarted = SharingStarted.WhileSubscribed(
    stopTimeoutMillis = if ((defaultMask and 1) != 0) 0L else 5_000L,
    replayExpirationMillis = if ((defaultMask and 2) != 0) Long.MAX_VALUE else 0L,
)

/** Color.`equals-impl0`(long, long): equality of two colours (==). */
@JvmName("colorEquals")
fun colorEquals(a: androidx.compose.ui.graphics.Color, b: androidx.compose.ui.graphics.Color): Boolean = a == b

/** Color.`toString-impl`(long): "Color(r, g, b, a, colorSpace)". */
@JvmName("colorToString")
fun colorToString(color: androidx.compose.ui.graphics.Color): String = color.toString()

/**
 * Arrangement.`spacedBy-D5KLDUw`(float, Alignment.Vertical) = Arrangement.spacedBy(space: Dp,
 * alignment: Alignment.Vertical): a column arrangement with a fixed gap that places the group by
 * the given vertical alignment (the decompiled code builds its SpacedAligned directly).
 */
@JvmName("spacedBy")
fun spacedBy(
    space: androidx.compose.ui.unit.Dp,
    alignment: androidx.compose.ui.Alignment.Vertical,
): androidx.compose.foundation.layout.Arrangement.Vertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space, alignment)

/**
 * Brush.Companion.`radialGradient-P_Vx-Ks$default`(colors): a clamped radial gradient over the whole
 * drawing area (centre and radius left unspecified). The decompiled code builds the
 * RadialGradient object directly with R8's shortened constructor.
 */
@JvmName("radialGradient")
fun radialGradient(colors: List<androidx.compose.ui.graphics.Color>): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.radialGradient(colors)

/**
 * Brush.Companion.`sweepGradient-Uv8p0NA$default`(colors): a sweep gradient around the centre of
 * the drawing area. The decompiled code builds the SweepGradient object directly.
 */
@JvmName("sweepGradient")
fun sweepGradient(colors: List<androidx.compose.ui.graphics.Color>): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.sweepGradient(colors)

/** DrawScope.`getCenter-F1C5BW0`(): the centre of the drawing area. */
@JvmName("getCenter")
fun getCenter(scope: androidx.compose.ui.graphics.drawscope.DrawScope): androidx.compose.ui.geometry.Offset = scope.center

/**
 * Stroke(width, miter, cap, join, pathEffect, mask, marker) `$default` constructor as the Java code
 * builds it (new Stroke(width, miter, cap, join, mask)): a set bit i means "use the default of
 * parameter i" (0 width, 1 miter, 2 cap, 3 join; pathEffect, bit 4, is never given). cap and join
 * are their raw ints.
 */
@JvmName("Stroke")
fun Stroke(
    width: Float,
    miter: Float,
    cap: androidx.compose.ui.graphics.StrokeCap,
    join: androidx.compose.ui.graphics.StrokeJoin,
    defaultMask: Int,
): androidx.compose.ui.graphics.drawscope.Stroke {
    fun default(index: Int) = (defaultMask and (1 shl index)) != 0
    return androidx.compose.ui.graphics.drawscope.Stroke(
        width = if (default(0)) 0.0f else width,
        miter = if (default(1)) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
        cap = if (default(2)) androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap else cap,
        join = if (default(3)) androidx.compose.ui.graphics.drawscope.Stroke.DefaultJoin else join,
    )
}

/**
 * DrawScope.`drawCircle-V9BoPsw`(brush, radius, center, alpha, style, colorFilter, blendMode) with
 * the defaults R8 removed from the call (alpha 1, no colour filter, SrcOver).
 */
@JvmName("drawCircle")
fun drawCircle(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    brush: androidx.compose.ui.graphics.Brush,
    radius: Float,
    center: androidx.compose.ui.geometry.Offset,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle,
) {
    scope.drawCircle(brush = brush, radius = radius, center = center, style = style)
}

/**
 * DrawScope.`drawArc-illE91I$default`(scope, brush, startAngle, sweepAngle, useCenter, topLeft,
 * size, alpha, style, colorFilter, blendMode, mask) as the Java code calls it: R8 folded
 * useCenter (false: an open arc) into the call. A set bit i means "use the default of parameter i"
 * (4 topLeft = Offset.Zero, 5 size = the drawing area less topLeft, 6 alpha, 8 colorFilter,
 * 9 blendMode; the last three always take their defaults here).
 */
@JvmName("drawArc")
fun drawArc(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    brush: androidx.compose.ui.graphics.Brush,
    startAngle: Float,
    sweepAngle: Float,
    topLeft: androidx.compose.ui.geometry.Offset,
    size: androidx.compose.ui.geometry.Size,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle,
    defaultMask: Int,
) {
    val origin = if ((defaultMask and (1 shl 4)) != 0) androidx.compose.ui.geometry.Offset.Zero else topLeft
    val area = if ((defaultMask and (1 shl 5)) != 0) {
        androidx.compose.ui.geometry.Size(scope.size.width - origin.x, scope.size.height - origin.y)
    } else {
        size
    }
    scope.drawArc(brush = brush, startAngle = startAngle, sweepAngle = sweepAngle, useCenter = false, topLeft = origin, size = area, style = style)
}

/**
 * ClickableKt.`combinedClickable-XVZzFYc$default`(Modifier, interactionSource, indication, enabled,
 * onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick, mask, marker) as the
 * Java code calls it, with only the values it passes (the labels, role and double click are always
 * left at their defaults). Mask bit 2 means enabled takes its default (true).
 */
@JvmName("combinedClickable")
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun combinedClickable(
    modifier: androidx.compose.ui.Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: androidx.compose.foundation.Indication?,
    enabled: Boolean,
    onLongClick: (() -> Unit)?,
    onClick: () -> Unit,
    defaultMask: Int,
): androidx.compose.ui.Modifier =
    modifier.combinedClickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if ((defaultMask and (1 shl 2)) != 0) true else enabled,
        onLongClick = onLongClick,
        onClick = onClick,
    )
