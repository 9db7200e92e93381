@file:JvmName("Components")

package components

import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * The login button of a platform's list (AccountPanel 1, under 未登录): [text] on a filled button
 * that calls [onClick]; while [loading] it shows a small progress ring and takes no tap.
 */
@Composable
fun LoginButton(text: String, loading: Boolean = false, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = !loading) {
        if (loading) CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp) else Text(text)
    }
}
