/*
 * For channels whose URL marks them as imported content, writes sync-state drafts for every item:
 * one delete draft plus one per existing saved entry. It then records a delete change per item,
 * removes the channel's offline media and finally deletes the channel's items. A missing channel
 * or URL, a non-matching URL, or an empty item list ends the job before anything is written.
 * Drafts are built from saved entries before the items are deleted, so the entries are still
 * readable when the drafts are made.
 */
package app.sync3

import app.rss.sync.ArticleDraft
import java.util.Locale

internal class ImportArticlesJob(
    private val repo: FeedRepository,
    private val channelId: Long
) {

    /**
     * 针对导入类频道：为每个条目生成删除记录并逐条执行删除，最后清理该频道的数据和条目。
     */
    suspend operator fun invoke() {
        val itemDao = this@ImportArticlesJob.repo.itemDao
        val channelDao = this@ImportArticlesJob.repo.channelDao
        val importChannel = channelDao.getChannelById(this@ImportArticlesJob.channelId) ?: return
        // Trimming and lowercasing with Locale.ROOT makes the prefix checks below ignore case and
        // surrounding whitespace.
        val localSegmentKey = importChannel.url?.trim()?.toString()?.lowercase(Locale.ROOT) ?: return
        
        // 判断是否为属于我们内部定义的合法协议流
        val isTargetProtocol = localSegmentKey.startsWith("https://watchrss.local/import-content") ||
            localSegmentKey.startsWith("https://watchrss.local/import-epub") ||
            localSegmentKey == "watchrss://phone-imports"
        if (!isTargetProtocol) {
            return
        }

        val pendingRecords = itemDao.getByChannel(this@ImportArticlesJob.channelId)
        if (pendingRecords.isEmpty()) {
            return
        }

        val timeStamp = System.currentTimeMillis()
        val parsedOrderList = mutableListOf<ArticleDraft>().let { targetList ->
            pendingRecords.forEachIndexed { index, entity ->
                val createdAt = timeStamp + index
                // A null or blank link falls back to the dedup key; the hash passed to every draft
                // of this item is computed from this key.
                val validLink = entity.link?.takeIf { !it.isBlank() } ?: entity.dedupKey
                val displayKey = validLink.takeIf { !it.isBlank() } ?: entity.dedupKey
                val guidHash = FeedUtils.hashNormalizedUrl(displayKey)
                
                targetList += mutableListOf<ArticleDraft>().apply {
                    this += ArticleDraft(
                        guidHash,
                        "ARTICLE_DELETE",
                        null,
                        validLink,
                        false,
                        createdAt,
                        0L,
                        this@ImportArticlesJob.repo.accountId
                    )
                    
                    // Each saved entry yields a draft carrying its own saveType, so every save
                    // type of the item is recorded alongside the delete draft.
                    this@ImportArticlesJob.repo.articleDao.getEntriesForItem(entity.id).forEach { existing ->
                        this += ArticleDraft(
                            guidHash,
                            existing.saveType,
                            null,
                            validLink,
                            false,
                            createdAt,
                            0L,
                            this@ImportArticlesJob.repo.accountId
                        )
                    }
                }
            }
            targetList
        }
        parsedOrderList.forEach { this@ImportArticlesJob.repo.savedSyncStateDao.insertSyncState(it) }
        // Only the delete drafts are kept, so recordArticleChange runs once per item rather than
        // once per saved entry.
        val itemIds = mutableListOf<ArticleDraft>().let { acc ->
            parsedOrderList.forEach { entity ->
                if (entity.saveType == "ARTICLE_DELETE") {
                    acc += entity
                }
            }
            acc
        }
        itemIds.forEach { deleteEntity ->
            this@ImportArticlesJob.repo.recordArticleChange(deleteEntity.articleId, "delete", deleteEntity.changedAt)
        }
        this@ImportArticlesJob.repo.offlineMediaManager.deleteChannelMedia(this@ImportArticlesJob.channelId)
        itemDao.deleteByChannel(this@ImportArticlesJob.channelId)
    }
}
