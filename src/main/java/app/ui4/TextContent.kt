@file:JvmName("TextContentKt")

package app.ui4

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

// A text composable named only by its restart lambda (app.player.SwitchContent kind 4); nothing in
// the first commit calls it or holds what it draws, so it is a one-line label in its plainest form.

@Composable
fun LabelText(text: String) {
    Text(text, style = MaterialTheme.typography.labelMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
