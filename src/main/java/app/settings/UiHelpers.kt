@file:JvmName("UiHelpers")

package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.favorite.DelayedSettingAction
import app.favorite.SettingsViewModel
import app.screens.ContinuationSwitchTask
import app.sync.AdaptedFunction
import app.sync3.FeedRepository
import app.tasks.BackgroundTaskLambda
import douyin.playback.PlaybackObserver
import uihelpers.UiHelpersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * SettingsActivity's page (SettingsScreen kind 0): uihelpers.UiHelpersKt.SettingsRoute over the settings
 * view model. Its thirteen flows are the view model's, in declaration order (cache limit, cache
 * usage, reading theme, system share, font size, volume control, volume guard, start-volume limit,
 * image prefetch, LLM feature, auto summary, token usage, prompt preset); the switches are the
 * view model's toggle references (ContinuationSwitchTask 21-27, each the SettingToggleAction code
 * of its flow), the choices write through AdaptedFunction 12 (cache limit), DelayedSettingAction 1
 * (font size), BackgroundTaskLambda 22 (start-volume limit) and AdaptedFunction 13 (prefetch); the
 * eight navigation entries are SettingsLambda 4-11, and 高级 opens AdvancedSettingsActivity (SettingsLambda 12).
 * [observer] and [repository] are the activity's lazies the route does not read.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun settingsScreen(
    viewModel: SettingsViewModel,
    observer: PlaybackObserver?,
    repository: FeedRepository?,
    onOpenOobe: () -> Unit,
    onOpenPerfLargeList: () -> Unit,
    onOpenPerfLargeArticle: () -> Unit,
    onOpenDouyinCookieInput: () -> Unit,
    onOpenLlmConnectivity: () -> Unit,
    onOpenLlmPromptPreset: () -> Unit,
    onOpenReadAloudSettings: () -> Unit,
    onBeianClick: () -> Unit,
) {
    fun toggle(name: String, case: Int) =
        ContinuationSwitchTask(0, viewModel, SettingsViewModel::class.java, name, "$name()V", 0, 0, case) as () -> Any?
    val toggles = remember(viewModel) {
        listOf(
            toggle("toggleReadingTheme", 21),
            toggle("toggleShareMode", 27),
            toggle("toggleMediaVolumeControl", 22),
            toggle("toggleMediaVolumeGuard", 25),
            toggle("toggleLlmFeatureEnabled", 26),
            toggle("toggleLlmAutoSummarize", 23),
            toggle("toggleLlmShowTokenUsage", 24),
        )
    }
    val onSelectCacheLimit = remember(viewModel) {
        AdaptedFunction(1, viewModel, SettingsViewModel::class.java, "setCacheLimit", "setCacheLimit(J)V", 0, 0, 12)
    }
    val onSelectPrefetch = remember(viewModel) {
        AdaptedFunction(1, viewModel, SettingsViewModel::class.java, "setRssInlineImagePrefetchMode", "setRssInlineImagePrefetchMode(Lapp/hints/PreferenceOption;)V", 0, 0, 13)
    }
    val onSelectFontSize: (Any?) -> Unit = remember(viewModel) {
        { size -> viewModel.viewModelScope.launch(block = DelayedSettingAction(viewModel, (size as Number).toInt(), null, 1) as suspend CoroutineScope.() -> Unit) }
    }
    val onSelectVolumeLimit: (Any?) -> Unit = remember(viewModel) {
        { limit -> viewModel.viewModelScope.launch(block = BackgroundTaskLambda(viewModel, limit, null, 22) as suspend CoroutineScope.() -> Unit) }
    }
    val activity = androidx.compose.ui.platform.LocalContext.current as com.pelratia.watchrss.SettingsActivity
    val onOpenAdvancedSettings = remember(activity) { app.screens.SettingsLambda(activity, 12) }
    UiHelpersKt.SettingsRoute(
        viewModel.speedFlow, viewModel.rssItemsFlow, viewModel.autoPlayFlow,
        viewModel.keepScreenOnFlow, viewModel.backgroundPlayFlow, viewModel.showSubtitlesFlow,
        viewModel.fullscreenFlow, viewModel.sourceFlow, viewModel.qualityFlow,
        viewModel.loopFlow, viewModel.shuffleFlow, viewModel.volumeFlow, viewModel.selectedPreset,
        onSelectCacheLimit, toggles[0], toggles[1],
        onSelectFontSize, toggles[2], toggles[3],
        onSelectVolumeLimit, onSelectPrefetch,
        toggles[4], toggles[5], toggles[6],
        onOpenOobe, onOpenPerfLargeList, onOpenPerfLargeArticle,
        onOpenDouyinCookieInput, onOpenLlmConnectivity, onOpenLlmPromptPreset,
        onOpenReadAloudSettings, onBeianClick, onOpenAdvancedSettings, currentComposer,
        0, 0, 0,
    )
}
