@file:JvmName("Components")
@file:JvmMultifileClass

package components

import androidx.compose.runtime.Composable
import app.ui4.ActionButton

// The shared buttons the first commit calls through components.Components (a name it gives them;
// not a library's).

/**
 * The login button of a logged-out page (the Douyin feed's account panel): [text] on a full-width
 * button; while [loading] (a login on its way) the label says so and the button does nothing.
 */
@Composable
fun LoginButton(text: String, loading: Boolean = false, onClick: () -> Unit) {
    ActionButton(if (loading) "$text…" else text) { if (!loading) onClick() }
}
