@file:JvmName("ConfirmDialog")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.douyin.DelegatingComposable

/**
 * The confirm dialog with its confirm button's word (DelegatingComposable kind 1 replays it):
 * [title], [message], then [confirmLabel] (the answer true to [onAnswer]) and 取消 (false).
 */
@Suppress("UNCHECKED_CAST")
fun Show(title: String, message: String, confirmLabel: String, onAnswer: (Boolean) -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(CONFIRM_KEY)
    val body: @Composable () -> Unit = {
        Column {
            Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurface)
            Text(message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface)
            Row {
                TextButton(onClick = { onAnswer(false) }) { Text("取消") }
                TextButton(onClick = { onAnswer(true) }) { Text(confirmLabel) }
            }
        }
    }
    composableLambdaInstance(CONFIRM_KEY, true, body).invoke(restart, 1)
    restart.endRestartGroup()?.updateScope(DelegatingComposable(title, message, confirmLabel, onAnswer, changed) as (Composer, Int) -> Unit)
}

// Any fixed key will do: it only has to stay the same between recompositions of this call.
private const val CONFIRM_KEY = 0x44594645
