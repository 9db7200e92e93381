/*
 * Supplies the Douyin entry screen's values and click callbacks, chosen by the kind fixed at
 * construction. Low kinds hand out the app container, its services and a view-model factory.
 * Higher kinds either set or clear the pending-action flag, or mark the screen busy and start
 * another activity.
 */
package app.screens

import android.content.Intent
import com.pelratia.watchrss.DouyinChannelInfoActivity
import com.pelratia.watchrss.DouyinEntryActivity
import com.pelratia.watchrss.DouyinLoginActivity
import com.pelratia.watchrss.WatchRssApplication
import app.favorite.DouyinViewModelFactory

// Lazy initializers and callbacks of DouyinEntryActivity, picked by kind.
internal class DouyinEntryProvider(
    private val activity: DouyinEntryActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 to 9 return values; 10 and above are callbacks that return Unit.
        // Kinds 1 and 3 to 8 are the container's Douyin services: the API client (ServiceProvider
        // 15), its repository (14), the stream-cache service (13), the app-wide store (8), the
        // watch history (9), the Douyin settings store (11) and the network monitor (16).
        return when (kind) {
            0 -> (activity.application as WatchRssApplication).container
            1 -> activity.container.rssRepository.value
            2 -> activity.container.getReadingProgressManager()
            3 -> activity.container.articleRepository.value
            4 -> activity.container.translationService.value
            5 -> activity.container.notificationHelper.value
            6 -> activity.container.alarmScheduler.value
            7 -> activity.container.dataStore.value
            8 -> activity.container.cacheManager.value
            // The factory gets the activity's Douyin service states as they are, plus two resume
            // hints read from the launching intent.
            9 -> DouyinViewModelFactory(
                currentState = activity.douyinClient,
                videoState = activity.douyinVideoService,
                linkResolverState = activity.douyinLinkResolver,
                channelInfoState = activity.douyinChannelInfoService,
                videoFeedState = activity.douyinVideoFeedService,
                loginState = activity.douyinLoginService,
                syncState = activity.douyinSyncService,
                autoResumeFromRestore = activity.intent?.getBooleanExtra("resume_to_video_flow", false) == true,
                initialVideoAwemeId = DouyinEntryActivity.readResumeAwemeId(activity.intent),
            )
            // Kind 10 raises the flag and kind 13 lowers it, so both must be paired by the caller.
            10 -> { activity.actionPending = true }
            11 -> {
                // The screen is marked busy before the token check, so it stays busy on both
                // paths.
                activity.setBusy(true)
                val token = DouyinLoginActivity.getSavedToken(activity)
                // When a token is already saved, it is written back through saveToken and no login
                // screen opens. Only a missing token starts DouyinLoginActivity.
                if (token != null) {
                    DouyinLoginActivity.saveToken(activity, token)
                } else {
                    activity.startActivity(Intent(activity, DouyinLoginActivity::class.java))
                }
            }
            // Kind 12 and any kind above 13 behave the same: mark the screen busy, then open
            // channel info.
            12 -> {
                activity.setBusy(true)
                activity.startActivity(Intent(activity, DouyinChannelInfoActivity::class.java))
            }
            13 -> { activity.actionPending = false }
            else -> {
                activity.setBusy(true)
                activity.startActivity(Intent(activity, DouyinChannelInfoActivity::class.java))
            }
        }
    }
}
