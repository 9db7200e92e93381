/*
 * Provides values and the open-source action for the RSS player screen, chosen by kind. Kind 0
 * returns the application container, and kind 1 returns an AccountStore over the container held in
 * playerTask. Any other kind opens the player's normalized source URL. Links starting with http go
 * to WebViewActivity, absolute paths are shared through the app's FileProvider, and anything else
 * is parsed as a URI and sent to an external viewer.
 */
package app.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.favorite.AccountStore
import app.favorite.SessionViewModel
import app.inject.provider.AppContainer
import com.pelratia.watchrss.RssPlayerActivity
import com.pelratia.watchrss.WatchRssApplication
import java.io.File

public class RssPlayerTask(public val activity: RssPlayerActivity, public val kind: Int) : () -> Any {
    public override fun invoke(): Any {
        when (kind) {
            0 -> return (activity.application as WatchRssApplication).container
            1 -> return AccountStore(((activity.playerTask.value as AppContainer)))
            else -> {
            val rawUrl = SessionViewModel.normalizeUrl(activity.getPlayerViewModel().sourceUrl)
            if (rawUrl != null) {
                if (rawUrl.startsWith("http", true)) {
                    activity.startActivity(Intent(activity, com.pelratia.watchrss.WebViewActivity::class.java).putExtra("url", rawUrl))
                } else {
                val trimmedUrl = rawUrl.trim()
                if (trimmedUrl.length != 0) {
                    val uri = if (trimmedUrl.startsWith("/", false)) {
                        // The file provider maps the path under its configured roots to a
                        // content URI; a path outside every root throws IllegalArgumentException.
                        try {
                            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(trimmedUrl))
                        } catch (e: IllegalArgumentException) {
                            // A path outside the provider's roots ends the action without opening
                            // anything.
                            return Unit
                        }
                    } else {
                        Uri.parse(trimmedUrl)
                    }
                    val intent = Intent("android.intent.action.VIEW", uri)
                    // The read grant lets the receiving app open a FileProvider content URI. When
                    // no app handles the intent, the exception is swallowed and nothing opens.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                }
            }
            return Unit
            }
        }
    }
}
