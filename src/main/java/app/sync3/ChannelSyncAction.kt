/*
 * Turns a channel preview into a stored channel and returns its feed entry. run reuses a channel
 * already stored under the preview's url. Otherwise built-in previews are resolved through
 * MediaUtil and inserted directly. Other previews go through sync, which inserts the channel, may
 * record sync state and import source, stores the preview items as episodes and refreshes the
 * repository.
 */
package app.sync3

import app.media.MediaUtil
import app.rss.sync.RssChannelEntity

class ChannelSyncAction(
    private val repository: FeedRepository,
    private val preview: RssChannelPreview
) {
    private val api get() = repository.channelDao

    suspend fun run(): Result<RssChannel?> {
        if (preview.isBuiltin) {
            val builtin = MediaUtil.fromValue(preview.url)
                ?: return Result.failure(IllegalArgumentException("不支持的内置频道"))
            val existing = api.getChannelByUrl(builtin.url)
            if (existing != null) return Result.success(repository.toFeedEntry(existing))
            val now = System.currentTimeMillis()
            val template = RssChannelEntity(
                0L, builtin.url,
                builtin.title,
                "进入后登录获取推荐内容",
                null, null,
                now,
                now,
                true, false, false
            )
            // Exceptions from this insert are not caught here, unlike on the sync path.
            val channelId = api.insertChannel(template)
            // A non-positive id means no row was added, so the channel is read again by the
            // built-in url; the unsaved template with id 0 is the last fallback.
            val channel = if (channelId > 0L) withId(template, channelId) else api.getChannelByUrl(builtin.url) ?: template
            return Result.success(repository.toFeedEntry(channel))
        }
        api.getChannelByUrl(preview.url)?.let { return Result.success(repository.toFeedEntry(it)) }
        // Only failures while creating a new channel go through the repository's error mapping
        return repository.toErrorResult(runCatching { sync() })
    }

    private suspend fun sync(): RssChannel? {
        val now = System.currentTimeMillis()
        val template = RssChannelEntity(
            0L, preview.url,
            preview.title,
            preview.description,
            preview.imageUrl,
            now,
            now,
            now,
            false, false, false
        )
        val channelId = api.insertChannel(template)
        val channel = if (channelId > 0L) withId(template, channelId) else api.getChannelByUrl(preview.url) ?: template
        if (FeedUtils.isNonImportHttpUrl(channel)) {
            repository.syncStateDao.insertSyncState(FeedUtils.toItemRecord(channel, repository.accountId))
            repository.recordImportSource(channel.url, "upsert", now)
        }
        // Every episode gets the resolved channel id and the same timestamp as the channel row.
        val episodes = (preview.items as List<RssPreviewItem>).map { MediaUtil.toEpisode(it, channel.channelId, false, now) }
        if (episodes.isNotEmpty()) repository.itemDao.insertItems(episodes)
        repository.refreshAll()
        return repository.toFeedEntry(channel)
    }

    /** The template with the row id the insert returned (mask 1980 keeps every other field). */
    private fun withId(template: RssChannelEntity, channelId: Long): RssChannelEntity =
        RssChannelEntity.copy(template, channelId, null, null, null, null, 0L, false, false, false, 1980)
}
