@file:JvmName("DrawableManager")

package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.SwitchLambda2

// The two composables whose restart lambda is the first commit's app.ui.SwitchLambda2 (variants 1
// and 2; components.DrawableManager is the name it gives their class). They are written in the
// form that lambda replays them, and the Bluetooth sync page (DebugBluetoothSyncActivity) draws them.

/**
 * A sync's state on one line: a small progress ring while [flag] (a sync runs), the [label] and
 * [value], the steps the sync has logged so far.
 */
@Suppress("UNCHECKED_CAST")
fun drawSyncState(label: String, value: Int, flag: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
    val scope = composer.startRestartGroup(-1312487705)
    val body: @Composable () -> Unit = {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
            if (flag) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Text(value.toString(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
    (body as (Composer, Int) -> Unit).invoke(scope, 0)
    scope.endRestartGroup()?.updateScope(SwitchLambda2(label, value, flag, modifier, changed) as (Composer, Int) -> Unit)
}

/**
 * A full-width button labelled [label] that runs [onClick]; it takes no tap unless [enabled] (true
 * when the caller leaves it out: bit 1 of [default], as the Compose compiler's mask).
 */
@Suppress("UNCHECKED_CAST")
fun drawActionButton(label: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) {
    val scope = composer.startRestartGroup(1796203416)
    val on = if (default and 2 != 0) true else enabled
    val body: @Composable () -> Unit = {
        Button(onClick = onClick, enabled = on, modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) { Text(label, maxLines = 1) }
    }
    (body as (Composer, Int) -> Unit).invoke(scope, 0)
    scope.endRestartGroup()?.updateScope(SwitchLambda2(label, enabled, onClick, changed, default, 2) as (Composer, Int) -> Unit)
}
