@file:JvmName("ConfirmDialog")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

/*
 * Shared dialog and small-control composables called from many screens. Only the members whose
 * shape and behaviour the call sites pin down are written here; see the notes on each.
 */

/**
 * Confirmation dialog: title, message, a confirm action and a dismiss action. Callers show it
 * only while their own "visible" state is true and pass a dismiss callback that clears that state.
 * The button labels are not visible at any call site; generic confirm/cancel labels are used.
 */
@Composable
fun show(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { content(onConfirm, onDismiss) },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** Same confirmation dialog under the capitalised name some callers use. */
@Composable
fun Show(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    show(title, message, onConfirm, onDismiss)
}

/**
 * Centred two-line message (a title and a hint such as "暂无内容" / "稍后再试"), used where a list
 * has nothing to show.
 */
@Composable
fun showMessage(title: String, message: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(title, style = MaterialTheme.typography.titleSmall, textAlign = TextAlign.Center)
        Text(
            message,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Settings switch. Callers pass (checked, <defaulted flag>, modifier, onCheckedChange) with the
 * second argument always defaulted; it is taken as `enabled`, defaulting to true.
 */
@Composable
fun toggleSwitch(
    checked: Boolean,
    enabled: Boolean = true,
    modifier: Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, enabled = enabled)
}

/** Same switch under the name the onboarding settings rows use. */
@Composable
fun SwitchControl(
    checked: Boolean,
    enabled: Boolean = true,
    // Defaulted as the settings rows' calls show (their default mask covers enabled and modifier).
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    toggleSwitch(checked, enabled, modifier, onCheckedChange)
}

/** Reads a float animation/state value (used inside graphicsLayer blocks). */
fun readFloat(state: State<Float>): Float = state.value

/** Reads the current value of an animated float state. */
fun readAnimatedValue(state: State<Float>): Float = state.value

/** Empty/failed list state: a title ("暂无内容" / "加载失败") over an explanatory message. */
@Composable
fun EmptyState(title: String, message: String) {
    showMessage(title, message)
}

/** A title over a message, centred. */
@Composable
fun TitledMessage(title: String, message: String) {
    showMessage(title, message)
}

/** Plain text at the given size in sp and colour. */
@Composable
@JvmName("render")
fun render(text: String, textSizeSp: Float, color: Color) {
    Text(text, color = color, fontSize = textSizeSp.sp)
}

/**
 * Section title with an explicit text size and colour. The size is a plain float; it is taken
 * as sp, like [render]'s textSizeSp.
 */
@Composable
@JvmName("SectionTitle")
fun SectionTitle(title: String, sizeSp: Float, color: Color) {
    Text(
        title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        color = color,
        fontSize = sizeSp.sp,
        style = MaterialTheme.typography.titleSmall,
    )
}

/** One selectable option: a radio mark and its text; tapping the row calls [onClick]. */
@Composable
fun OptionRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

/** Same confirmation dialog under the name the restart lambdas use. */
@Composable
fun dialog(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    show(title, message, onConfirm, onDismiss)
}

/**
 * Video/list row: a cover thumbnail (loaded from the [cover] URL when present), the title and a
 * one-line subtitle ("作者 · 播放 … · 弹幕 …"). Tapping calls [onClick], a long press
 * [onLongClick] when given. Callers usually leave the last three arguments at their defaults.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun show(
    title: String?,
    subtitle: String?,
    cover: String?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    interactionSource: InteractionSource? = null,
    modifier: Modifier? = null,
) {
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .combinedClickable(
                interactionSource = interactionSource as? MutableInteractionSource,
                indication = LocalIndication.current,
                onLongClick = onLongClick,
                onClick = onClick,
            )
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        if (!cover.isNullOrBlank()) {
            AsyncImage(
                model = cover,
                contentDescription = title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(width = 64.dp, height = 40.dp).clip(RoundedCornerShape(6.dp)),
            )
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title ?: "",
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/** The same cover/title/subtitle row under the name the feed list uses. */
@Composable
fun listItem(
    title: String?,
    subtitle: String?,
    cover: String?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    interactionSource: InteractionSource? = null,
    modifier: Modifier? = null,
) {
    show(title, subtitle, cover, onClick, onLongClick, interactionSource, modifier)
}

/**
 * A message line with the label of the action it leads to under it (the hint rows of the lists:
 * what happened, then what a tap does).
 */
@Composable
fun Content(text: String, actionLabel: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        Text(actionLabel, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
    }
}

/**
 * The notice shown while a request from the other side is pending: its [kind] and [requestId]
 * ("unknown" when the request carries none).
 */
@Composable
fun show(kind: String, requestId: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(kind, style = MaterialTheme.typography.titleSmall, textAlign = TextAlign.Center)
        Text(requestId, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A busy indicator of [size] dp (a plain Float: a Dp parameter would mangle the JVM name). */
@Composable
fun SizedContent(size: Float, modifier: Modifier) {
    androidx.compose.material3.CircularProgressIndicator(modifier = modifier.size(size.dp))
}

/** A full-width loading row: the busy indicator centred in [modifier]. */
@Composable
fun Container(modifier: Modifier) {
    androidx.compose.foundation.layout.Box(modifier = modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        SizedContent(24f, Modifier)
    }
}

/** The loading row with no modifier of its own. */
@Composable
fun showContent() {
    Container(Modifier)
}

/**
 * The cookie login page (DouyinLoginContent): a field that starts from the saved [cookie] and
 * takes the pasted one, a confirm action that hands the trimmed cookie to [onConfirmed] (a blank
 * one asks for a cookie through [onMessage], which the page shows as a toast), and a cancel
 * action ([onCancel], which closes the page).
 */
@Composable
fun CookieLoginScreen(
    cookie: String?,
    onMessage: (String) -> Unit,
    onConfirmed: (String) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier?,
) {
    var value by androidx.compose.runtime.saveable.rememberSaveable(cookie) { androidx.compose.runtime.mutableStateOf(cookie ?: "") }
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        androidx.compose.material3.OutlinedTextField(
            value = value,
            onValueChange = { value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Cookie") },
        )
        TextButton(onClick = { if (value.isBlank()) onMessage("请粘贴 Cookie") else onConfirmed(value.trim()) }) { Text("确定") }
        TextButton(onClick = onCancel) { Text("取消") }
    }
}

/**
 * One round icon action of the video detail list (收藏 / 分享, app.player.ArticleActionsItem): an
 * icon button [buttonSize] dp wide filled with [background] (a packed Color), its [icon] tinted
 * [foreground] at [iconSize] dp and described by [label]; it ignores clicks while not [enabled].
 * [accent] is switched with the other two colours on the favourite state, but what it colours is
 * not visible from the caller, so it is accepted and not used.
 */
@Composable
@JvmName("actionButton")
fun actionButton(
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    label: String,
    background: Long,
    foreground: Long,
    accent: Long,
    buttonSize: Float,
    iconSize: Float,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    @Suppress("UNUSED_VARIABLE") val unused = accent
    androidx.compose.material3.FilledIconButton(
        onClick = onClick,
        modifier = Modifier.size(buttonSize.dp),
        enabled = enabled,
        colors = androidx.compose.material3.IconButtonDefaults.filledIconButtonColors(
            containerColor = Color(background.toULong()),
            contentColor = Color(foreground.toULong()),
        ),
    ) {
        androidx.compose.material3.Icon(icon, contentDescription = label, modifier = Modifier.size(iconSize.dp))
    }
}
