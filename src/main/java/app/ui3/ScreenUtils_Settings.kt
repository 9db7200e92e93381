@file:JvmName("ScreenUtils")
@file:JvmMultifileClass

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ScreenUtils members written for the settings page (same facade as ScreenUtils.kt).

/**
 * One entry of the settings page that opens another screen (app/ui2/SettingsEntry is its restart
 * lambda): [title] in [textColor] at [textSize] sp, then [icon] at [iconSize] dp after a
 * [textSpacing] dp gap, in a row padded by [horizontalPadding] / [verticalPadding] dp that runs
 * [onClick] when tapped; [spacing] dp follow it.
 */
@Composable
@NonRestartableComposable
@Suppress("UNCHECKED_CAST")
fun settingsEntry(
    title: String,
    icon: ImageVector,
    onClick: () -> Unit,
    horizontalPadding: Float,
    verticalPadding: Float,
    textColor: Long,
    textSize: Float,
    textSpacing: Float,
    iconSize: Float,
    spacing: Float,
) {
    currentComposer.startRestartGroup(-1406781544)
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontalPadding.dp, verticalPadding.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f), color = Color(textColor.toULong()), fontSize = textSize.sp)
        Spacer(Modifier.width(textSpacing.dp))
        Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize.dp), tint = Color(textColor.toULong()))
    }
    Spacer(Modifier.height(spacing.dp))
    currentComposer.endRestartGroup()?.updateScope(app.ui2.SettingsEntry(
        title, icon, onClick, horizontalPadding, verticalPadding, textColor, textSize, textSpacing, iconSize, spacing, 0,
    ) as (Composer, Int) -> Unit)
}

/**
 * One labelled button of the contact page (app/ui2/WatchSurfaceContent): [icon] at [iconSize] dp
 * and [label] at [labelSize] sp, [spacing] dp apart, on a [width] x [height] dp pill of [color]
 * with [cornerRadius] dp corners, running [onClick] when tapped.
 */
@Composable
fun LabeledIconButton(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    spacing: Float,
    height: Float,
    color: Long,
    iconSize: Float,
    labelSize: Float,
    cornerRadius: Float,
    width: Float,
) {
    Row(
        modifier = Modifier.width(width.dp).height(height.dp)
            .clip(androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp))
            .background(Color(color.toULong())).clickable(onClick = onClick),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize.dp), tint = androidx.compose.material3.MaterialTheme.colorScheme.onSurface)
        Text(label, fontSize = labelSize.sp, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface)
    }
}
