@file:JvmName("HistorySettingsKt")

package a

import androidx.compose.runtime.Composable

// Two text composables named only by their restart lambda (app.player.SwitchContent kinds 3 and 6);
// nothing in the first commit calls them or holds what they draw, so composing one throws instead
// of inventing its look.

@Composable
fun HeaderText(text: String) {
    throw UnsupportedOperationException("HeaderText is not in the first commit: $text")
}

@Composable
fun HintText(text: String) {
    throw UnsupportedOperationException("HintText is not in the first commit: $text")
}
