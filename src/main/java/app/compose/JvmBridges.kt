@file:JvmName("JvmBridges")

package app.compose

// Why this file exists: Kotlin compiles functions that take value classes (Dp, Color, TextUnit,
// Offset, Role, Updater ...) under hash-suffixed JVM names such as `size-3ABfNKs`, `padding-qDBjuR0`,
// `Text--4IGK_g` or `set-impl`, and value-class getters as `getOnSurface-0d7_KjU`. Java source
// cannot name a method containing '-', so the Java screens of this app call the library through
// these bridges. Each bridge declares the value-class parameters of the library function and fixes
// a plain Java-legal JVM name with @JvmName (which turns the mangling off), so its JVM signature is
// the mangled function's raw one (a Dp is a float, a Color/Offset/Size/TextUnit a long ...), and its
// body calls the real library function. Bridges whose last Int is `defaultMask` stand for the
// library's `$default` variant as the Java code calls it (without the marker argument): a set bit i
// means "use the default of value parameter i" (receiver not counted). @Composable bridges keep the
// library's value parameters, order and defaults, so the Compose compiler appends the same
// (Composer, $changed..., $default) tail and the call sites' bit masks mean the same thing.

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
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

// ---- foundation ClickableKt (Role-typed parameter, so mangled) --------------------------------

/**
 * ClickableKt.`clickable-XHw0xAI$default`(Modifier, enabled, onClickLabel, role, onClick, mask, marker)
 * as the Java code calls it: without the role (R8 removed it: every call site leaves it at its
 * default, mask bit 2) and without the marker. Mask bits: 0 enabled (default true), 1 onClickLabel
 * (default null), 2 role (default null).
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaultMask: Int): Modifier =
    modifier.clickable(
        enabled = if (isDefault(defaultMask, 0)) true else enabled,
        onClickLabel = if (isDefault(defaultMask, 1)) null else onClickLabel,
        role = null,
        onClick = onClick,
    )

/**
 * ClickableKt.`clickable-O2vRcR0$default`(Modifier, interactionSource, indication, enabled,
 * onClickLabel, role, onClick, mask, marker) as the Java code calls it: without the role (always
 * default, mask bit 4) and the marker. Mask bits: 2 enabled (default true), 3 onClickLabel (default
 * null), 4 role (default null); interactionSource and indication have no defaults.
 */
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
    defaultMask: Int,
): Modifier =
    modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (isDefault(defaultMask, 2)) true else enabled,
        onClickLabel = if (isDefault(defaultMask, 3)) null else onClickLabel,
        role = null,
        onClick = onClick,
    )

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

// ---- ui-geometry Offset / Size accessors (Offset.`getX-impl`(long) ...) ----------------------------

/** Offset.`getX-impl`(long). */
@JvmName("getX")
fun getX(offset: Offset): Float = offset.x

/** Offset.`getY-impl`(long). */
@JvmName("getY")
fun getY(offset: Offset): Float = offset.y

/** Offset.`equals-impl0`(long, long): Offset equality (==). */
@JvmName("equals")
fun equals(a: Offset, b: Offset): Boolean = a == b

/** Size.`getWidth-impl`(long). */
@JvmName("getWidth")
fun getWidth(size: Size): Float = size.width

/** Size.`getHeight-impl`(long). */
@JvmName("getHeight")
fun getHeight(size: Size): Float = size.height

/** Size.`getMinDimension-impl`(long). */
@JvmName("getMinDimension")
fun getMinDimension(size: Size): Float = size.minDimension

// ---- ui-graphics-vector (icon building) ---------------------------------------------------------

/** VectorKt.`getDefaultFillType`() (PathFillType, an int on the JVM, so the getter is mangled). */
@JvmName("getDefaultFillType")
fun getDefaultFillType(): PathFillType = DefaultFillType

/**
 * ImageVector.Builder.`addPath-oIyEayM$default` as the Java code calls it: (builder, pathData, fill)
 * only; every other argument is left at the library's default (R8 folded them at the call sites).
 */
@JvmName("addPath")
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData = pathData, fill = fill)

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

// ---- material3 ColorScheme getters (`getPrimary-0d7_KjU` ...: Color-typed, so mangled) ------------

/** ColorScheme.`getPrimary-0d7_KjU`(). */
@JvmName("getPrimary")
fun getPrimary(scheme: ColorScheme): Color = scheme.primary

/** ColorScheme.`getOnPrimary-0d7_KjU`(). */
@JvmName("getOnPrimary")
fun getOnPrimary(scheme: ColorScheme): Color = scheme.onPrimary

/** ColorScheme.`getBackground-0d7_KjU`(). */
@JvmName("getBackground")
fun getBackground(scheme: ColorScheme): Color = scheme.background

/** ColorScheme.`getSurface-0d7_KjU`(). */
@JvmName("getSurface")
fun getSurface(scheme: ColorScheme): Color = scheme.surface

/** ColorScheme.`getOnSurface-0d7_KjU`(). */
@JvmName("getOnSurface")
fun getOnSurface(scheme: ColorScheme): Color = scheme.onSurface

/** ColorScheme.`getSurfaceVariant-0d7_KjU`(). */
@JvmName("getSurfaceVariant")
fun getSurfaceVariant(scheme: ColorScheme): Color = scheme.surfaceVariant

/** ColorScheme.`getOnSurfaceVariant-0d7_KjU`(). */
@JvmName("getOnSurfaceVariant")
fun getOnSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant

/** ColorScheme.`getError-0d7_KjU`(). */
@JvmName("getError")
fun getError(scheme: ColorScheme): Color = scheme.error

/** ColorScheme.`getOutline-0d7_KjU`(). */
@JvmName("getOutline")
fun getOutline(scheme: ColorScheme): Color = scheme.outline

// ---- ui-text TextStyle.copy ---------------------------------------------------------------------

/**
 * TextStyle.`copy-p1EtxEg$default`(style, color, fontSize, fontWeight, ..., mask, marker) for the
 * calls that only change color, fontSize and/or fontWeight (mask bits 3..23 set at every call site):
 * bit 0 color, bit 1 fontSize, bit 2 fontWeight; a set bit keeps the style's own value (the
 * library's default for copy).
 */
@JvmName("copy")
fun copy(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, defaultMask: Int): TextStyle =
    style.copy(
        color = if (isDefault(defaultMask, 0)) style.color else color,
        fontSize = if (isDefault(defaultMask, 1)) style.fontSize else fontSize,
        fontWeight = if (isDefault(defaultMask, 2)) style.fontWeight else fontWeight,
    )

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

// ---- material3 IconKt, ButtonDefaults ----------------------------------------------------------------

/**
 * material3 IconKt.`Icon-ww6aTOc`(ImageVector, String, Modifier, long tint, Composer, int, int): same
 * 4 value parameters and defaults as the library (modifier = Modifier, tint = LocalContentColor), so
 * the Compose compiler gives the same (Composer, $changed, $default) tail and the bits agree.
 */
@Composable
@JvmName("Icon")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Color = LocalContentColor.current,
) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier, tint)
}

/**
 * material3 ButtonDefaults.`buttonColors-ro_MJ88`(containerColor, contentColor, disabledContainerColor,
 * disabledContentColor, Composer, $changed, $default). R8 removed the two disabled colours (always
 * default), the ButtonDefaults receiver and the $changed int at the call sites, which pass
 * (containerColor, contentColor, composer, mask). The bridge keeps the first two parameters with the
 * library's defaults (Color.Unspecified), so the mask bits 0/1 mean the same; the Compose compiler
 * makes it (long, long, Composer, int $changed, int $default): the call sites need a $changed
 * argument (0 = unknown, always safe) before the mask.
 */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)

// ---- material3 Surface, CircularProgressIndicator, Divider ------------------------------------------

/**
 * material3 SurfaceKt.`Surface-T9BRK9s`(modifier, shape, color, contentColor, tonalElevation,
 * shadowElevation, border, content, Composer, int, int): the library's 8 value parameters and
 * defaults. The Java call sites lack the border (R8 removed it: always null, mask bit 6 set at
 * both sites), so the map inserts a null before the content lambda.
 */
@Composable
@JvmName("Surface")
fun Surface(
    modifier: Modifier? = Modifier,
    shape: Shape? = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.Surface(
        modifier = modifier ?: Modifier,
        shape = shape ?: RectangleShape,
        color = color,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
        border = border,
        content = content,
    )
}

/**
 * material3 ProgressIndicatorKt.`CircularProgressIndicator-LxG7B9w` (indeterminate): modifier, color,
 * strokeWidth, trackColor, strokeCap with the library's defaults; same JVM signature.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    modifier: Modifier? = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) {
    androidx.compose.material3.CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap)
}

/**
 * material3 DividerKt.`Divider-9IZ8Weo`(modifier, thickness, color, Composer, $changed, $default)
 * (deprecated in the library in favour of HorizontalDivider, which it calls). The Java call site
 * lacks the $changed int (R8 removed it); the map inserts 0 (unknown) before the mask.
 */
@Suppress("DEPRECATION")
@Composable
@JvmName("Divider")
fun Divider(
    modifier: Modifier? = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) {
    androidx.compose.material3.Divider(modifier ?: Modifier, thickness, color)
}
