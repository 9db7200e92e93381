@file:JvmName("JvmBridges")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.border
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// Bridges for the scrambled short names. Same style as JvmBridges.kt.

/** BorderKt.`border-xT4_qwU`(Modifier, float, long, Shape) = Modifier.border(Dp, Color, Shape). */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

// ---- foundation SelectionMagnifierKt (Kotlin-internal values of the text magnifier) ----------

/** SelectionMagnifierKt.MagnifierSpringSpec: the spring the magnifier follows its target with. */
@JvmName("magnifierSpringSpec")
fun magnifierSpringSpec(): SpringSpec<Offset> = androidx.compose.foundation.text.selection.MagnifierSpringSpec

/** SelectionMagnifierKt.UnspecifiedSafeOffsetVectorConverter: Offset converter that keeps Unspecified. */
@JvmName("unspecifiedSafeOffsetVectorConverter")
fun unspecifiedSafeOffsetVectorConverter(): TwoWayConverter<Offset, AnimationVector2D> =
    androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter

/** SelectionMagnifierKt.OffsetDisplacementThreshold: the magnifier animation's visibility threshold. */
@JvmName("offsetDisplacementThreshold")
fun offsetDisplacementThreshold(): Offset = androidx.compose.foundation.text.selection.OffsetDisplacementThreshold

// ---- ui-unit TextUnit accessors (TextUnit.`getType-UIouoOA`(long) ...) --------------------------

/** TextUnit.`getType-UIouoOA`(long): the unit type (Unspecified, Sp or Em) of a packed TextUnit. */
@JvmName("getTextUnitType")
fun getTextUnitType(textUnit: TextUnit): TextUnitType = textUnit.type

/** TextUnitType.`equals-impl0`(long, long): equality of two unit types (==). */
@JvmName("textUnitTypeEquals")
fun textUnitTypeEquals(a: TextUnitType, b: TextUnitType): Boolean = a == b

/** TextUnit.`getValue-impl`(long): the number of sp or em of a packed TextUnit. */
@JvmName("getTextUnitValue")
fun getTextUnitValue(textUnit: TextUnit): Float = textUnit.value
