package app.screens

import app.favorite.AccountStore
import com.pelratia.watchrss.ChannelDetailActivity
import com.pelratia.watchrss.WatchRssApplication

/**
 * kind 0 yields the container's sync manager; every other kind builds the channel detail's view
 * model factory over the application container.
 */
public class ChannelDetailTask(public val activity: ChannelDetailActivity, public val kind: Int) : () -> Any {
    public override fun invoke(): Any {
        when (kind) {
            0 -> return (activity.application as WatchRssApplication).container.getSyncManager()
            else -> return ChannelDetailViewModel.Factory((activity.application as WatchRssApplication).container)
        }
    }
}
