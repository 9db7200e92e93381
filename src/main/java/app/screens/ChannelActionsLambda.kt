/*
 * Code 0 builds an AccountStore over the application container. Codes 1 to 3 may start a job on
 * the channel holder's viewModelScope and then finish the screen, and any other code only
 * finishes.
 */
package app.screens

import androidx.lifecycle.viewModelScope
import app.favorite.AccountStore
import app.favorite.ChannelActionJob
import app.tasks.BackgroundTaskLambda
import com.pelratia.watchrss.ChannelActionsActivity
import com.pelratia.watchrss.WatchRssApplication
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
class ChannelActionsLambda(
    val activity: ChannelActionsActivity,
    val REQUEST_CODE: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (REQUEST_CODE) {
            0x0 -> {
                return AccountStore((activity.application as WatchRssApplication).container)
            }

            0x1 -> {
                val ch = activity.channelHolder
                // With channelId 0 or below no job starts, but the screen still finishes; code 3
                // applies the same guard with ChannelActionJob code 2.
                if (ch.channelId > 0) ch.viewModelScope.launch(block = ChannelActionJob(ch, null, 3))
                activity.finish()
                return Unit
            }

            0x2 -> {
                val ch = activity.channelHolder
                val channel = ch.channel.value
                // Code 2 checks the channel value rather than channelId and hands that channel to
                // BackgroundTaskLambda; a null channel skips the launch.
                if (channel != null) ch.viewModelScope.launch(block = BackgroundTaskLambda(ch, channel, null, 13))
                activity.finish()
                return Unit
            }

            0x3 -> {
                val ch = activity.channelHolder
                if (ch.channelId > 0) ch.viewModelScope.launch(block = ChannelActionJob(ch, null, 2))
                activity.finish()
                return Unit
            }

            else -> {
                activity.finish()
                return Unit
            }
        }
    }
}
