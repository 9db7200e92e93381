package app.screens

import android.content.Intent
import com.pelratia.watchrss.ChannelDetailActivity
import com.pelratia.watchrss.ChannelSettingsActivity
import com.pelratia.watchrss.RssSearchActivity

/**
 * The channel page's 设置 (kind 0) and 搜索 (kind 1) buttons (ChannelDetailContentLambda; the first
 * commit's merged lambda over the channel id and the activity, whose body it does not hold): each
 * opens its screen on the channel, the two that read the "channelId" extra and that nothing else
 * starts (ChannelSettingsActivity and the in-channel search, RssSearchActivity).
 */
class ChannelDetailAction(
    private val channelId: Long,
    private val activity: ChannelDetailActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // A tap while the page is being swiped away opens nothing.
        if (!SwipeBackActivity.allowNavigation(activity)) return
        val screen = if (kind == 0) ChannelSettingsActivity::class.java else RssSearchActivity::class.java
        activity.startActivity(Intent(activity, screen).putExtra("channelId", channelId))
    }
}
