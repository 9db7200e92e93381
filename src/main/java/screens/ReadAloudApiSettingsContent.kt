package screens

import app.screens.ThemedPage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.favorite.Failure
import app.favorite.LoadResult
import app.reader.ReadAloudResultCard
import app.favorite.ReadAloudSettingsState
import app.favorite.ResultsErrorState
import app.favorite.SpeechViewModel
import app.favorite.Success2
import app.media2.WatchTokenHelper
import app.screens.ContinuationSwitchTask
import app.screens.ReadAloudApiSettingsLambda
import app.ui4.ActionButton
import com.pelratia.watchrss.ReadAloudApiSettingsActivity

/**
 * ReadAloudApiSettingsActivity's content: kind 0 is the read-aloud service page over the
 * SpeechViewModel's form: the provider (a tap steps to the next one, ContinuationSwitchTask 8), the
 * address, model, voice and API key, and the region / ids the provider uses, as typed and 保存
 * (SpeechViewModel.save), whether a key is saved, the voice test (ContinuationSwitchTask 9:
 * testing, then the first commit's card with the size of the synthesized sample or the error), and - when the screen was
 * opened for an article (item_id) - starting to read it (ReadAloudApiSettingsLambda 2, which
 * launches ActionCoroutine 8). Any other kind puts kind 0 under the themed container.
 */
class ReadAloudApiSettingsContent(
    private val activity: ReadAloudApiSettingsActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> ReadAloudApiSettingsPage(activity)
                else -> ThemedPage(1850914693, ReadAloudApiSettingsContent(activity, 0))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun ReadAloudApiSettingsPage(activity: ReadAloudApiSettingsActivity) {
    val viewModel = activity.settingsViewModel.value as SpeechViewModel
    val state by viewModel.settingsState.collectAsState()
    val form = state as ReadAloudSettingsState
    val nextProvider = remember(viewModel) {
        ContinuationSwitchTask(0, viewModel, SpeechViewModel::class.java, "nextProvider", "nextProvider()V", 0, 0, 8)
    } as () -> Any?
    val runTest = remember(viewModel) {
        ContinuationSwitchTask(0, viewModel, SpeechViewModel::class.java, "testVoice", "testVoice()V", 0, 0, 9)
    } as () -> Any?
    val startReading = remember(activity) { ReadAloudApiSettingsLambda(activity, 2) }
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = tokens.layout.safePadding.dp, vertical = tokens.layout.safeVerticalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.distance6.dp),
    ) {
        Text("朗读服务", style = MaterialTheme.typography.titleMedium)
        Text("服务商：" + form.provider.name, modifier = Modifier.clickable { nextProvider() })
        // The form's fields: each edit goes into the view model's form; 保存 stores it.
        ReadAloudField("地址", form.baseUrl, "read_aloud/base_url") { viewModel.edit(baseUrl = it) }
        ReadAloudField("模型", form.model, "read_aloud/model") { viewModel.edit(model = it) }
        ReadAloudField("音色", form.voice, "read_aloud/voice") { viewModel.edit(voice = it) }
        ReadAloudField("API Key", form.apiKeyInput, "read_aloud/api_key") { viewModel.edit(apiKeyInput = it) }
        // The ids the chosen provider's requests carry (ReadAloudClient).
        if (form.provider.usesRegion) ReadAloudField("区域", form.region, "read_aloud/region") { viewModel.edit(region = it) }
        if (form.provider.usesAppId) ReadAloudField("App ID", form.appId, "read_aloud/app_id") { viewModel.edit(appId = it) }
        if (form.provider.usesResourceId) ReadAloudField("资源 ID", form.resourceId, "read_aloud/resource_id") { viewModel.edit(resourceId = it) }
        ActionButton("保存") { viewModel.save() }
        Text(if (form.hasSavedApiKey) "已保存 API Key" else "未保存 API Key", style = MaterialTheme.typography.bodySmall)
        form.saveMessage?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        when (val status = form.testStatus) {
            is ResultsErrorState -> CircularProgressIndicator()
            // The first commit's result card bodies (app.reader.ReadAloudResultCard: 0 a success, 1 a failure) in its card.
            is Success2, is Failure -> {
                components.ToggleCard(status is Success2, androidx.compose.runtime.internal.rememberComposableLambda(
                    -1188421906, true, ReadAloudResultCard(status as LoadResult, if (status is Success2) 0 else 1)))
            }
            else -> Unit
        }
        if (form.testStatus !is ResultsErrorState) ActionButton("试听") { runTest() }
        if (activity.itemId > 0L) ActionButton("开始朗读") { startReading() }
    }
}

/** One field of the read-aloud form, tagged [tag]. */
@Composable
private fun ReadAloudField(label: String, value: String, tag: String, onChange: (String) -> Unit) {
    androidx.compose.material3.OutlinedTextField(
        value, onChange, Modifier.fillMaxWidth().testTag(tag),
        label = { Text(label) }, singleLine = true,
    )
}
