package app.screens

import app.sync3.ChannelType
import app.sync3.ExternalSavedItem
import app.sync3.FeedRepository
import com.pelratia.watchrss.BiliVideoActionsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The favourite (kind 0) and watch-later (kind 1) entries of the Bilibili video actions sheet,
 * launched by BiliVideoActionsTask 0/1 as BiliVideoActionJob(activity, aid, bvid, cid, title, item,
 * null, kind): the activity's runVideoAction does the work, with that list.
 */
class BiliVideoActionJob(
    private val activity: BiliVideoActionsActivity,
    private val aid: Long?,
    private val bvid: String?,
    private val cid: Long?,
    private val title: String?,
    private val item: ExternalSavedItem?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val savedItem = item ?: return
        val type = if (kind == 0) ChannelType.FAVORITE else ChannelType.WATCH_LATER
        activity.runVideoAction(aid, bvid, cid, title, savedItem, type)
    }
}

/** Puts [item] into the saved list [type]: null when it went in, else what went wrong. */
suspend fun saveVideoItem(repository: FeedRepository, item: ExternalSavedItem, type: ChannelType): String? =
    repository.fetchItems(item, type, true).exceptionOrNull()?.let { it.message ?: "操作失败" }
