/*
 * Shows the action screen for one video whose fields arrive as intent extras. It finishes at once
 * when both the id and the play URL are blank. runVideoAction passes the item to the feed
 * repository, shows a toast and closes on success, or shows the error and stays open on failure.
 */
package com.pelratia.watchrss

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import app.inject.provider.AppContainer
import app.screens.DouyinVideoActionsProvider
import app.screens.DouyinVideoActionsScreen
import app.screens.SwipeBackActivity
import app.sync3.ChannelType
import app.sync3.ExternalSavedItem
import app.sync3.FeedRepository
import app.rss.image.ToastUtils

class DouyinVideoActionsActivity : SwipeBackActivity() {
    companion object {
        @JvmStatic
        suspend fun runVideoAction(activity: DouyinVideoActionsActivity, item: ExternalSavedItem, type: ChannelType, isExclusive: Boolean, successMessage: String) {
            // isExclusive is negated before the call, so true passes false.
            activity.playerController.fetchItems(item, type, !isExclusive)
                .onSuccess {
                    ToastUtils.show(activity, successMessage, Toast.LENGTH_SHORT)
                    // Finishing only on success keeps the screen open after a failure so the
                    // action can be tried again.
                    activity.finish()
                }
                .onFailure { throwable ->
                    ToastUtils.show(activity, throwable.message ?: "操作失败", Toast.LENGTH_SHORT)
                }
        }
    }

    // DouyinVideoActionsProvider kinds 0 to 2; kinds 1 and 2 read container.
    val container: AppContainer by lazy { DouyinVideoActionsProvider(this, 0)() as AppContainer }
    private val playerController: FeedRepository by lazy { DouyinVideoActionsProvider(this, 1)() as FeedRepository }
    private val actionController by lazy { DouyinVideoActionsProvider(this, 2)() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBars()
        // Missing string extras become "", and a missing likeCount becomes 0.
        val awemeId = intent.getStringExtra("awemeId").orEmpty()
        val title = intent.getStringExtra("title").orEmpty()
        val author = intent.getStringExtra("author").orEmpty()
        val playUrl = intent.getStringExtra("playUrl").orEmpty()
        val coverUrl = intent.getStringExtra("coverUrl").orEmpty()
        val likeCount = intent.getLongExtra("likeCount", 0L)
        // The screen still opens if only one of the two is present, for example a blank awemeId
        // with a playUrl.
        if (awemeId.isBlank() && playUrl.isBlank()) {
            finish()
            return
        }
        setContent { DouyinVideoActionsScreen(this, awemeId, title, author, playUrl, coverUrl, likeCount) }
    }
}
