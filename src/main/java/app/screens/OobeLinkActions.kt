/*
 * Kind 0 returns a view-model factory for the OOBE screen. Kind 1 opens InfoActivity with the
 * user-agreement raw resource, and any other kind opens it with the privacy-policy resource.
 */
package app.screens

import com.pelratia.watchrss.InfoActivity
import com.pelratia.watchrss.OobeActivity
import com.pelratia.watchrss.R
import com.pelratia.watchrss.WatchRssApplication
import app.favorite.AppViewModelFactory

class OobeLinkActions(private val activity: OobeActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        0 -> AppViewModelFactory((activity.application as WatchRssApplication).container)
        1 -> activity.startActivity(InfoActivity.createIntent(activity, "\u7528\u6237\u534f\u8bae", R.raw.user_agreement))
        else -> activity.startActivity(InfoActivity.createIntent(activity, "\u9690\u79c1\u653f\u7b56", R.raw.privacy_policy))
    }
}
