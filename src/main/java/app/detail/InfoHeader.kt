@file:JvmName("InfoHeaderKt")

package app.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.douyin.ActionLambda

/**
 * A Douyin item page's header (ActionLambda kind 1 replays it): [title], [subtitle] and [info]
 * under each other; while [enabled], a tap on the title runs [onTitle], one on the subtitle
 * [onSubtitle].
 */
@Suppress("UNCHECKED_CAST")
fun InfoHeader(title: String, subtitle: String, info: String, enabled: Boolean, onTitle: () -> Unit, onSubtitle: () -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(INFO_HEADER_KEY)
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            Text(title, modifier = Modifier.clickable(enabled, onClick = onTitle), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurface)
            Text(subtitle, modifier = Modifier.clickable(enabled, onClick = onSubtitle), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface)
            Text(info, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
    composableLambdaInstance(INFO_HEADER_KEY, true, body).invoke(restart, 1)
    restart.endRestartGroup()?.updateScope(ActionLambda(title, subtitle, info, enabled, onTitle, onSubtitle, changed) as (Composer, Int) -> Unit)
}

// Any fixed key will do: it only has to stay the same between recompositions of this call.
private const val INFO_HEADER_KEY = 0x44594641
