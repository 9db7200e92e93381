/*
 * Chooses by REQUEST_CODE between creating an AccountStore over the application's container (code
 * 0) and, for any other code, finishing AddRssActivity and returning Unit.
 */
package app.screens

import app.favorite.AccountStore
import com.pelratia.watchrss.AddRssActivity
import com.pelratia.watchrss.WatchRssApplication

@Suppress("UNUSED_PARAMETER")
class AddRssLambda(
    val activity: AddRssActivity,
    val REQUEST_CODE: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (REQUEST_CODE) {
            0x0 -> {
                return AccountStore((activity.application as WatchRssApplication).container)
            }

            else -> {
                activity.finish()
                return Unit
            }
        }
    }
}
