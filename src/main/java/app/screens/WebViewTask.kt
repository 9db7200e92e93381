/*
 * Kind 0 returns the container's sync manager; any other kind returns a new Compose mutable state
 * seeded from activity.scaleMode with structural equality, so writing an equal value does not
 * notify readers.
 */
package app.screens

import com.pelratia.watchrss.WatchRssApplication
import com.pelratia.watchrss.WebViewActivity

public class WebViewTask(public val activity: WebViewActivity, public val kind: Int) : () -> Any {
    public override fun invoke(): Any {
        when (kind) {
            0 -> return (activity.application as WatchRssApplication).container.getSyncManager()
            else -> return androidx.compose.runtime.mutableStateOf(activity.scaleMode, androidx.compose.runtime.structuralEqualityPolicy())
        }
    }
}
