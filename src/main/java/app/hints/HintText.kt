/*
 * Shows a short hint as one small, muted, centred line of text that spans the width of its list.
 */
@file:JvmName("HintTextKt")

package app.hints

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A hint line in a list, such as "没有找到相关结果" when a search finds nothing. */
@Composable
fun HintText(text: String) {
    // TextAlign.Center centres only inside the text's own box, so the fillMaxWidth modifier is
    // what puts the hint in the middle of the row.
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
    )
}
