@file:JvmName("ConfirmDialog")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.favorite.DoneStatus
import app.favorite.ErrorStatus
import app.favorite.GeneratingStatus
import app.favorite.LlmSummaryUiState
import app.favorite.WaitingStatus

// ConfirmDialog members of the article page's rows (tag reading). Colours come from the Java rows
// as ARGB longs and text sizes as packed TextUnits (type in bits 32-39, float bits below).

private fun colorOf(value: Long): Color = Color(value.toULong())

private fun sizeOf(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The article's title (ItemLoadingRow) at [size] sp in [color]. */
@Composable
fun titleText(title: String?, size: Float, color: Long) {
    Text(
        title.orEmpty(),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp),
        color = colorOf(color),
        fontSize = size.sp,
        lineHeight = (size * 1.3f).sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * A full-width pill button of the article page (阅读原文 / 取消阅读原文): [label] at [fontSize]
 * in [contentColor] on [containerColor], edged in [borderColor]. A tap runs [onClick], then
 * [onClicked] (the page's note that the button was used). [compact] draws it shorter.
 */
@Composable
fun ActionButton(
    label: String,
    fontSize: Long,
    containerColor: Long,
    borderColor: Long,
    contentColor: Long,
    compact: Boolean = false,
    onClick: () -> Unit,
    onClicked: () -> Unit,
) {
    Text(
        label,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).heightIn(min = if (compact) 32.dp else 40.dp)
            .clip(RoundedCornerShape(20.dp)).background(colorOf(containerColor))
            .border(BorderStroke(1.dp, colorOf(borderColor).copy(alpha = 0.3f)), RoundedCornerShape(20.dp))
            .clickable { onClick(); onClicked() }.padding(horizontal = 12.dp, vertical = 10.dp),
        color = colorOf(contentColor),
        fontSize = sizeOf(fontSize),
        textAlign = TextAlign.Center,
    )
}

/**
 * The offline-media row of the article page (DownloadStatusItem): [label] on a pill that runs
 * [onClick] while [enabled] (dimmed while a retry runs), with [icon] before it when given.
 */
@Composable
fun ActionRow(
    label: String,
    fontSize: Long,
    containerColor: Long,
    borderColor: Long,
    contentColor: Long,
    enabled: Boolean,
    onClick: () -> Unit,
    icon: ImageVector? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).heightIn(min = 40.dp)
            .clip(RoundedCornerShape(20.dp)).background(colorOf(containerColor))
            .border(BorderStroke(1.dp, colorOf(borderColor).copy(alpha = 0.3f)), RoundedCornerShape(20.dp))
            .clickable(enabled = enabled, onClick = onClick).alpha(if (enabled) 1f else 0.6f)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, tint = colorOf(contentColor), modifier = Modifier.size(16.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(label, color = colorOf(contentColor), fontSize = sizeOf(fontSize), textAlign = TextAlign.Center)
    }
}

/**
 * The AI summary row of the article page (ItemRow): AI总结 in [titleColor], under it the state of
 * this item's summary in [subtitleColor] (the text once there is one, 生成中… while it is asked
 * for, the error), marked by a dot in [iconColor]. A tap ([onClick]) opens the summary.
 */
@Composable
fun SummaryRow(state: LlmSummaryUiState, titleColor: Long, subtitleColor: Long, iconColor: Long, onClick: () -> Unit) {
    val status = state.status
    val line = when {
        status is ErrorStatus -> status.message
        status === WaitingStatus || status === GeneratingStatus -> state.text?.takeIf { it.isNotBlank() } ?: "生成中…"
        status === DoneStatus -> state.text.orEmpty()
        else -> null
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.size(8.dp).clip(RoundedCornerShape(4.dp)).background(colorOf(iconColor)))
            Spacer(Modifier.width(6.dp))
            Text("AI总结", color = colorOf(titleColor), fontWeight = FontWeight.Bold)
        }
        if (!line.isNullOrBlank()) {
            Text(line, color = colorOf(subtitleColor), maxLines = 4, modifier = Modifier.padding(top = 2.dp))
        }
    }
}

/**
 * The favourite button of the article's action row (LazyShareItem): 收藏, or 取消收藏 while
 * [selected], on [containerColor] in [contentColor], edged in [selectedBorder] when selected and
 * [border] when not; [height] and [corner] in dp. [disabled] ignores taps.
 */
@Composable
fun ShareBar(
    selected: Boolean,
    selectedBorder: Long,
    border: Long,
    containerColor: Long,
    contentColor: Long,
    height: Float,
    corner: Float,
    disabled: Boolean,
    onClick: () -> Unit,
) {
    Text(
        if (selected) "取消收藏" else "收藏",
        modifier = Modifier.heightIn(min = height.dp).clip(RoundedCornerShape(corner.dp)).background(colorOf(containerColor))
            .border(BorderStroke(1.dp, colorOf(if (selected) selectedBorder else border)), RoundedCornerShape(corner.dp))
            .clickable(enabled = !disabled, onClick = onClick).padding(horizontal = 14.dp, vertical = 10.dp),
        color = colorOf(contentColor),
        textAlign = TextAlign.Center,
    )
}

/**
 * A button with [icon] and [label] (the article's 分享): [contentColor] on [containerColor],
 * edged in [borderColor], [height] and [corner] in dp, [width] dp wide or as wide as its label
 * when negative. [disabled] ignores taps.
 */
@Composable
fun ShareButton(
    icon: ImageVector,
    label: String,
    borderColor: Long,
    containerColor: Long,
    contentColor: Long,
    height: Float,
    corner: Float,
    width: Float = -1f,
    disabled: Boolean,
    onClick: () -> Unit,
) {
    val sized = if (width < 0f) Modifier else Modifier.width(width.dp)
    Row(
        modifier = sized.heightIn(min = height.dp).clip(RoundedCornerShape(corner.dp)).background(colorOf(containerColor))
            .border(BorderStroke(1.dp, colorOf(borderColor)), RoundedCornerShape(corner.dp))
            .clickable(enabled = !disabled, onClick = onClick).padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = colorOf(contentColor), modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(label, color = colorOf(contentColor))
    }
}
