/*
 * Toggles a video's favorite or watch-later state from the video-actions screen. Each helper
 * passes runVideoAction the matching channel type, the current filled state and a message chosen
 * from that state.
 */
package app.screens

import com.pelratia.watchrss.DouyinVideoActionsActivity
import app.sync3.ChannelType
import app.sync3.ExternalSavedItem

/**
 * A true isFilled means the item is already a favorite, so the message reports removal; false
 * reports adding.
 */
internal suspend fun favoriteToggle(activity: DouyinVideoActionsActivity, item: ExternalSavedItem, isFilled: Boolean) {
    val message = if (isFilled) "已取消收藏" else "已收藏"
    DouyinVideoActionsActivity.runVideoAction(activity, item, ChannelType.FAVORITE, isFilled, message)
}

/**
 * The same flag logic as the favorite toggle, but aimed at the watch-later channel.
 */
internal suspend fun watchLaterToggle(activity: DouyinVideoActionsActivity, item: ExternalSavedItem, isFilled: Boolean) {
    val message = if (isFilled) "已从稍后再看移除" else "已加入稍后再看"
    DouyinVideoActionsActivity.runVideoAction(activity, item, ChannelType.WATCH_LATER, isFilled, message)
}

/**
 * The suspend block BiliShareAction launches in the activity's scope as
 * FavoriteToggleCoroutine(activity, item, isFilled, null, kind): kind 0 toggles the favorite,
 * kind 1 the watch-later entry.
 */
class FavoriteToggleCoroutine(
    private val activity: DouyinVideoActionsActivity,
    private val item: ExternalSavedItem,
    private val isFilled: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Kind 0 picks favorites, and every other kind, not only 1, falls through to watch-later.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> favoriteToggle(activity, item, isFilled)
            else -> watchLaterToggle(activity, item, isFilled)
        }
    }
}
