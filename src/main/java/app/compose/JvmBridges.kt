@file:JvmName("JvmBridges")
@file:JvmMultifileClass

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
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.channels.SendChannel
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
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

/** Font.`getStyle-_-LCdwA`(): the font's own style as its value (1 for FontStyle.Italic). */
@JvmName("getStyle")
fun getStyle(font: androidx.compose.ui.text.font.Font): Int = font.style.value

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

// ---- constructors that take value classes (public only as synthetic, marker-taking variants) -------

/**
 * ui-text TextStyle(color, fontSize, ..., DefaultConstructorMarker) `$default` constructor as the Java
 * code calls it: (color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask);
 * the other value parameters were left at their defaults (their mask bits are set at every call site).
 * Mask bits are the library constructor's parameter indices: 0 color, 1 fontSize, 2 fontWeight,
 * 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight; a set bit means the library default.
 */
@JvmName("TextStyle")
fun TextStyle(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textAlign: Int,
    lineHeight: TextUnit,
    defaultMask: Int,
): TextStyle =
    androidx.compose.ui.text.TextStyle(
        color = if (isDefault(defaultMask, 0)) Color.Unspecified else color,
        fontSize = if (isDefault(defaultMask, 1)) TextUnit.Unspecified else fontSize,
        fontWeight = if (isDefault(defaultMask, 2)) null else fontWeight,
        fontFamily = if (isDefault(defaultMask, 5)) null else fontFamily,
        letterSpacing = if (isDefault(defaultMask, 7)) TextUnit.Unspecified else letterSpacing,
        textAlign = if (isDefault(defaultMask, 15)) TextAlign.Unspecified else (TextAlign(textAlign) ?: TextAlign.Unspecified),
        lineHeight = if (isDefault(defaultMask, 17)) TextUnit.Unspecified else lineHeight,
    )

/**
 * ImageVector.Builder(name, defaultWidth: Dp, defaultHeight: Dp, viewportWidth, viewportHeight,
 * tintColor: Color, tintBlendMode: BlendMode, autoMirror, mask, marker) `$default` constructor as the
 * Java code calls it (without the marker). Mask bits: 5 tintColor (default Color.Unspecified),
 * 6 tintBlendMode (default BlendMode.SrcIn), 7 autoMirror (default false). The blend mode is its raw
 * int; only the default is used at the call sites (mask 96).
 */
@JvmName("ImageVectorBuilder")
fun ImageVectorBuilder(
    name: String,
    defaultWidth: Dp,
    defaultHeight: Dp,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Color,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaultMask: Int,
): ImageVector.Builder =
    ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth,
        defaultHeight = defaultHeight,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (isDefault(defaultMask, 5)) Color.Unspecified else tintColor,
        tintBlendMode = if (isDefault(defaultMask, 6)) BlendMode.SrcIn else blendModeOf(tintBlendMode),
        autoMirror = if (isDefault(defaultMask, 7)) false else autoMirror,
    )

// BlendMode raw values used by the app (javap of BlendMode's companion: SrcOver 3, SrcIn 5).
private fun blendModeOf(value: Int): BlendMode = when (value) {
    3 -> BlendMode.SrcOver
    5 -> BlendMode.SrcIn
    else -> throw IllegalArgumentException("BlendMode value $value")
}

/**
 * material3 ColorScheme(primary, ..., surfaceContainerLowest): the 36 Color parameters of the public
 * constructor in its order (javap LocalVariableTable of material3 1.3.1), no defaults.
 */
@JvmName("ColorScheme")
fun ColorScheme(
    primary: Color,
    onPrimary: Color,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    inversePrimary: Color,
    secondary: Color,
    onSecondary: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    tertiary: Color,
    onTertiary: Color,
    tertiaryContainer: Color,
    onTertiaryContainer: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    onSurfaceVariant: Color,
    surfaceTint: Color,
    inverseSurface: Color,
    inverseOnSurface: Color,
    error: Color,
    onError: Color,
    errorContainer: Color,
    onErrorContainer: Color,
    outline: Color,
    outlineVariant: Color,
    scrim: Color,
    surfaceBright: Color,
    surfaceDim: Color,
    surfaceContainer: Color,
    surfaceContainerHigh: Color,
    surfaceContainerHighest: Color,
    surfaceContainerLow: Color,
    surfaceContainerLowest: Color,
): ColorScheme =
    androidx.compose.material3.ColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        primaryContainer = primaryContainer,
        onPrimaryContainer = onPrimaryContainer,
        inversePrimary = inversePrimary,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = secondaryContainer,
        onSecondaryContainer = onSecondaryContainer,
        tertiary = tertiary,
        onTertiary = onTertiary,
        tertiaryContainer = tertiaryContainer,
        onTertiaryContainer = onTertiaryContainer,
        background = background,
        onBackground = onBackground,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurfaceVariant,
        surfaceTint = surfaceTint,
        inverseSurface = inverseSurface,
        inverseOnSurface = inverseOnSurface,
        error = error,
        onError = onError,
        errorContainer = errorContainer,
        onErrorContainer = onErrorContainer,
        outline = outline,
        outlineVariant = outlineVariant,
        scrim = scrim,
        surfaceBright = surfaceBright,
        surfaceDim = surfaceDim,
        surfaceContainer = surfaceContainer,
        surfaceContainerHigh = surfaceContainerHigh,
        surfaceContainerHighest = surfaceContainerHighest,
        surfaceContainerLow = surfaceContainerLow,
        surfaceContainerLowest = surfaceContainerLowest,
    )

// ---- kotlin Result ------------------------------------------------------------------------------

/**
 * Result.`exceptionOrNull-impl`(Object): the failure's exception, or null for a success. Takes the
 * unboxed result value (what a `runCatching`-style try block leaves: the value or
 * ResultKt.createFailure(throwable)).
 */
@JvmName("exceptionOrNull")
fun exceptionOrNull(result: Result<Any?>): Throwable? = result.exceptionOrNull()

// ---- ui-unit Dp / IntSize, ui-geometry Offset value-class members --------------------------------

/** Dp.`equals-impl0`(float, float): equality of two Dp values (==). */
@JvmName("equals")
fun equals(a: Dp, b: Dp): Boolean = a == b

/** Dp.`toString-impl`(float): "12.0.dp" (or "Dp.Unspecified"). */
@JvmName("toString")
fun toString(dp: Dp): String = dp.toString()

/** IntSize.`unbox-impl`: the packed long of a boxed IntSize (the Java code reads its packedValue). */
@JvmName("unboxIntSize")
fun unboxIntSize(size: IntSize?): IntSize = size!!

/** Offset.`plus-MK-Hz9U`(long, long). */
@JvmName("plus")
fun plus(a: Offset, b: Offset): Offset = a + b

/** Offset.`minus-MK-Hz9U`(long, long). */
@JvmName("minus")
fun minus(a: Offset, b: Offset): Offset = a - b

/** Offset.`times-tuRUvjQ`(long, float). */
@JvmName("times")
fun times(offset: Offset, operand: Float): Offset = offset * operand

/** Offset.`times-tuRUvjQ` as the app's helper orders it: (scale, offset). */
@JvmName("times")
fun times(operand: Float, offset: Offset): Offset = offset * operand

/** Offset.`div-tuRUvjQ`(long, float). */
@JvmName("div")
fun div(offset: Offset, operand: Float): Offset = offset / operand

/** Offset.`div-tuRUvjQ` as the app's helper orders it: (divisor, offset). */
@JvmName("div")
fun div(operand: Float, offset: Offset): Offset = offset / operand

/** Offset.`getDistance-impl`(long). */
@JvmName("getDistance")
fun getDistance(offset: Offset): Float = offset.getDistance()

/** Density.`toPx-0680j_4`(float). */
@JvmName("toPx")
fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }

/** PaddingKt.`PaddingValues-a9UjIt4`(float, float, float, float) = PaddingValues(start, top, end, bottom). */
@JvmName("PaddingValues")
fun PaddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start = start, top = top, end = end, bottom = bottom)

// ---- ui-graphics Color constants, SolidColor, DrawScope.size --------------------------------------

/** Color.Companion.`getBlack-0d7_KjU`(). */
@JvmName("getBlack")
fun getBlack(): Color = Color.Black

/** Color.Companion.`getTransparent-0d7_KjU`(). */
@JvmName("getTransparent")
fun getTransparent(): Color = Color.Transparent

/** SolidColor(value: Color) (public only as the synthetic (long, DefaultConstructorMarker) constructor). */
@JvmName("SolidColor")
fun SolidColor(value: Color): SolidColor = androidx.compose.ui.graphics.SolidColor(value)

/** DrawScope.`getSize-NH-jbRc`(): the packed Size of the drawing area. */
@JvmName("getSize")
fun getSize(scope: DrawScope): Size = scope.size

// ---- ui-text TextRange ----------------------------------------------------------------------------

/** TextRange.`getStart-impl`(long). */
@JvmName("getStart")
fun getStart(range: TextRange): Int = range.start

/** TextRange.`getEnd-impl`(long). */
@JvmName("getEnd")
fun getEnd(range: TextRange): Int = range.end

/** TextRange.`getLength-impl`(long). */
@JvmName("getLength")
fun getLength(range: TextRange): Int = range.length

// ---- foundation BoxWithConstraintsScope, pager ----------------------------------------------------

/** BoxWithConstraintsScope.`getMaxWidth-D9Ej5fM`() (a Dp, float on the JVM). */
@JvmName("getMaxWidth")
fun getMaxWidth(scope: BoxWithConstraintsScope): Dp = scope.maxWidth

/** BoxWithConstraintsScope.`getMaxHeight-D9Ej5fM`(). */
@JvmName("getMaxHeight")
fun getMaxHeight(scope: BoxWithConstraintsScope): Dp = scope.maxHeight

// ---- runtime-saveable -------------------------------------------------------------------------------

/**
 * RememberSaveableKt.rememberSaveable(inputs, saver, key, init, Composer, $changed, $default): the
 * overload that saves the init value with `saver` (default autoSaver()) - the one Kotlin picks for
 * `rememberSaveable { mutableStateOf(x) }` (mask 6: saver and key defaulted). Java cannot call it
 * because the MutableState overload has the same JVM parameters. Same parameters and defaults, so
 * the Compose compiler appends the same (Composer, $changed, $default) tail.
 */
@Composable
@JvmName("rememberSaveable")
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any>? = null,
    key: String? = null,
    init: () -> T,
): T {
    @Suppress("UNCHECKED_CAST")
    val resolvedSaver = saver ?: (autoSaver<T>() as Saver<T, out Any>)
    return androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = resolvedSaver, key = key, init = init)
}

/**
 * ui-text SpanStyle(color, fontSize, fontWeight, ..., mask, marker) `$default` constructor with every
 * parameter after fontWeight at its default (mask 65528 at the call site): color, fontSize and
 * fontWeight given.
 */
@JvmName("SpanStyle")
fun SpanStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)

/** Color.Companion.`getWhite-0d7_KjU`(). */
@JvmName("getWhite")
fun getWhite(): Color = Color.White

/**
 * animation-core AnimateAsStateKt.`animateDpAsState-AjpBEmI`(targetValue: Dp, animationSpec, label,
 * finishedListener, Composer, $changed, $default): same 4 value parameters and defaults (the
 * library's default spec is its private spring with Dp.VisibilityThreshold, rebuilt here).
 */
@Composable
@JvmName("animateDpAsState")
fun animateDpAsState(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp>? = null,
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> =
    androidx.compose.animation.core.animateDpAsState(
        targetValue = targetValue,
        animationSpec = animationSpec ?: spring(visibilityThreshold = Dp.VisibilityThreshold),
        label = label,
        finishedListener = finishedListener,
    )

/** Density.`toPx--R2X_6o`(long): a TextUnit (sp) in pixels. */
@JvmName("toPx")
fun toPx(density: Density, textUnit: TextUnit): Float = with(density) { textUnit.toPx() }

/**
 * ui-graphics BitmapPainter(image: ImageBitmap, srcOffset = IntOffset.Zero, srcSize = the image's
 * size) for an android Bitmap (the Java code passes the Bitmap; asImageBitmap wraps it).
 */
@JvmName("BitmapPainter")
fun BitmapPainter(bitmap: android.graphics.Bitmap): androidx.compose.ui.graphics.painter.BitmapPainter =
    androidx.compose.ui.graphics.painter.BitmapPainter(bitmap.asImageBitmap())

/**
 * ui-text SpanStyle `$default` constructor with only color (bit 0) and textDecoration (bit 12)
 * given (mask 61438 at the call site).
 */
@JvmName("SpanStyle")
fun SpanStyle(color: Color, textDecoration: TextDecoration?): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(color = color, textDecoration = textDecoration)

/**
 * DrawScope.`drawLine-NGM6Ib0$default`(scope, color, start, end, strokeWidth, cap, mask) as the Java
 * code calls it (pathEffect, alpha, colorFilter, blendMode dropped: mask bits 5-8 set). Mask bits:
 * 3 strokeWidth (default Stroke.HairlineWidth), 4 cap (default Stroke.DefaultCap); cap is its raw int.
 */
@JvmName("drawLine")
fun drawLine(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, defaultMask: Int) {
    scope.drawLine(
        color = color,
        start = start,
        end = end,
        strokeWidth = if (isDefault(defaultMask, 3)) Stroke.HairlineWidth else strokeWidth,
        cap = if (isDefault(defaultMask, 4)) Stroke.DefaultCap else cap,
    )
}

/** Density.`toDp-u2uoSUM`(float): pixels as Dp (float). */
@JvmName("toDp")
fun toDp(density: Density, px: Float): Dp = with(density) { px.toDp() }

/** Density.`roundToPx-0680j_4`(float): a Dp rounded to whole pixels. */
@JvmName("roundToPx")
fun roundToPx(density: Density, dp: Dp): Int = with(density) { dp.roundToPx() }
