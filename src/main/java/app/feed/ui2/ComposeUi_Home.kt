@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui2.ParamLambda

// ComposeUiKt's members of the channel actions page (ChannelActionsActivity). ParamLambda is the
// restart lambda of all three; ActionRow is the page, the other two are its kinds that nothing in
// the tree builds and list the same actions.

/**
 * The actions of one home channel ([channelId]), each a button that runs its action and leaves the
 * page: fetch the new items and go home ([onRefresh]), fetch again rewriting the stored items
 * ([onRefetch]), fetch if the last fetch is old ([onCheck]), pin or unpin ([onPin]), delete the read
 * items ([onPurge]), leave ([onCancel]). [quick] (false from home) is not read: nothing in the tree
 * opens the page with it set or says what it changes. Java calls it with one changed int and
 * ParamLambda kind 1 replays it, so it opens its restart group on the caller's composer.
 */
fun ActionRow(
    quick: Boolean,
    channelId: Long?,
    onRefresh: () -> Any?,
    onRefetch: () -> Any?,
    onCheck: () -> Any?,
    onPin: () -> Any?,
    onPurge: () -> Any?,
    onCancel: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    val scope = composer.startRestartGroup(1310735146)
    val body: @Composable () -> Unit = {
        ChannelActionList(
            Modifier.testTag("channel_actions/$channelId"),
            listOf("刷新" to onRefresh, "重新获取全部" to onRefetch, "检查更新" to onCheck, "置顶 / 取消置顶" to onPin,
                "清理已读" to onPurge, "取消" to onCancel),
        )
    }
    (body as (Composer, Int) -> Unit).invoke(scope, 0)
    scope.endRestartGroup()?.updateScope(
        ParamLambda(quick, channelId, onRefresh, onRefetch, onCheck, onPin, onPurge, onCancel, changed, 1) as (Composer, Int) -> Unit,
    )
}

/** ParamLambda kind 0: the actions of [ActionRow] with a 设置 entry ([onSettings]). */
@Composable
fun ActionPanel(quick: Boolean, onRefresh: () -> Any?, onRefetch: () -> Any?, onCheck: () -> Any?, onPin: () -> Any?, onPurge: () -> Any?, onCancel: () -> Any?, onSettings: () -> Any?) {
    ChannelActionList(Modifier, listOf("刷新" to onRefresh, "重新获取全部" to onRefetch, "检查更新" to onCheck,
        "置顶 / 取消置顶" to onPin, "清理已读" to onPurge, "设置" to onSettings, "取消" to onCancel))
}

/** One button per (label, action) pair in a scrolling column. */
@Composable
internal fun ChannelActionList(modifier: Modifier, actions: List<Pair<String, () -> Any?>>) {
    LazyColumn(
        modifier = modifier.fillMaxSize().padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        items(actions.size) { index ->
            val (label, action) = actions[index]
            FilledTonalButton(onClick = { action() }, modifier = Modifier.fillMaxWidth()) { Text(label) }
        }
    }
}
