@file:JvmName("WatchRssScreens")
@file:JvmMultifileClass

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.ui2.ChannelActionList

/**
 * ParamLambda kind 2, which nothing in the tree builds: the six channel actions of
 * ComposeUiKt.ActionRow under [modifier]; [quick] is not read there either.
 */
@Composable
fun QuickEntrySection(quick: Boolean, modifier: Modifier, onRefresh: () -> Any?, onRefetch: () -> Any?, onCheck: () -> Any?, onPin: () -> Any?, onPurge: () -> Any?, onCancel: () -> Any?) {
    ChannelActionList(modifier, listOf("刷新" to onRefresh, "重新获取全部" to onRefetch, "检查更新" to onCheck,
        "置顶 / 取消置顶" to onPin, "清理已读" to onPurge, "取消" to onCancel))
}
