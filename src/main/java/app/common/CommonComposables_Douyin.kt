@file:JvmName("CommonComposables")
@file:JvmMultifileClass

package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.douyin.ActionLambda

/**
 * A Douyin video's actions as a list (ActionLambda kind 0 replays it), the action sheet's four:
 * 收藏 ([onFavorite]), 稍后再看 ([onWatchLater]), 分享 ([onShare]) and 取消 ([onCancel]), under the
 * video's like count ([likes], when known); the first three only while [enabled].
 */
@Suppress("UNCHECKED_CAST")
fun DouyinActionList(enabled: Boolean, likes: Long?, onFavorite: () -> Unit, onWatchLater: () -> Unit, onShare: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(ACTIONS_KEY)
    val body: @Composable () -> Unit = {
        Column {
            if (likes != null) Text("♥ $likes", color = MaterialTheme.colorScheme.onSurface)
            TextButton(onClick = onFavorite, enabled = enabled) { Text("收藏") }
            TextButton(onClick = onWatchLater, enabled = enabled) { Text("稍后再看") }
            TextButton(onClick = onShare, enabled = enabled) { Text("分享") }
            TextButton(onClick = onCancel) { Text("取消") }
        }
    }
    composableLambdaInstance(ACTIONS_KEY, true, body).invoke(restart, 1)
    restart.endRestartGroup()?.updateScope(ActionLambda(enabled, likes, onFavorite, onWatchLater, onShare, onCancel, changed) as (Composer, Int) -> Unit)
}

// Any fixed key will do: it only has to stay the same between recompositions of this call.
private const val ACTIONS_KEY = 0x44594643
