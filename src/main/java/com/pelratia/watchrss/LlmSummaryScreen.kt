package com.pelratia.watchrss

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.favorite.LlmSummaryViewModel
import app.feed.ui2.retryPanel
import app.hints.HintToastManager

/**
 * The LLM summary screen of LlmSummaryActivity: ComposeUiKt.retryPanel, the scrolling summary
 * panel (SummaryStatePanel) of the view model's state. The header spinner shows while the request
 * waits or text streams in; the error body's retry chip runs the view model's retry and its check
 * chip opens the connectivity test. The settings manager is the activity's container.syncManager:
 * its 显示 Token 用量 switch (limitFlow) shows the finished summary's token usage.
 */
@Composable
fun LlmSummaryScreen(
    viewModel: LlmSummaryViewModel,
    syncManager: HintToastManager,
    onBack: () -> Unit,
) {
    val showTokenUsage by syncManager.limitFlow.collectAsState(false)
    retryPanel(viewModel, showTokenUsage, onBack, currentComposer, 0)
}
