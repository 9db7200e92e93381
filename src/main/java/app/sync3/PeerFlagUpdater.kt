/*
 * Sets one flag on the channel with id peerId: mode 0 sets continuePlaybackInBackground, and any
 * other mode sets useOriginalContent. A missing channel, or a flag that already matches, causes no
 * write.
 */
package app.sync3

import app.rss.sync.copy

internal class PeerFlagUpdater(
    private val mode: Int,
    private val repository: FeedRepository,
    private val peerId: Long,
    private val enabled: Boolean,
) {
    suspend fun update() {
        val channelDao = repository.channelDao
        val channel = channelDao.getChannelById(peerId) ?: return
        when (mode) {
            0 -> if (channel.continuePlaybackInBackground != enabled) channelDao.updateChannel(channel.copy(continuePlaybackInBackground = enabled))
            else -> if (channel.useOriginalContent != enabled) channelDao.updateChannel(channel.copy(useOriginalContent = enabled))
        }
    }
}
