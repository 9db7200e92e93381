package app.screens

import android.widget.Toast
import app.rss.image.ToastUtils
import app.sync3.ChannelType
import app.sync3.ExternalSavedItem
import com.pelratia.watchrss.BiliVideoActionsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The favourite (kind 0) and watch-later (kind 1) entries of the Bilibili video actions sheet,
 * launched by BiliVideoActionsTask 0/1 as BiliVideoActionJob(activity, aid, bvid, cid, title, item,
 * null, kind): the video's saved item goes into that list of the built-in Bilibili channel, as the
 * Douyin sheet does it (DouyinVideoActionsActivity.runVideoAction); the sheet closes on success
 * and stays open with the error otherwise.
 */
class BiliVideoActionJob(
    private val activity: BiliVideoActionsActivity,
    private val aid: Long?,
    private val bvid: String?,
    private val cid: Long?,
    private val title: String?,
    private val item: ExternalSavedItem?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val savedItem = item ?: return
        val type = if (kind == 0) ChannelType.FAVORITE else ChannelType.WATCH_LATER
        val message = if (kind == 0) "已收藏" else "已加入稍后再看"
        activity.container.getReadingProgressManager().fetchItems(savedItem, type, true)
            .onSuccess {
                ToastUtils.show(activity, message, Toast.LENGTH_SHORT)
                activity.finish()
            }
            .onFailure { throwable ->
                ToastUtils.show(activity, throwable.message ?: "操作失败", Toast.LENGTH_SHORT)
            }
    }
}
