@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

// Bridges for app/reader. Same style as JvmBridges.kt.

/**
 * material3 OutlinedTextFieldDefaults.`colors-0hiis_0` (43 colours). The add-RSS URL field passes
 * the colours it sets in the library's order — text (focused, unfocused, disabled), container
 * (focused, unfocused, disabled), cursor, border (focused, unfocused, disabled), label (focused,
 * unfocused), placeholder (focused, unfocused) — with three 0L slots between the borders and the
 * labels that are R8's placeholders for colours left at their defaults; those stay at the library's
 * defaults here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
@JvmName("outlinedTextFieldColors")
fun outlinedTextFieldColors(
    focusedTextColor: Color,
    unfocusedTextColor: Color,
    disabledTextColor: Color,
    focusedContainerColor: Color,
    unfocusedContainerColor: Color,
    disabledContainerColor: Color,
    cursorColor: Color,
    focusedBorderColor: Color,
    unfocusedBorderColor: Color,
    disabledBorderColor: Color,
    defaulted1: Color,
    defaulted2: Color,
    defaulted3: Color,
    focusedLabelColor: Color,
    unfocusedLabelColor: Color,
    focusedPlaceholderColor: Color,
    unfocusedPlaceholderColor: Color,
): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = focusedTextColor,
    unfocusedTextColor = unfocusedTextColor,
    disabledTextColor = disabledTextColor,
    focusedContainerColor = focusedContainerColor,
    unfocusedContainerColor = unfocusedContainerColor,
    disabledContainerColor = disabledContainerColor,
    cursorColor = cursorColor,
    focusedBorderColor = focusedBorderColor,
    unfocusedBorderColor = unfocusedBorderColor,
    disabledBorderColor = disabledBorderColor,
    focusedLabelColor = focusedLabelColor,
    unfocusedLabelColor = unfocusedLabelColor,
    focusedPlaceholderColor = focusedPlaceholderColor,
    unfocusedPlaceholderColor = unfocusedPlaceholderColor,
)

/**
 * material3 OutlinedTextFieldKt.OutlinedTextField(String, ...) with the 16 arguments R8 left at the
 * add-RSS call site, in the library's order: value, onValueChange, modifier, readOnly, textStyle,
 * label, placeholder, leadingIcon, trailingIcon, prefix, suffix, singleLine, maxLines, minLines,
 * shape, colors. The call's default mask left readOnly, the icons, prefix/suffix and the line
 * counts at the library's defaults (it passes false / null / 0 there), so 0 line counts mean the
 * defaults here. Every other parameter keeps the library's default.
 */
@Composable
@JvmName("OutlinedTextField")
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    readOnly: Boolean,
    textStyle: TextStyle,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    shape: Shape,
    colors: TextFieldColors,
) {
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix,
        suffix = suffix,
        singleLine = singleLine,
        maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
        shape = shape,
        colors = colors,
    )
}

private fun usesDefault(mask: Int, index: Int): Boolean = (mask and (1 shl index)) != 0

// Offset, Size and CornerRadius travel as their packed longs: the float bits of the first value in
// the high 32 bits, the second in the low 32 (their constructors from the long are not public).
private fun high(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
private fun low(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/**
 * ui-graphics DrawScope.`drawRoundRect-ZuiqVtQ$default`(scope, brush, topLeft, size, cornerRadius,
 * alpha, style, colorFilter, blendMode, mask, null). R8 dropped colorFilter and blendMode at the one
 * call site (app/reader/SavedLoadingContent, always defaulted), which passes (scope, brush, topLeft,
 * size, cornerRadius, alpha, style, mask); the mask bits keep the library's positions (1 topLeft,
 * 2 size, 3 cornerRadius, 4 alpha, 5 style) and defaulted slots take the library's defaults.
 */
@JvmName("drawRoundRect")
fun drawRoundRect(
    scope: DrawScope,
    brush: Brush,
    topLeft: Long,
    size: Long,
    cornerRadius: Long,
    alpha: Float,
    style: DrawStyle?,
    defaultMask: Int,
) {
    val origin = if (usesDefault(defaultMask, 1)) Offset.Zero else Offset(high(topLeft), low(topLeft))
    val area = if (usesDefault(defaultMask, 2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(high(size), low(size))
    scope.drawRoundRect(
        brush = brush,
        topLeft = origin,
        size = area,
        cornerRadius = if (usesDefault(defaultMask, 3)) CornerRadius.Zero else CornerRadius(high(cornerRadius), low(cornerRadius)),
        alpha = if (usesDefault(defaultMask, 4)) 1.0f else alpha,
        style = if (usesDefault(defaultMask, 5) || style == null) Fill else style,
    )
}
