package app.screens

import com.pelratia.watchrss.DouyinVideoActionsActivity
import app.sync3.ChannelType
import app.sync3.ExternalSavedItem

/**
 * isFilled picks the message, with true reporting removal and false reporting adding; the same
 * flag goes to toggleSavedItem.
 */
internal suspend fun favoriteToggle(activity: DouyinVideoActionsActivity, item: ExternalSavedItem, isFilled: Boolean) {
    val message = if (isFilled) "已取消收藏" else "已收藏"
    DouyinVideoActionsActivity.runVideoAction(activity, item, ChannelType.FAVORITE, isFilled, message)
}

internal suspend fun watchLaterToggle(activity: DouyinVideoActionsActivity, item: ExternalSavedItem, isFilled: Boolean) {
    val message = if (isFilled) "已从稍后再看移除" else "已加入稍后再看"
    DouyinVideoActionsActivity.runVideoAction(activity, item, ChannelType.WATCH_LATER, isFilled, message)
}
