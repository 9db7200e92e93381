@file:JvmName("HistorySettingsKt")

package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// A text composable named only by its restart lambda (app.player.SwitchContent kind 3, replayed
// with changed 7: its callers pass a fixed text); nothing in the first commit holds what it draws,
// so it is a section header in its plainest form. SwitchContent kind 6, once HintText here too, is
// app.hints.HintText.

@Composable
fun HeaderText(text: String) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        style = MaterialTheme.typography.titleSmall,
        fontWeight = FontWeight.Bold,
    )
}
