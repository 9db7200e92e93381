/*
 * Action for the read-aloud playback screen chosen by kind: 0 returns the widget tabs controller
 * from the application container, and any other kind stops the controller held in playbackTask,
 * then finishes the activity.
 */
package app.screens

import com.pelratia.watchrss.ReadAloudPlaybackActivity
import com.pelratia.watchrss.WatchRssApplication
import readaloud.ReadAloudController

public class ReadAloudPlaybackTask(public val activity: ReadAloudPlaybackActivity, public val kind: Int) : () -> Any {
    public override fun invoke(): Any {
        when (kind) {
            0 -> return (activity.application as WatchRssApplication).container.getWidgetTabsController()
            else -> {
                (activity.playbackTask.value as ReadAloudController).stop()
                activity.finish()
                return Unit
            }
        }
    }
}
