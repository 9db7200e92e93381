@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.favorite.ConnectivityFailure
import app.favorite.ConnectivitySuccess
import app.favorite.LlmConnectivityState
import app.favorite.SettingsErrorState

// UiHelpers members (same facade as UiHelpers.kt): the LLM connectivity test
// content and the settings rows' label cell.

/**
 * The content of the LLM connectivity page for [state]: provider, model and base URL, the
 * configuration message, the test status (running, the reply and its latency, or the error) and
 * the test and close actions. The test action is off while a test runs.
 */
@Composable
fun LlmConnectivityDialog(state: LlmConnectivityState, onTest: () -> Unit, onClose: () -> Unit) {
    val status = state.testStatus
    val running = status is SettingsErrorState
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("大模型连通性测试", style = MaterialTheme.typography.titleSmall)
        Text("服务商：" + state.provider, style = MaterialTheme.typography.bodySmall)
        Text("模型：" + state.model, style = MaterialTheme.typography.bodySmall)
        Text("Base URL：" + state.baseUrl, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (!state.configMessage.isNullOrEmpty()) {
            Text(state.configMessage, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
        }
        when (status) {
            is SettingsErrorState -> Text("测试中…", style = MaterialTheme.typography.bodySmall)
            is ConnectivitySuccess -> Text("连接成功（" + status.a + " ms）：" + status.b, style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis)
            is ConnectivityFailure -> Text("连接失败：" + status.a, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
            else -> {}
        }
        TextButton(onClick = onTest, enabled = !running) { Text("测试连接") }
        TextButton(onClick = onClose) { Text("关闭") }
    }
}

/**
 * A settings row: the [text] label taking [weight] of the row against the trailing [content] (a
 * switch or a value), centred vertically. Java passes the content ComposableLambda with a raw
 * (kotlin.jvm.functions.Function2) cast.
 */
@Composable
fun LabeledRow(text: String, weight: Float, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, modifier = Modifier.weight(weight), style = MaterialTheme.typography.bodyMedium)
        content()
    }
}

/**
 * The account part of a platform's settings page (Douyin, Bilibili): the original-content and
 * background-playback switches when the platform offers them, the delete-channel action (off
 * unless [deleteEnabled]) and, while logged in, log out.
 */
@Composable
fun SettingsAccountSection(
    onToggleOriginalContent: () -> Unit,
    onToggleContinueInBackground: () -> Unit,
    onDelete: () -> Unit,
    onLogout: () -> Unit,
    showOriginalContent: Boolean,
    showContinueInBackground: Boolean,
    loggedIn: Boolean,
    originalContent: Boolean,
    continueInBackground: Boolean,
    deleteEnabled: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (showOriginalContent) {
            IconTextItem("原文模式", onClick = onToggleOriginalContent) {
                androidx.compose.material3.Switch(checked = originalContent, onCheckedChange = { onToggleOriginalContent() })
            }
        }
        if (showContinueInBackground) {
            IconTextItem("后台继续播放", onClick = onToggleContinueInBackground) {
                androidx.compose.material3.Switch(checked = continueInBackground, onCheckedChange = { onToggleContinueInBackground() })
            }
        }
        TextButton(onClick = onDelete, enabled = deleteEnabled, modifier = Modifier.fillMaxWidth()) {
            Text("删除频道", color = if (deleteEnabled) MaterialTheme.colorScheme.error else Color.Unspecified)
        }
        if (loggedIn) {
            TextButton(onClick = onLogout, modifier = Modifier.fillMaxWidth()) { Text("退出登录") }
        }
    }
}
