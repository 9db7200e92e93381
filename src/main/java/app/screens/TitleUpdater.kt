/*
 * Collects flow values for one of two owners, using the kind set by the constructor. For the OOBE
 * owner, an OobeFinished value finishes the activity, first starting the home feed in a fresh task
 * when flag is set. For the summary owner, each item and channel pair refreshes the view model's
 * title and plain-text content. It then moves the status between idle, waiting and started.
 */
package app.screens

import android.content.Intent
import com.pelratia.watchrss.HomeFeedListActivity
import com.pelratia.watchrss.OobeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.sync3.RssChannel
import app.sync3.RssItem
import reader.articleBody
import reader.isOriginalMode
import text.plainTextOf
import viewmodel.OobeFinished
import app.favorite.IdleStatus
import app.favorite.LlmSummaryViewModel
import app.favorite.WaitingStatus
import app.favorite.copy

/**
 * Kind 0 collects OOBE results for an activity. Kind 1 collects item and settings pairs for
 * the article's AI summary (LlmSummaryViewModel).
 */
class TitleUpdater private constructor(private val kind: Int, private val owner: Any, private val flag: Boolean) : FlowCollector<Any?> {

    constructor(viewModel: LlmSummaryViewModel, flag: Boolean) : this(1, viewModel, flag)

    constructor(flag: Boolean, activity: OobeActivity) : this(0, activity, flag)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val activity = owner as OobeActivity
                if (value == OobeFinished) {
                    // NEW_TASK with CLEAR_TASK clears the existing task, so the home feed becomes
                    // its root.
                    if (flag) activity.startActivity(HomeFeedListActivity.createIntent(activity, false).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) })
                    activity.finish()
                }
            }
            else -> @Suppress("UNCHECKED_CAST") resolveTitle(value as Pair<RssItem?, RssChannel?>)
        }
    }

    // Not private: its decompiled frame app.favorite.MediaSourceContinuation re-enters it from Java.
    suspend fun resolveTitle(pair: Pair<RssItem?, RssChannel?>) {
        val item = pair.first
        val source = pair.second
        val profile = owner as LlmSummaryViewModel
        val titleState = profile.uiState
        // A null item leaves title, content and status untouched.
        val article = item ?: return
        profile.title = article.title ?: ""
        // Original content is requested when the channel opts into it or when the item is not in
        // original mode.
        val body = articleBody(article, source != null && source.useOriginalContent || !isOriginalMode(article)).orEmpty()
        // An original-mode item whose channel uses original content but whose body is still blank
        // has nothing to summarize yet. Content is cleared, and the status moves to Waiting only
        // from Idle or Waiting.
        if (isOriginalMode(article) && source != null && source.useOriginalContent && body.isBlank()) {
            profile.content = ""
            val status = titleState.value.status
            if (status != IdleStatus && status != WaitingStatus) return
            titleState.update { it.copy(status = WaitingStatus, message = "") }
            return
        }
        profile.content = if (body.isBlank()) "" else withContext(Dispatchers.Default) { plainTextOf(body) }
        val status = profile.uiState.value.status
        // With flag set, an idle or waiting summary starts at once; otherwise a Waiting status is
        // reset to Idle with an empty message.
        if (flag && (status == IdleStatus || status == WaitingStatus)) {
            profile.start()
            return
        }
        if (profile.uiState.value.status == WaitingStatus) {
            profile.uiState.update { it.copy(status = IdleStatus, message = "") }
        }
    }
}
