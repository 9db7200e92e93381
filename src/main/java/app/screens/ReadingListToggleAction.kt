/*
 * Saves or deletes a video in a channel list, with the toast wording chosen by the channel type
 * and by whether the video was removed. FAVORITE gets its own pair of messages, and every other
 * type gets the watch-later pair.
 */
package app.screens

import app.sync3.ChannelType
import com.pelratia.watchrss.DouyinEntryActivity
import douyin.playback.VideoItem

suspend fun ReadingListToggleAction(
    activity: DouyinEntryActivity,
    video: VideoItem,
    removed: Boolean,
    channelType: ChannelType,
) {
    val toast = when (channelType) {
        ChannelType.FAVORITE -> if (removed) "已取消收藏" else "已收藏"
        else -> if (removed) "已从稍后再看移除" else "已加入稍后再看"
    }
    DouyinEntryActivity.saveVideoItem(
        activity = activity,
        item = video,
        type = channelType,
        delete = removed,
        tip = toast,
    )
}
