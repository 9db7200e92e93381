@file:JvmName("LlmConnectivityPage")

package app.screens

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.favorite.LlmConnectivityState
import app.favorite.LlmDraft
import app.favorite.LlmProvider
import app.favorite.LlmSaveRequest
import app.favorite.LlmSettingsViewModel
import app.favorite.MappingLambda
import app.favorite.SettingsErrorState
import app.media2.WatchTokenHelper
import app.reader.ProviderSettingsContent
import app.ui4.ActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * LlmConnectivityActivity's page (LlmConnectivityContent 0): the first commit's body,
 * ProviderSettingsContent, in the watch page over the view model's state: the provider, model and
 * key status, 使用公益站点 (ContinuationSwitchTask 19), 开始测试 (ContinuationSwitchTask 18: marks the
 * state as testing and runs the request) and the result card; the service's fields are drawn in
 * its form slot by [LlmSettingsForm].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TestPanel(viewModel: LlmSettingsViewModel) {
    val state by (viewModel.state as StateFlow<LlmConnectivityState>).collectAsState()
    val onTest = remember(viewModel) {
        ContinuationSwitchTask(0, viewModel, LlmSettingsViewModel::class.java, "testConnection", "testConnection()V", 0, 0, 18)
    } as () -> Any?
    val onUsePublicSite = remember(viewModel) {
        ContinuationSwitchTask(0, viewModel, LlmSettingsViewModel::class.java, "usePublicWelfare", "usePublicWelfare()V", 0, 0, 19)
    } as () -> Any?
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    val scrollState = rememberScrollState()
    val form: @Composable () -> Unit = { LlmSettingsForm(viewModel, state) }
    app.ui.screen.WatchPage(Modifier, true) {
        (ProviderSettingsContent(
            scrollState, tokens.layout.safePadding, state, tokens.spacing.contentHorizontal, tokens.spacing.distance4,
            tokens.spacing.distance8, onUsePublicSite, state.testStatus is SettingsErrorState, onTest, tokens.spacing.distance20, form as Function2<*, *, *>,
        ) as (androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, Int) -> Unit).invoke(this, currentComposer, 0)
    }
}

/**
 * The LLM service's fields as the user types them (the stored values until edited): a tap on the
 * provider steps to the next one; 保存 builds the draft (MappingLambda 2) and the save request with
 * the stored values (MappingLambda 3) and writes it: the key into the key store (a blank key field
 * keeps the saved key), then the provider, model and base URL with the service on
 * (HintToastManager.setLlmSettings). A new provider with the model left as it was saves no model,
 * so that the new provider's default applies.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun LlmSettingsForm(viewModel: LlmSettingsViewModel, state: LlmConnectivityState) {
    // A field holds null until it is edited, and shows the stored value until then.
    var editedProvider by remember { mutableStateOf<String?>(null) }
    var editedBaseUrl by remember { mutableStateOf<String?>(null) }
    var editedModel by remember { mutableStateOf<String?>(null) }
    var apiKey by remember { mutableStateOf("") }
    val provider = editedProvider ?: state.provider
    val baseUrl = editedBaseUrl ?: state.baseUrl
    val model = editedModel ?: state.model
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ActionButton("服务商：" + provider.ifBlank { "未设置" }) {
            val providers = LlmProvider.values()
            val current = editedProvider ?: state.provider
            editedProvider = providers[(providers.indexOf(LlmProvider.lookup.fromId(current).takeIf { current.isNotBlank() }) + 1) % providers.size].id
        }
        OutlinedTextField(baseUrl, { editedBaseUrl = it }, Modifier.fillMaxWidth().testTag("llm/base_url"), label = { Text("Base URL") }, singleLine = true)
        OutlinedTextField(model, { editedModel = it }, Modifier.fillMaxWidth().testTag("llm/model"), label = { Text("模型") }, singleLine = true)
        OutlinedTextField(apiKey, { apiKey = it }, Modifier.fillMaxWidth().testTag("llm/api_key"), label = { Text("API Key") }, singleLine = true)
        ActionButton("保存") {
            viewModel.viewModelScope.launch {
                val draft = (MappingLambda(3, null, 2) as suspend (Any?, Any?) -> Any?)
                    .invoke(Triple((editedProvider ?: state.provider).trim(), (editedModel ?: state.model).trim(), (editedBaseUrl ?: state.baseUrl).trim()), Pair(apiKey.trim(), true)) as LlmDraft
                val request = (MappingLambda(3, null, 3) as suspend (Any?, Any?) -> Any?)
                    .invoke(Triple(state.provider, state.model, state.baseUrl), draft) as LlmSaveRequest
                val newModel = if (request.provider != request.storedProvider.id && request.model == request.storedModel) "" else request.model
                if (request.apiKey.isNotEmpty()) {
                    withContext(Dispatchers.IO) {
                        (viewModel.llmApiKeyStore.prefs.value as SharedPreferences).edit().putString("llm_api_key", request.apiKey).commit()
                    }
                    apiKey = ""
                }
                viewModel.settingsRepository.setLlmSettings(request.provider, newModel, request.baseUrl, request.enabled)
                // A new key alone changes no setting, so the screen is told of it here.
                val hasApiKey = withContext(Dispatchers.IO) { viewModel.llmApiKeyStore.canUseLlmSummary() }
                (viewModel.state as kotlinx.coroutines.flow.MutableStateFlow<LlmConnectivityState>).update {
                    LlmConnectivityState.`copy$default`(it, null, null, null, false, hasApiKey, null, null, 111)
                }
            }
        }
        Text("Key 留空则保留已保存的 Key", style = MaterialTheme.typography.bodySmall)
    }
}
