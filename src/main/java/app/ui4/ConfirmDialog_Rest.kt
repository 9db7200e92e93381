@file:JvmName("ConfirmDialog")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reader.StarParticleSpec
import app.reader.previewAnimation0
import kotlin.math.cos
import kotlin.math.sin

// Members of ConfirmDialog named only by the first commit's restart lambdas (the lambdas replay
// them with their captured arguments; nothing in the first commit holds their bodies). Each is
// written in its plainest working form from the lambda's argument names and types.

/** [text] placed by [alignment] in a full-width box (restart lambda: app.ui.ContentLambda). */
@Composable
fun AlignedLabel(text: String, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center) {
    Box(modifier.fillMaxWidth(), contentAlignment = alignment) {
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * A check mark that hands its new state to [onCheckedChange] (restart lambda:
 * app.ui.ContentLambda2, whose two flags are taken as checked and enabled).
 */
@Composable
fun ConfirmContent(checked: Boolean, enabled: Boolean, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit) {
    Checkbox(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, enabled = enabled)
}

/** The dialog's info mark (restart lambda: app.ui.IconLambda kind 1). */
@Composable
fun DialogIcon(modifier: Modifier) {
    Icon(Icons.Filled.Info, contentDescription = null, modifier = modifier, tint = MaterialTheme.colorScheme.primary)
}

/**
 * A dialog with one text field on [value]: confirming hands the text to [onConfirm], dismissing
 * calls [onDismiss] (restart lambda: app.ui.InputFieldContent kind 1).
 */
@Composable
fun InputDialog(value: String, onValueChange: (String) -> Unit, onConfirm: (String) -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        confirmButton = { TextButton(onClick = { onConfirm(value) }) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        text = { OutlinedTextField(value = value, onValueChange = onValueChange, singleLine = true) },
    )
}

/**
 * A confirmation panel [width] dp wide: [title], [message], then the [confirmLabel] action and a
 * cancel action (restart lambda: app.ui2.ActionBarContent).
 */
@Composable
fun ActionBar(title: String, message: String, width: Float, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.width(width.dp).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(title, style = MaterialTheme.typography.titleSmall, textAlign = TextAlign.Center)
        Text(message, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
        TextButton(onClick = onConfirm) { Text(confirmLabel) }
        TextButton(onClick = onDismiss) { Text("取消") }
    }
}

/**
 * A row: [title] over [subtitle] (tapping them calls [onClick]), then [icon] as a button that
 * calls [onIconClick], and [secondIcon] after it when given (restart lambda:
 * app.ui2.LabeledRowContent).
 */
@Composable
@JvmName("LabeledRow")
fun LabeledRow(
    title: String,
    subtitle: String,
    titleColor: Color,
    icon: ImageVector,
    onClick: () -> Unit,
    onIconClick: () -> Unit,
    subtitleColor: Color,
    iconColor: Color,
    secondIcon: ImageVector? = null,
    secondIconColor: Color = Color.Unspecified,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).clickable(onClick = onClick)) {
            Text(title, color = titleColor, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(subtitle, color = subtitleColor, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        IconButton(onClick = onIconClick) { Icon(icon, contentDescription = null, tint = iconColor) }
        if (secondIcon != null) Icon(secondIcon, contentDescription = null, tint = secondIconColor)
    }
}

/**
 * Two icon buttons on a strip tinted [tint]: [icon] calls [onClick], [secondaryIcon] (on
 * [secondaryColor]) calls [onSecondaryClick]; [onResult] is handed the index of the button
 * pressed, 0 or 1 (restart lambda: app.ui2.TitledRowContent).
 */
@Composable
@JvmName("TitledRow")
fun TitledRow(
    tint: Color,
    icon: ImageVector,
    iconColor: Color,
    secondaryColor: Color,
    secondaryIcon: ImageVector,
    secondaryIconColor: Color,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onResult: (Int) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(tint),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { onClick(); onResult(0) }) { Icon(icon, contentDescription = null, tint = iconColor) }
        IconButton(onClick = { onSecondaryClick(); onResult(1) }, modifier = Modifier.clip(CircleShape).background(secondaryColor)) {
            Icon(secondaryIcon, contentDescription = null, tint = secondaryIconColor)
        }
    }
}

/** The spinner at its default size (restart lambda: spinnerui.ComposeFlagsLambda). */
@Composable
fun showFlags() {
    drawSpinner(24f, 3f, 0f, 60f, 10.5f, Modifier)
}

/**
 * A ring [size] dp square with a gap of [gapAngle] degrees, turned by [rotation] degrees, drawn
 * [strokeWidth] dp thick at [radius] dp from its centre (restart lambda:
 * spinnerui.SpinnerDrawLambda).
 */
@Composable
fun drawSpinner(size: Float, strokeWidth: Float, rotation: Float, gapAngle: Float, radius: Float, modifier: Modifier) {
    val color = MaterialTheme.colorScheme.primary
    Canvas(modifier.size(size.dp)) {
        val r = radius.dp.toPx()
        rotate(rotation) {
            drawArc(
                color = color,
                startAngle = gapAngle / 2f - 90f,
                sweepAngle = 360f - gapAngle,
                useCenter = false,
                topLeft = Offset(center.x - r, center.y - r),
                size = androidx.compose.ui.geometry.Size(2 * r, 2 * r),
                style = Stroke(strokeWidth.dp.toPx(), cap = StrokeCap.Round),
            )
        }
    }
}

/** [label] at [scale] sp in [color] (restart lambda: app.reader.CallWithParams). */
@Composable
@JvmName("show")
fun show(label: String, scale: Float, color: Color) {
    Text(label, fontSize = scale.sp, color = color, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** A bar filled to [progressPercent] % in [color] (restart lambda: app.reader.ProgressRenderer). */
@Composable
@JvmName("ProgressIndicator")
fun ProgressIndicator(progressPercent: Int, color: Color) {
    LinearProgressIndicator(
        progress = { progressPercent.coerceIn(0, 100) / 100f },
        modifier = Modifier.fillMaxWidth(),
        color = color,
    )
}

/**
 * A round button on [background] whose info mark is tinted [contentColor], ringed in [highlight]
 * (restart lambda: app.reader.ReadingControlsContent).
 */
@Composable
@JvmName("show")
fun show(background: Color, contentColor: Color, highlight: Color, modifier: Modifier, onClick: () -> Unit) {
    Surface(onClick = onClick, modifier = modifier, shape = CircleShape, color = background, border = BorderStroke(1.dp, highlight)) {
        Icon(Icons.Filled.Info, contentDescription = null, modifier = Modifier.padding(6.dp), tint = contentColor)
    }
}

/**
 * One particle of a star burst: a dot [spec].size wide in [color] that moves [spec].distance dp out
 * along [spec].angle (degrees) and fades, timed by the burst's first animation
 * (app.reader.previewAnimation0). [mode] numbers the particle within its burst; how the modes
 * differ is not visible, so each is drawn alike (restart lambda: app.reader.StyledContent).
 */
@Composable
@JvmName("showDialog")
fun showDialog(mode: Int, spec: StarParticleSpec, color: Color) {
    val progress = remember(spec) { Animatable(0f) }
    LaunchedEffect(spec, mode) { progress.previewAnimation0(spec) }
    Canvas(Modifier.size((spec.distance + spec.size).dp * 2)) {
        val t = progress.value
        val radians = Math.toRadians(spec.angle.toDouble())
        val reach = spec.distance.dp.toPx() * t
        drawCircle(
            color = color.copy(alpha = (1f - t).coerceIn(0f, 1f)),
            radius = spec.size.dp.toPx() / 2f,
            center = Offset(center.x + reach * cos(radians).toFloat(), center.y + reach * sin(radians).toFloat()),
        )
    }
}

/**
 * An outlined button with [icon] and [text] in [textColor] on [backgroundColor], bordered
 * [borderColor], [cornerRadius] dp round, padded [paddingStart] / [paddingEnd] dp (restart lambda:
 * app.reader.TextBlockRenderer).
 */
@Composable
@JvmName("IconTextButton")
fun IconTextButton(
    icon: ImageVector,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    borderColor: Color,
    paddingStart: Float,
    paddingEnd: Float,
    cornerRadius: Float,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius.dp),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = backgroundColor, contentColor = textColor),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(start = paddingStart.dp, end = paddingEnd.dp),
    ) {
        Icon(icon, contentDescription = null)
        Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * A numbered chip: [label] after its [index] (counted from 1), in [contentColor] on [background],
 * [weight] dp high; tapping it calls [onClick] while [enabled] (restart lambda:
 * app.player.DetailSection).
 */
@Composable
@JvmName("showSection")
fun showSection(label: String, index: Int, background: Color, contentColor: Color, weight: Float, enabled: Boolean, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        shape = RoundedCornerShape(weight.dp / 2),
        color = background,
        contentColor = contentColor,
    ) {
        Text("${index + 1}. $label", modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * The busy indicator at [scale] times its 24 dp size (restart lambda: app.douyin.ScaleLambda kind
 * 0; what it draws is not visible there, a busy mark is the plainest).
 */
@Composable
fun Content(scale: Float) {
    SizedContent(24f * scale, Modifier)
}

/**
 * The start screen's content under the splash (app.screens.MainActivityContent, which passes
 * null): the spinner's ring, still (the start lasts no longer than the splash over it), with
 * [message] under it when there is one.
 */
@Composable
fun show(message: String?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        drawSpinner(32f, 3f, 0f, 60f, 14f, Modifier)
        if (!message.isNullOrEmpty()) Text(message, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
    }
}

/**
 * The Bilibili video page's like / coin / favourite bar (restart lambda: app.player.ControlBarLambda):
 * each is drawn as on when [state] says the video has it, and taps while [enabled]. [index] (the
 * page index the caller holds) changes nothing drawn here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ControlBar(state: app.favorite.PlayerUiState, enabled: Boolean, index: Int, onLike: () -> Unit, onCoin: () -> Unit, onFavorite: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        listOf(Triple(if (state.liked) "已点赞" else "点赞", state.liked, onLike), Triple(if (state.coined) "已投币" else "投币", state.coined, onCoin),
            Triple(if (state.favorited) "已收藏" else "收藏", state.favorited, onFavorite)).forEach { (label, on, action) ->
            TextButton(onClick = action, enabled = enabled) {
                Text(label, style = MaterialTheme.typography.labelMedium, color = if (on) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
            }
        }
    }
}
