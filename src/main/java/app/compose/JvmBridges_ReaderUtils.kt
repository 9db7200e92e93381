@file:JvmName("JvmBridges")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

// Bridges for app/reader/support/ReaderUtils and app/tasks/FeedHelpers (see JvmBridges.kt for why
// they exist and how they are named).

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.dp

/** PointerInputChange.`getPosition-F1C5BW0`(). */
@JvmName("getPosition")
fun getPosition(change: PointerInputChange): Offset = change.position

/** PointerInputChange.`getPreviousPosition-F1C5BW0`(). */
@JvmName("getPreviousPosition")
fun getPreviousPosition(change: PointerInputChange): Offset = change.previousPosition

/** RoundRect.`getTopLeftCornerRadius-kKHJgLs`(). */
@JvmName("getTopLeftCornerRadius")
fun getTopLeftCornerRadius(rect: RoundRect): CornerRadius = rect.topLeftCornerRadius

/** RoundRect.`getTopRightCornerRadius-kKHJgLs`(). */
@JvmName("getTopRightCornerRadius")
fun getTopRightCornerRadius(rect: RoundRect): CornerRadius = rect.topRightCornerRadius

/** RoundRect.`getBottomRightCornerRadius-kKHJgLs`(). */
@JvmName("getBottomRightCornerRadius")
fun getBottomRightCornerRadius(rect: RoundRect): CornerRadius = rect.bottomRightCornerRadius

/** RoundRect.`getBottomLeftCornerRadius-kKHJgLs`(). */
@JvmName("getBottomLeftCornerRadius")
fun getBottomLeftCornerRadius(rect: RoundRect): CornerRadius = rect.bottomLeftCornerRadius

/** CornerRadius.`getX-impl`(long); named apart from getX(Offset), which has the same JVM type. */
@JvmName("getCornerRadiusX")
fun getCornerRadiusX(radius: CornerRadius): Float = radius.x

/** CornerRadius.`getY-impl`(long). */
@JvmName("getCornerRadiusY")
fun getCornerRadiusY(radius: CornerRadius): Float = radius.y

/**
 * The element Modifier.shadow adds: ShadowGraphicsLayerElement(elevation in dp, shape, clip,
 * ambient colour, spot colour), whose constructor takes a Dp and so has no Java-callable form.
 */
@JvmName("ShadowGraphicsLayerElement")
fun ShadowGraphicsLayerElement(elevation: Float, shape: Shape, clip: Boolean, ambientColor: Color, spotColor: Color): androidx.compose.ui.Modifier =
    androidx.compose.ui.draw.ShadowGraphicsLayerElement(elevation.dp, shape, clip, ambientColor, spotColor)

/** PagerState.`getUpDownDifference-F1C5BW0$foundation_release`(): the last drag's up minus down position. */
@JvmName("getUpDownDifference")
fun getUpDownDifference(state: androidx.compose.foundation.pager.PagerState): Offset = state.upDownDifference

/**
 * FontKt.`Font-vxs03AY`(DeviceFontFamilyName, weight, FontStyle.Normal, variationSettings): the
 * app's text font at one weight. The family name the build held is not known; the device's
 * sans-serif family stands for it.
 */
@JvmName("DeviceFontFamilyNameFont")
fun DeviceFontFamilyNameFont(
    weight: androidx.compose.ui.text.font.FontWeight,
    variationSettings: androidx.compose.ui.text.font.FontVariation.Settings,
): androidx.compose.ui.text.font.Font =
    androidx.compose.ui.text.font.Font(
        androidx.compose.ui.text.font.DeviceFontFamilyName("sans-serif"),
        weight,
        androidx.compose.ui.text.font.FontStyle.Normal,
        variationSettings,
    )

/** TextRange.`getMin-impl`(long): the smaller of start and end. */
@JvmName("getMin")
fun getMin(range: androidx.compose.ui.text.TextRange): Int = range.min

/** TextRange.`getMax-impl`(long): the larger of start and end. */
@JvmName("getMax")
fun getMax(range: androidx.compose.ui.text.TextRange): Int = range.max

/** DrawScope.Companion.`getDefaultFilterQuality-f-v9h1I`(). */
@JvmName("getDefaultFilterQuality")
fun getDefaultFilterQuality(): androidx.compose.ui.graphics.FilterQuality =
    androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality
