package app.sync3

import app.media.MediaUtil
import app.rss.sync.RssChannelEntity

class ChannelSyncAction(
    private val repository: FeedRepository,
    private val preview: RssChannelPreview
) {
    private val api get() = repository.channelDao

    suspend fun run(): Result<RssChannel?> {
        // Built-in channels are created pinned with no fetch time and no episodes, and skip the
        // sync-state and import-source records.
        if (preview.isBuiltin) {
            val builtin = MediaUtil.fromValue(preview.url)
                ?: return Result.failure(IllegalArgumentException("不支持的内置频道"))
            val existing = api.getChannelByUrl(builtin.url)
            if (existing != null) return Result.success(repository.toFeedEntry(existing))
            val now = System.currentTimeMillis()
            val template = RssChannelEntity(
                url = builtin.url,
                title = builtin.title,
                description = "进入后登录获取推荐内容",
                lastFetchedAt = null,
                createdAt = now,
                sortOrder = now,
                isPinned = true
            )
            val channelId = api.insertChannel(template)
            // A non-positive id means no new row id came back, so the row already stored under
            // this URL is used, and the unsaved template only if none is found.
            val channel = if (channelId > 0L) template.copy(channelId = channelId) else api.getChannelByUrl(builtin.url) ?: template
            return Result.success(repository.toFeedEntry(channel))
        }
        // A channel already stored under this URL is returned as is, without re-syncing or
        // inserting it again.
        api.getChannelByUrl(preview.url)?.let { return Result.success(repository.toFeedEntry(it)) }
        // Only failures while creating a new channel go through the repository's error mapping
        return repository.toErrorResult(runCatching { sync() })
    }

    private suspend fun sync(): RssChannel? {
        val now = System.currentTimeMillis()
        val template = RssChannelEntity(
            url = preview.url,
            title = preview.title,
            description = preview.description,
            imageUrl = preview.imageUrl,
            lastFetchedAt = now,
            createdAt = now,
            sortOrder = now,
            isPinned = false
        )
        val channelId = api.insertChannel(template)
        val channel = if (channelId > 0L) template.copy(channelId = channelId) else api.getChannelByUrl(preview.url) ?: template
        // Sync state and the import source are recorded only for channels that pass
        // isNonImportHttpUrl.
        if (FeedUtils.isNonImportHttpUrl(channel)) {
            repository.syncStateDao.insertSyncState(FeedUtils.toItemRecord(channel, repository.accountId))
            repository.recordImportSource(channel.url, "upsert", now)
        }
        // Every episode gets the same timestamp and is marked new. An empty preview skips the
        // insert, but refreshAll still runs.
        val episodes = preview.items.map { it.toEpisode(channel.channelId, isNew = true, now = now) }
        if (episodes.isNotEmpty()) repository.itemDao.insertItems(episodes)
        repository.refreshAll()
        return repository.toFeedEntry(channel)
    }
}
