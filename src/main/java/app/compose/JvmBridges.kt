@file:JvmName("JvmBridges")

package app.compose

// Why this file exists: Kotlin compiles functions that take or return value classes (Dp, Color,
// TextUnit, Updater ...) under hash-suffixed JVM names such as `size-3ABfNKs`, `padding-qDBjuR0`,
// `Text--4IGK_g` or `set-impl`. Java source cannot name a method containing '-', so the Java
// screens of this app call the library through these bridges instead. Each bridge has a plain
// Java-legal JVM name (fixed with @JvmName, which turns off the mangling), takes exactly the raw
// JVM types the mangled function takes (a Dp is a float, a Color a long, as erased) and calls the
// real library function. Bridges whose last Int is called `defaultMask` reproduce the library's
// `$default` variant: a set bit i means "use the default of value parameter i" (receiver not
// counted), as in the call sites the compiler generated.

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

private fun isDefault(mask: Int, index: Int): Boolean = (mask and (1 shl index)) != 0

// ---- foundation-layout SizeKt ---------------------------------------------------------------

/** SizeKt.`height-3ABfNKs`(Modifier, float) = Modifier.height(Dp). */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** SizeKt.`width-3ABfNKs`(Modifier, float) = Modifier.width(Dp). */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/** SizeKt.`size-3ABfNKs`(Modifier, float) = Modifier.size(Dp). */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** SizeKt.`size-VpY3zN4`(Modifier, float, float) = Modifier.size(width: Dp, height: Dp). */
@JvmName("size")
fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

// ---- foundation-layout PaddingKt ------------------------------------------------------------

/** PaddingKt.`padding-3ABfNKs`(Modifier, float) = Modifier.padding(all: Dp). */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** PaddingKt.`padding-VpY3zN4`(Modifier, float, float) = Modifier.padding(horizontal, vertical). */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
    modifier.padding(horizontal = horizontal, vertical = vertical)

/** PaddingKt.`padding-VpY3zN4$default`(Modifier, float, float, int mask[, marker]). */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp, defaultMask: Int): Modifier =
    modifier.padding(
        horizontal = if (isDefault(defaultMask, 0)) 0.dp else horizontal,
        vertical = if (isDefault(defaultMask, 1)) 0.dp else vertical,
    )

/** PaddingKt.`padding-qDBjuR0`(Modifier, float, float, float, float) = Modifier.padding(start, top, end, bottom). */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.padding(start = start, top = top, end = end, bottom = bottom)

/** PaddingKt.`padding-qDBjuR0$default`(Modifier, float, float, float, float, int mask[, marker]). */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaultMask: Int): Modifier =
    modifier.padding(
        start = if (isDefault(defaultMask, 0)) 0.dp else start,
        top = if (isDefault(defaultMask, 1)) 0.dp else top,
        end = if (isDefault(defaultMask, 2)) 0.dp else end,
        bottom = if (isDefault(defaultMask, 3)) 0.dp else bottom,
    )

/** PaddingKt.`PaddingValues-YgX7TsA`(float, float) = PaddingValues(horizontal: Dp, vertical: Dp). */
@JvmName("PaddingValues")
fun PaddingValues(horizontal: Dp, vertical: Dp): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(horizontal = horizontal, vertical = vertical)

// ---- foundation-layout Arrangement, foundation shapes and background --------------------------

/** Arrangement.`spacedBy-0680j_4`(float) = Arrangement.spacedBy(space: Dp). */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/** RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(float) = RoundedCornerShape(size: Dp). */
@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp): RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(size)

/** BackgroundKt.`background-bw27NRU`(Modifier, long, Shape) = Modifier.background(Color, Shape). */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

// ---- ui-unit / ui-graphics value classes ------------------------------------------------------

/**
 * Dp(value) boxed (Dp.`box-impl`; the Java code constructs Dp objects, whose constructor is
 * private). The nullable return type makes Kotlin return the boxed androidx.compose.ui.unit.Dp.
 */
@JvmName("Dp")
fun Dp(value: Float): Dp? = androidx.compose.ui.unit.Dp(value)

/**
 * Color.`copy-wmQWz5c$default` with only alpha given: called as (alpha, color) by the Java code
 * (argument order of the R8-specialised call site).
 */
@JvmName("copy")
fun copy(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/**
 * Color boxed from its packed value (Color.`box-impl`; the Java code constructs Color objects for
 * lists and composition-local values). The value is the packed Color long, not an ARGB int.
 */
@JvmName("Color")
fun Color(value: Long): Color? = androidx.compose.ui.graphics.Color(value.toULong())

/**
 * IntSize boxed from its packed value (IntSize.`box-impl`): width in the high 32 bits, height in the
 * low 32 bits, rebuilt through the public IntSize(width, height).
 */
@JvmName("IntSize")
fun IntSize(packedValue: Long): IntSize? =
    androidx.compose.ui.unit.IntSize((packedValue shr 32).toInt(), (packedValue and 0xFFFFFFFFL).toInt())

// ---- ui-text TextAlign, ui semantics Role ---------------------------------------------------------

/**
 * TextAlign boxed from its raw value (TextAlign.`box-impl`; its constructor is not public): the raw
 * values of the companion constants (javap of TextAlign's static initializer: Left 1, Right 2,
 * Center 3, Justify 4, Start 5, End 6, Unspecified Int.MIN_VALUE).
 */
@JvmName("TextAlign")
fun TextAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

private fun roleOf(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    else -> throw IllegalArgumentException("Role value $value")
}

/**
 * Role boxed from its raw value (Role.`box-impl`, private constructor): raw values of the companion
 * constants per javap of Role's static initializer (Button 0, Checkbox 1, Switch 2, RadioButton 3,
 * Tab 4, Image 5, DropdownList 6).
 */
@JvmName("Role")
fun Role(value: Int): Role? = roleOf(value)

/** SemanticsPropertiesKt.`setRole-kuIjeqM`(SemanticsPropertyReceiver, int) = receiver.role = Role. */
@JvmName("setRole")
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = roleOf(role)
}

// ---- runtime Updater ----------------------------------------------------------------------------

/**
 * Updater.`set-impl`(Composer, V, block): set a node property when inserting or when the value
 * changed. The Java code calls it as (value, block, composer).
 */
@JvmName("set")
fun <T, V> set(value: V, block: T.(V) -> Unit, composer: Composer) {
    Updater<T>(composer).set(value, block)
}

// ---- material3 TextKt ---------------------------------------------------------------------------

/**
 * material3 TextKt.`Text--4IGK_g`(String, ...): same 17 value parameters, in the same order and
 * with the same defaults as the library, so the call sites' $changed / $default masks mean the same
 * bits here. The Compose compiler appends (Composer, int, int, int). modifier and style are
 * nullable because the Java call sites pass null where their default bit is set.
 */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style ?: LocalTextStyle.current,
    )
}

/**
 * material3 TextKt.`Text-IbK3jfQ`(AnnotatedString, ...): the library's 18 value parameters with its
 * defaults (see the String variant above); reference parameters nullable for the same reason.
 */
@Composable
@JvmName("Text")
fun Text(
    text: AnnotatedString,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = mapOf(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = {},
    style: TextStyle? = LocalTextStyle.current,
) {
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent ?: mapOf(),
        onTextLayout = onTextLayout ?: {},
        style = style ?: LocalTextStyle.current,
    )
}
