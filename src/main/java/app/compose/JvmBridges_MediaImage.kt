@file:JvmName("JvmBridges")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.compose

// Bridges for app/media/MediaUtil and app/image/ImageUtils (see JvmBridges.kt for why they exist
// and how they are named).

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.round

/** OffsetKt.`Offset`(float, float): the packed Offset (x in the high 32 bits). */
@JvmName("Offset")
fun Offset(x: Float, y: Float): Offset = androidx.compose.ui.geometry.Offset(x, y)

/** RectKt.`Rect-tz77jQw`(Offset, Size): the rectangle at offset with the given size. */
@JvmName("Rect")
fun Rect(offset: Offset, size: Size): Rect = androidx.compose.ui.geometry.Rect(offset, size)

/** Brush.Companion.`linearGradient-mHitzGk$default`(colors, start, end): a clamped gradient. */
@JvmName("linearGradient")
fun linearGradient(colors: List<Color>, start: Offset, end: Offset): Brush =
    Brush.linearGradient(colors, start, end)

/**
 * Brush.Companion.`linearGradient-mHitzGk$default`(colors, start, end, ...): bit 1 of defaultMask
 * takes start as Offset.Zero and bit 2 takes end as Offset.Infinite.
 */
@JvmName("linearGradient")
fun linearGradient(colors: List<Color>, start: Offset, end: Offset, defaultMask: Int): Brush =
    Brush.linearGradient(
        colors,
        if (defaultMask and 2 != 0) Offset.Zero else start,
        if (defaultMask and 4 != 0) Offset.Infinite else end,
    )

/**
 * IntOffset boxed from its packed value (IntOffset.`box-impl`): x in the high 32 bits, y in the
 * low 32 bits, rebuilt through the public IntOffset(x, y).
 */
@JvmName("IntOffset")
fun IntOffset(packedValue: Long): androidx.compose.ui.unit.IntOffset? =
    androidx.compose.ui.unit.IntOffset((packedValue shr 32).toInt(), (packedValue and 0xFFFFFFFFL).toInt())

/**
 * AndroidParagraph(intrinsics, maxLines, ellipsis, constraints): that constructor takes a
 * Constraints value, so Java builds it through the public Paragraph(intrinsics, constraints, ...).
 */
@JvmName("AndroidParagraph")
fun AndroidParagraph(
    intrinsics: androidx.compose.ui.text.ParagraphIntrinsics,
    maxLines: Int,
    ellipsis: Boolean,
    constraints: androidx.compose.ui.unit.Constraints,
): androidx.compose.ui.text.Paragraph = androidx.compose.ui.text.Paragraph(intrinsics, constraints, maxLines, ellipsis)

/**
 * coil-compose AsyncImagePainter.filterQuality setter: internal, and its JVM name carries the
 * FilterQuality hash (`setFilterQuality-vDHp3xo$coil_compose_base_release`).
 */
@JvmName("setFilterQuality")
fun setFilterQuality(painter: coil.compose.AsyncImagePainter, filterQuality: androidx.compose.ui.graphics.FilterQuality) {
    painter.filterQuality = filterQuality
}

/** ContextMenuState.Status.Open.`getOffset-F1C5BW0`(): where the menu was opened. */
@JvmName("getOffset")
fun getOffset(open: androidx.compose.foundation.contextmenu.ContextMenuState.Status.Open): Offset = open.offset

/** IntOffsetKt.`round-k-4lQ0M`(Offset): the offset rounded to whole pixels. */
@JvmName("round")
fun round(offset: Offset): androidx.compose.ui.unit.IntOffset = offset.round()

/** ContextMenuPopupPositionProvider(localPosition: IntOffset): its constructor takes the value class. */
@JvmName("ContextMenuPopupPositionProvider")
fun ContextMenuPopupPositionProvider(localPosition: androidx.compose.ui.unit.IntOffset): androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider =
    androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider(localPosition)

/**
 * Operations.WriteScope.`setInt-A6tL2VI`(stack, parameter, value): sets one int argument of the
 * operation on top of the stack, once per index (its bookkeeping fields are private).
 */
@JvmName("setInt")
fun setInt(args: androidx.compose.runtime.changelist.Operations, index: Int, value: Int) {
    androidx.compose.runtime.changelist.Operations.WriteScope(args)
        .setInt(androidx.compose.runtime.changelist.Operation.IntParameter(index), value)
}

/** Operations.WriteScope.`setObject-DKhxnng`(stack, parameter, value): the object counterpart. */
@JvmName("setObject")
fun setObject(args: androidx.compose.runtime.changelist.Operations, index: Int, value: Any?) {
    androidx.compose.runtime.changelist.Operations.WriteScope(args)
        .setObject(androidx.compose.runtime.changelist.Operation.ObjectParameter<Any?>(index), value)
}
