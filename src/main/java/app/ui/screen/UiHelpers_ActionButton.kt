@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Composables that app/ui2 IntroPageList and its restart IntroPageRow call.

/**
 * One entry of an action sheet (an app.ui2.ActionItem: label, enabled, onClick), as IntroPageList
 * stacks them one per page: a tonal button [width] wide (the content width measured from the box
 * constraints) and [height] tall, with [cornerRadius] corners and [containerColor] (a packed
 * Color) behind the label. The same button ChannelSummaryRow draws for each item, at a given size.
 */
@Composable
fun ActionButton(
    label: String?,
    enabled: Boolean,
    onClick: () -> Unit,
    width: Float,
    height: Float,
    cornerRadius: Float,
    containerColor: Long,
) {
    FilledTonalButton(
        onClick = onClick,
        modifier = Modifier.width(width.dp).height(height.dp),
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius.dp),
        colors = ButtonDefaults.filledTonalButtonColors(containerColor = Color(containerColor.toULong())),
    ) {
        Text(label ?: "")
    }
}
