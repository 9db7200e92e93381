package app.screens

import app.sync3.ChannelType
import com.pelratia.watchrss.DouyinEntryActivity
import douyin.playback.VideoItem
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine DouyinEntryItemHandler launches for a row's list action (the row's save slot is
 * mode 0, its last slot mode 1): the video goes into the favourites (0) or the watch-later list
 * (1), or out of it when [active] (the list already holds it), with ReadingListToggleAction's toast.
 */
class Article(
    private val activity: DouyinEntryActivity,
    private val item: VideoItem,
    private val active: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReadingListToggleAction(activity, item, active, if (mode == 0) ChannelType.FAVORITE else ChannelType.WATCH_LATER)
    }
}
