@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.favorite.GeneratingStatus
import app.favorite.LlmSummaryViewModel
import app.favorite.WaitingStatus
import app.player.ContentBinder
import app.reader.SummaryStatePanel
import app.screens.ContinuationSwitchTask
import com.pelratia.watchrss.LlmConnectivityActivity

// ComposeUiKt members written for the first commit's calls that the bili helper joined.

/**
 * The LLM summary's panel (LlmSummaryScreen's body; restart lambda: app.player.ContentBinder kind
 * 1): the scrolling SummaryStatePanel of [viewModel]'s state, the token usage when
 * [showTokenUsage]. On an error its 重试 runs the view model's retry (ContinuationSwitchTask 20:
 * the error goes back to idle and the summary is asked for again) and 检测一下 opens the
 * connectivity test; back runs [onBack].
 */
fun retryPanel(viewModel: LlmSummaryViewModel, showTokenUsage: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
    val scope = composer.startRestartGroup(-1472049177)
    val body: @Composable () -> Unit = { SummaryPanel(viewModel, showTokenUsage, onBack) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(scope, 0)
    @Suppress("UNCHECKED_CAST")
    scope.endRestartGroup()?.updateScope(ContentBinder(viewModel, showTokenUsage, onBack, changed, 1) as (Composer, Int) -> Unit)
}

@Composable
private fun SummaryPanel(viewModel: LlmSummaryViewModel, showTokenUsage: Boolean, onBack: () -> Unit) {
    val summary by viewModel.state.collectAsState()
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    BackHandler(onBack = onBack)
    @Suppress("UNCHECKED_CAST")
    val retry = remember(viewModel) {
        ContinuationSwitchTask(0, viewModel, LlmSummaryViewModel::class.java, "retry", "retry()V", 0, 0, 20) as () -> Unit
    }
    val busy = summary.status == WaitingStatus || summary.status == GeneratingStatus
    Box(Modifier.fillMaxSize()) {
        SummaryStatePanel(
            scrollState,
            14f,
            summary,
            12f,
            8f,
            4f,
            showTokenUsage,
            retry,
            32f,
            { context.startActivity(Intent(context, LlmConnectivityActivity::class.java)) },
            busy,
        ).invoke(this, currentComposer, 0)
    }
}
