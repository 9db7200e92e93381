package com.pelratia.watchrss

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.favorite.GeneratingStatus
import app.favorite.LlmSummaryViewModel
import app.favorite.WaitingStatus
import app.hints.HintToastManager
import app.reader.SummaryStatePanel

/**
 * The LLM summary screen of LlmSummaryActivity: the scrolling summary panel (SummaryStatePanel)
 * of the view model's state. The header spinner shows while the request waits or text streams in;
 * the error body's retry chip loads again and its check chip opens the connectivity test. The
 * settings manager is the activity's container.syncManager: its 显示 Token 用量 switch (limitFlow)
 * shows the finished summary's token usage.
 */
@Composable
fun LlmSummaryScreen(
    viewModel: LlmSummaryViewModel,
    syncManager: HintToastManager,
    onBack: () -> Unit,
) {
    val summary by viewModel.state.collectAsState()
    val showTokenUsage by syncManager.limitFlow.collectAsState(false)
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    BackHandler(onBack = onBack)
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
            { viewModel.refresh() },
            32f,
            { context.startActivity(Intent(context, LlmConnectivityActivity::class.java)) },
            busy,
        ).invoke(this, currentComposer, 0)
    }
}
