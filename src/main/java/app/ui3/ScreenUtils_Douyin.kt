@file:JvmName("ScreenUtils")
@file:JvmMultifileClass

package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.douyin.DelegatingComposable

/**
 * A page that failed (DelegatingComposable kind 0 replays it): [title] and [message], the page's
 * [content] under them and 重试 ([onRetry]).
 */
@Suppress("UNCHECKED_CAST")
fun ErrorScreen(title: String, message: String, onRetry: () -> Unit, content: ComposableLambda, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(ERROR_SCREEN_KEY)
    val page: @Composable () -> Unit = screens.composable(content)
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurface)
            Text(message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            page()
            TextButton(onClick = onRetry) { Text("重试") }
        }
    }
    composableLambdaInstance(ERROR_SCREEN_KEY, true, body).invoke(restart, 1)
    restart.endRestartGroup()?.updateScope(DelegatingComposable(title, message, onRetry, content, changed) as (Composer, Int) -> Unit)
}

// Any fixed key will do: it only has to stay the same between recompositions of this call.
private const val ERROR_SCREEN_KEY = 0x44594644
