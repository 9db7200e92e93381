@file:JvmName("ActionChips")

package app.reader

// A chip with a leading icon and a label that runs onClick (the "重试" and "检测一下" chips of the
// summary panel's error body). The first commit names it but does not hold it; this is its plainest
// working form, a material3 AssistChip. Parameters a call leaves at default: contentDescription
// (the label already names the chip), iconSize (in dp) and colors.

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun ActionChip(
    label: String,
    icon: ImageVector?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconSize: Float = 16f,
    colors: ChipColors? = null,
) {
    AssistChip(
        onClick = onClick,
        label = { Text(label) },
        modifier = modifier,
        leadingIcon = icon?.let { vector -> { Icon(vector, contentDescription, Modifier.size(iconSize.dp)) } },
        colors = colors ?: AssistChipDefaults.assistChipColors(),
    )
}
