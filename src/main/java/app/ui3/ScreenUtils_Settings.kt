@file:JvmName("ScreenUtils")
@file:JvmMultifileClass

package app.ui3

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontalPadding.dp, verticalPadding.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f), color = Color(textColor.toULong()), fontSize = textSize.sp)
        Spacer(Modifier.width(textSpacing.dp))
        Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize.dp), tint = Color(textColor.toULong()))
    }
    Spacer(Modifier.height(spacing.dp))
}
