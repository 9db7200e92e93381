/*
 * Marks one channel's items read through the feed repository and then shows a toast; the
 * coroutine's invoke only forwards its activity, channel id and context to markChannelRead.
 */
package app.screens

import android.content.Context
import app.rss.image.ToastUtils
import app.sync3.FeedRepository
import com.pelratia.watchrss.DouyinChannelInfoActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The Douyin channel page's 标记已读 (ChannelActionLambda 2 launches it with the channel's id):
 * markChannelRead in the page's scope.
 */
class ChannelSyncCoroutine(
    private val activity: DouyinChannelInfoActivity,
    private val channelId: Long,
    private val context: Context,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        markChannelRead(activity, channelId, context)
    }
}

/**
 * The activity's repository delegate must hold a FeedRepository or the cast throws, and the toast
 * is reached only after markRead returns without throwing.
 */
internal suspend fun markChannelRead(activity: DouyinChannelInfoActivity, channelId: Long, context: Context) {
    val repository = activity.repositoryDelegate.value as FeedRepository
    repository.markRead(channelId)
    ToastUtils.show(context, "\u5df2\u6807\u8bb0\u4e3a\u5df2\u8bfb", 0)
}
