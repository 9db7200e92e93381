@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Members of ComposeUiKt named only by the first commit's restart lambdas (nothing in the first
// commit holds their bodies), each in its plainest working form from the lambda's arguments.

/**
 * A text field on [value] led by [icon], inset [startSpace] / [endSpace] dp, at most [maxLines]
 * lines; each edit goes to [onValueChange] (restart lambda: app.player.SearchFieldHost).
 */
@Composable
fun ArticleHeader(icon: ImageVector, value: String, startSpace: Float, endSpace: Float, enabled: Boolean, maxLines: Int, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(start = startSpace.dp, end = endSpace.dp),
        enabled = enabled,
        maxLines = maxLines.coerceAtLeast(1),
        leadingIcon = { Icon(icon, contentDescription = null) },
    )
}

/**
 * A row with the back arrow, which goes back as the system Back does while [enabled]
 * (restart lambda: ui.controls.PlayerActionLambda kind 2; it is handed no callback).
 */
@Composable
fun drawBackButtonRow(enabled: Boolean, modifier: Modifier) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { dispatcher?.onBackPressed() }, enabled = enabled) {
            Icon(app.reader.support.ReaderUtils.getArrowBackIcon(), contentDescription = "返回")
        }
    }
}

/**
 * The list's footer line, in the primary colour while [enabled] and dimmed otherwise (restart
 * lambda: ui.controls.PlayerActionLambda's default kind).
 */
@Composable
fun drawFooterText(text: String, enabled: Boolean) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelMedium,
        color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * The empty state of a page: [title], [message] under it and [retryLabel] below (restart lambda:
 * app.ui2.ActionLambda kind 0). It is handed no callback, so the retry label is shown as text.
 */
@Composable
fun drawEmptyStateText(title: String, message: String, retryLabel: String, modifier: Modifier) {
    androidx.compose.foundation.layout.Column(modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.titleSmall, textAlign = TextAlign.Center)
        Text(message, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(retryLabel, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
    }
}
