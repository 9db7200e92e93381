@file:JvmName("TextContentKt")

package app.ui4

import androidx.compose.runtime.Composable

// A text composable named only by its restart lambda (app.player.SwitchContent kind 4); nothing in
// the first commit calls it or holds what it draws, so composing it throws instead of inventing its
// look.

@Composable
fun LabelText(text: String) {
    throw UnsupportedOperationException("LabelText is not in the first commit: $text")
}
