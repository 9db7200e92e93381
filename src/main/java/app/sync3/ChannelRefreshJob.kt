/*
 * Runs one repository call for one channel id, chosen by the constructor's integer mode; only the
 * fallback branch checks a Result, and it logs a failure instead of throwing.
 */
package app.sync3

import app.debug.AppLog

class ChannelRefreshJob(
    private val repository: FeedRepository,
    private val mode: Int,
    private val channelId: Long
) {
    suspend fun run() {
        when (mode) {
            0 -> repository.refreshItem(channelId, useCache = true)
            1 -> repository.itemDao.updateEpisodeFavoriteFlag(channelId, 1)
            2 -> repository.itemDao.updateEpisodeFavoriteFlag(channelId, 0)
            else -> {
                // Any mode other than 0, 1 or 2, negatives included, reaches this call.
                val result = repository.markItemRead(channelId, refreshAll = true)
                if (result.isFailure) {
                    AppLog.log(
                        "orig",
                        "refresh failed channelId=$channelId error=${result.exceptionOrNull()?.message}"
                    )
                }
            }
        }
    }
}
