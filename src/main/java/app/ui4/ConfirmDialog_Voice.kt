@file:JvmName("ConfirmDialog")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer

// ConfirmDialog members written for the dialog's buttons (same facade as ConfirmDialog.kt).

/**
 * The confirmation dialog's buttons (show): 取消 runs [onDismiss], 确定 runs [onConfirm];
 * app/ui2/SwitchableContent kind 1 is its restart lambda.
 */
@Composable
@NonRestartableComposable
@Suppress("UNCHECKED_CAST")
fun content(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    currentComposer.startRestartGroup(-1873602517)
    Row {
        TextButton(onClick = onDismiss) { Text("取消") }
        TextButton(onClick = onConfirm) { Text("确定") }
    }
    currentComposer.endRestartGroup()?.updateScope(app.ui2.SwitchableContent(onConfirm, onDismiss, 0, 1) as (Composer, Int) -> Unit)
}
