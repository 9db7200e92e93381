/*
 * Shows an LLM summary of one feed item on a black full-screen Compose screen, but first asks the
 * container's preview cache whether summaries can be used. If they can't, it passes the item id on
 * to LlmConnectivityActivity and closes. Otherwise it reuses whatever the LlmSummaryViewModel
 * already holds: it loads a different item, leaves a pending request alone, or refreshes an idle
 * one. Only then does it compose LlmSummaryScreen.
 */
package com.pelratia.watchrss

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.favorite.AppViewModelFactory
import app.favorite.IdleStatus
import app.favorite.LlmSummaryViewModel
import app.favorite.WaitingStatus
import app.screens.SwipeBackActivity

class LlmSummaryActivity : SwipeBackActivity() {
    private val viewModel by viewModels<LlmSummaryViewModel> {
        val container = (application as WatchRssApplication).container
        AppViewModelFactory(
            container
        )
    }
    /**
     * Keeps -1 when the launching intent has no "item_id" extra, and any value that isn't positive
     * skips the load logic below.
     */
    private var itemId: Long = -1L

    /** The item this screen summarises (the "item_id" extra); the connectivity check is opened with it. */
    val summaryItemId: Long get() = itemId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBars()

        val container = (application as WatchRssApplication).container
        itemId = intent.getLongExtra("item_id", -1L)
        // The view model is created lazily and isn't touched on this path, so leaving here never
        // builds it through the factory.
        if (!container.getPreviewCache().canUseLlmSummary()) {
            startActivity(
                Intent(this, LlmConnectivityActivity::class.java).putExtra(
                    "llm_summary_item_id",
                    itemId
                )
            )
            finish()
            // Returning keeps setContent from running on an activity that is already finishing.
            return
        }
        val requestedItemId = itemId
        if (requestedItemId > 0L) {
            val currentItemId = viewModel.state.value.itemId
            // The view model can outlive this activity, for example across a configuration change,
            // so its state may already hold an item. If the state holds item 5 and the extra asks
            // for 7, item 7 is loaded with loadFromCache set to true.
            if (currentItemId != requestedItemId) {
                viewModel.load(requestedItemId, loadFromCache = true)
            } else if (viewModel.state.value.status == WaitingStatus) {
                // Still waiting for the current request.
            } else if (
                viewModel.state.value.status == IdleStatus
            ) {
                // Same item and idle, so it is fetched again. Any status other than waiting or
                // idle is left as it is.
                viewModel.refresh()
            }
        }
        val syncManager = container.getSyncManager()

        setContent {
            WatchRssTheme {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black),
                    contentAlignment = Alignment.Center
                ) {
                    LlmSummaryScreen(
                        viewModel = viewModel,
                        syncManager = syncManager,
                        onBack = { finish() }
                    )
                }
            }
        }
    }
}
