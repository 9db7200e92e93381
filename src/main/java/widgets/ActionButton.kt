@file:JvmName("ActionButtonKt")

package widgets

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * One button that calls [onClick] while [enabled] (restart lambda: ui.controls.PlayerActionLambda
 * kind 3; its label is not in the first commit, 确定 is used).
 */
@Composable
fun ActionButton(enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled) { Text("确定") }
}
