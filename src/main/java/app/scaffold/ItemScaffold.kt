@file:JvmName("ItemScaffoldKt")

package app.scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.douyin.ActionLambda
import app.playback.ScreenState
import app.screen.ScreenItem

/**
 * A Douyin item page (ActionLambda kind 2 replays it): 返回 ([onBack]) and 更多 ([onMore]) while
 * [enabled], over the page's [content]. [item] and [state] are the page's; the frame reads neither.
 */
@Suppress("UNCHECKED_CAST")
fun ItemScaffold(item: ScreenItem, state: ScreenState, enabled: Boolean, onBack: () -> Unit, onMore: () -> Unit, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(ITEM_SCAFFOLD_KEY)
    val page: @Composable ColumnScope.() -> Unit = screens.composable(content)
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize()) {
            if (enabled) {
                Row {
                    TextButton(onClick = onBack) { Text("返回") }
                    TextButton(onClick = onMore) { Text("更多") }
                }
            }
            page()
        }
    }
    composableLambdaInstance(ITEM_SCAFFOLD_KEY, true, body).invoke(restart, 1)
    restart.endRestartGroup()?.updateScope(ActionLambda(item, state, enabled, onBack, onMore, content, changed) as (Composer, Int) -> Unit)
}

// Any fixed key will do: it only has to stay the same between recompositions of this call.
private const val ITEM_SCAFFOLD_KEY = 0x44594642
