package app.screens

import com.pelratia.watchrss.BiliDetailActivity
import com.pelratia.watchrss.WatchRssApplication
import viewmodel.BiliDetailViewModel

/**
 * Kinds 0 to 2 return container services. Any other kind builds a new BiliDetailViewModel from the
 * current viewModel and cid values.
 */
class BiliDetailFactory(private val activity: BiliDetailActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        0 -> (activity.application as WatchRssApplication).container.subscriptionManager
        1 -> (activity.application as WatchRssApplication).container.feedStore
        2 -> (activity.application as WatchRssApplication).container.syncManager
        else -> BiliDetailViewModel(activity.viewModel.value, activity.cid.value)
    }
}
