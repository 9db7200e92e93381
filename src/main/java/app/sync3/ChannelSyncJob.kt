/*
 * Saves or unsaves an external item under one channel type. It resolves the channel by URL,
 * converts the request into an episode, and updates the stored row by dedup key or inserts a new
 * one. It then compares the item's saved-entry tags with the requested state. If no row exists and
 * force is false, it returns an unflagged state without writing anything. Only when the current
 * flag differs from force does it hand off to restartItemJob; otherwise it reports flags derived
 * from the existing tags.
 */
package app.sync3

import app.media.MediaUtil
import app.rss.sync.RssItemDao
import app.rss.sync.ArticleDao
import app.rss.sync.SavedEntryEntity
import kotlinx.coroutines.coroutineScope

internal class ChannelSyncJob(
    private val repo: FeedRepository,
    private val request: ExternalSavedItem,
    private val force: Boolean,
    private val type: ChannelType
) {

    suspend operator fun invoke(): Result<FavoriteState> = coroutineScope {
        val itemDao: RssItemDao = this@ChannelSyncJob.repo.itemDao
        val channel = this@ChannelSyncJob.repo.fetchPromotedArticle(this@ChannelSyncJob.request.channelUrl)
            ?: return@coroutineScope Result.failure(IllegalArgumentException("频道不存在"))

        // True when any saved entry's saveType equals this type's enum name, so entries of other
        // save types are ignored.
        fun flags(tags: List<SavedEntryEntity>): Boolean =
            tags.any { it.saveType == this@ChannelSyncJob.type.name }

        val item = MediaUtil.toEpisode(this@ChannelSyncJob.request.item, channel.channelId, false, this@ChannelSyncJob.request.fetchedAt)
        val existing = itemDao.findByDedupKey(channel.channelId, item.dedupKey)
        // Unsaving an item that was never stored is a no-op, reported as FavoriteState(false,
        // false).
        if (!this@ChannelSyncJob.force && existing == null) {
            return@coroutineScope Result.success(FavoriteState(false, false))
        }
        val targetId = if (existing != null) {
            itemDao.updateItem(
                item.description, item.content, item.imageUrl, item.audioUrl, item.videoUrl,
                item.summary, item.previewImageUrl, item.contentSizeBytes, channel.channelId, item.dedupKey
            )
            existing.id
        } else {
            // A missing id, or one at or below zero, falls through to update-then-lookup by dedup
            // key; if that lookup also finds nothing, targetId is null and the job fails below.
            val ids = itemDao.insertItems(listOf(item))
            (ids.firstOrNull() ?: -1L).takeIf { id -> id > 0L } ?: run {
                // 插入未返回有效 id 时，按去重键更新后重新查询
                itemDao.updateItem(
                    item.description, item.content, item.imageUrl, item.audioUrl, item.videoUrl,
                    item.summary, item.previewImageUrl, item.contentSizeBytes, channel.channelId, item.dedupKey
                )
                itemDao.findByDedupKey(channel.channelId, item.dedupKey)?.id
            }
        }
        if (targetId == null) {
            return@coroutineScope Result.failure(IllegalStateException("保存失败"))
        }
        val savedEntryDao: ArticleDao = this@ChannelSyncJob.repo.articleDao
        val tagsBefore = savedEntryDao.getEntriesForItem(targetId)
        val currentFlags = flags(tagsBefore)
        // Example: force is true and an entry of this type already exists, so currentFlags equals
        // force, nothing is restarted and the flags come from the existing tags.
        if (currentFlags == this@ChannelSyncJob.force) {
            Result.success(this@ChannelSyncJob.repo.flagsFromTags(tagsBefore))
        } else {
            this@ChannelSyncJob.repo.restartItemJob(targetId, this@ChannelSyncJob.type)
        }
    }
}
