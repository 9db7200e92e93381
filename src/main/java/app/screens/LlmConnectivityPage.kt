@file:JvmName("LlmConnectivityPage")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.favorite.ConnectivityFailure
import app.favorite.ConnectivitySuccess
import app.favorite.LlmConnectivityState
import app.favorite.LlmSettingsViewModel
import app.favorite.SettingsErrorState
import app.media2.WatchTokenHelper
import app.ui4.ActionButton
import kotlinx.coroutines.flow.StateFlow

/**
 * LlmConnectivityActivity's page: the LLM settings the test uses (provider, model, address, key
 * presence, the configuration message), the test button (ContinuationSwitchTask 18 on the view
 * model: it marks the state as testing and runs the request) and the result: a spinner while
 * testing, then the first commit's result card: the latency and reply on success, the error on
 * failure.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TestPanel(viewModel: LlmSettingsViewModel) {
    val state by (viewModel.state as StateFlow<LlmConnectivityState>).collectAsState()
    val onTest = remember(viewModel) {
        ContinuationSwitchTask(0, viewModel, LlmSettingsViewModel::class.java, "testConnection", "testConnection()V", 0, 0, 18)
    } as () -> Any?
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = tokens.layout.safePadding.dp, vertical = tokens.layout.safeVerticalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.distance6.dp),
    ) {
        Text("大模型连接测试", style = MaterialTheme.typography.titleMedium)
        Text("服务：" + state.provider.ifBlank { "未设置" }, style = MaterialTheme.typography.bodySmall)
        Text("模型：" + state.model.ifBlank { "未设置" }, style = MaterialTheme.typography.bodySmall)
        if (state.baseUrl.isNotBlank()) Text("地址：" + state.baseUrl, style = MaterialTheme.typography.bodySmall)
        Text(if (state.hasApiKey) "已保存 API Key" else "未保存 API Key", style = MaterialTheme.typography.bodySmall)
        if (state.configMessage.isNotBlank()) Text(state.configMessage, style = MaterialTheme.typography.bodySmall)
        val status = state.testStatus
        if (status is SettingsErrorState) {
            CircularProgressIndicator()
        } else {
            ActionButton("测试连接") { onTest() }
        }
        // The first commit's result card bodies (app.reader.ConnectionResultCard: 0 a success, 1 a failure).
        if (status is ConnectivitySuccess || status is ConnectivityFailure) {
            app.ui.screen.ResultCard(app.reader.ConnectionResultCard(tokens.spacing.distance4, status as app.favorite.ConnectivityStatus, if (status is ConnectivitySuccess) 0 else 1)
                as Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit>)
        }
    }
}
