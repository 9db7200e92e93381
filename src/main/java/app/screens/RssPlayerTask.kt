package app.screens

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.favorite.AccountStore
import app.inject.provider.AppContainer
import com.pelratia.watchrss.RssPlayerActivity
import com.pelratia.watchrss.WatchRssApplication
import fileprovider.FileRoots
import java.io.File
import java.io.IOException

/**
 * kind 0 returns the container, 1 an AccountStore; any other kind opens the player's link and
 * returns Unit.
 */
public class RssPlayerTask(public val activity: RssPlayerActivity, public val kind: Int) : () -> Any {
    public override fun invoke(): Any {
        when (kind) {
            0 -> return (activity.application as WatchRssApplication).container
            1 -> return AccountStore(((activity.containerDelegate.value as AppContainer)))
            else -> {
            val rawUrl = activity.playerViewModel.linkUrl()
            if (rawUrl != null) {
                // Links starting with "http", in any case, take a separate path; all others are
                // trimmed and opened with an ACTION_VIEW intent.
                if (rawUrl.startsWith("http", true)) {
                    android.support.v4.media.session.c_2.g0(activity, rawUrl)
                } else {
                val trimmedUrl = rawUrl.trim()
                // A blank link opens nothing.
                if (trimmedUrl.length != 0) {
                    // An absolute file path becomes a content URI under this package's file
                    // provider; anything else is parsed as a URI as is.
                    val uri = if (trimmedUrl.startsWith("/", false)) {
                        val fileProviderAuthority = android.support.v4.media.session.a_2.i(activity.packageName, ".fileprovider")
                        val fileToShare = File(trimmedUrl)
                        val strategy = FileProvider.c(activity, fileProviderAuthority)
                        // Canonicalising resolves symlinks and dot segments before the path is
                        // matched against the roots.
                        val path = try {
                            fileToShare.getCanonicalPath()
                        } catch (err: IOException) {
                            throw IllegalArgumentException("Failed to resolve canonical path for " + fileToShare)
                        }
                        
                        var bestMatchRootEntry: Map.Entry<String, File>? = null
                        val roots = strategy.roots
                        val rootsIterator = roots.entries.iterator()
                        while (rootsIterator.hasNext()) {
                            val rootEntry = rootsIterator.next()
                            val item = rootEntry.value.getPath()
                            if (FileRoots.isUnderRoot(path, item)) {
                                // The longest matching root wins, so a nested root takes
                                // precedence over its parent.
                                if (bestMatchRootEntry == null || item.length > bestMatchRootEntry.value.getPath().length) {
                                    bestMatchRootEntry = rootEntry
                                }
                            }
                        }
                        if (bestMatchRootEntry == null) {
                            throw IllegalArgumentException(android.support.v4.media.session.a_2.v("Failed to find configured root that contains ", path))
                        } else {
                            val rootEntryPath = bestMatchRootEntry.value.getPath()
                            // Drop the root and its separator: root /data/files with path
                            // /data/files/a/b.mp3 gives a/b.mp3.
                            val displayName = if (rootEntryPath.endsWith("/")) path.substring(rootEntryPath.length) else path.substring(rootEntryPath.length + 1)
                            val replaceValue = Uri.encode(bestMatchRootEntry.key) + "/"
                            // Slashes stay unencoded so the relative path keeps its directories in
                            // the URI.
                            val replaceValue2 = Uri.encode(displayName, "/")
                            var rootPrefix = replaceValue + replaceValue2
                            val uRI = Uri.Builder()
                                .scheme("content")
                                .authority(strategy.authority)
                                .encodedPath(rootPrefix)
                                .build()
                            
                            uRI
                        }
                    } else {
                        Uri.parse(trimmedUrl)
                    }
                    val intent = Intent("android.intent.action.VIEW", uri)
                    // The receiving app needs read access to open a content URI served by this
                    // provider.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(intent)
                }
                }
            }
            return Unit
            }
        }
    }
}
