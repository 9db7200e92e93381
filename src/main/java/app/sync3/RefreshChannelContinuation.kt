/*
 * Refreshes one stored channel from its feed and reports the outcome as a Result. A missing
 * channel fails at once, and built-in or watch-import channels return success without fetching.
 * Otherwise the feed is fetched and its items are stored as episodes, and the channel's metadata,
 * sync state and import source are saved. Any exception from those steps is caught, mapped by
 * toErrorResult, logged with the elapsed time and returned.
 */
package app.sync3

import app.media.MediaUtil
import app.rss.sync.copy
import feed.FeedFetch

import kotlinx.coroutines.withContext
import app.util.Clock

suspend fun FeedRepository.refreshChannel(channelId: Long, refreshAll: Boolean): Result<Unit> {
        // Start time shared by the skip log and the end log, so both report durMs from the same
        // point.
        val startNs = Clock.now()
        log("refreshChannel start channelId=$channelId refreshAll=$refreshAll")
        val channel = channelDao.getChannelById(channelId)
            ?: return Result.failure(IllegalArgumentException("频道不存在"))
        val url = channel.url
        // The built-in source the URL names (MediaUtil.fromValue: a video platform's channel),
        // null for a feed.
        val localSourceId = MediaUtil.fromValue(url)
        // Built-in channels, or watch-import channels, are never fetched and count as success.
        if (localSourceId != null || FeedUtils.isWatchRssImportUrl(channel)) {
            log("refreshChannel skip local channelId=$channelId durMs=${Clock.elapsedMs(startNs)}")
            return Result.success(Unit)
        }

        // Exceptions from fetching, mapping or any DAO call end up in this Result instead of
        // propagating.
        val result: Result<Unit> = runCatching {
            val now = System.currentTimeMillis()
            val fetcher = feedParser
            // The fetch runs on the parser config's dispatcher; if that is null, the !! throws
            // here and the refresh fails.
            val feed = withContext(fetcher.config.dispatcher!!) {
                FeedFetch.fetch(fetcher, url)
            }
            val items = feed.items.map { item ->
                MediaUtil.toEpisode(FeedFetch.toPreviewItem(item), channelId, false, now)
            }
            if (items.isNotEmpty()) {
                // Row ids of the insert; existing items come back as non-positive ids
                val insertedIds = itemDao.insertItems(items)
                // Only a full refresh rewrites items already stored; otherwise they keep their
                // saved content.
                if (refreshAll) {
                    var updatedCount = 0
                    // insertedIds lines up with items, so ids [12, -1] rewrite only items[1],
                    // matched by channelId and dedupKey.
                    insertedIds.forEachIndexed { index, id ->
                        if (id > 0L) return@forEachIndexed
                        val item = items[index]
                        itemDao.updateItem(
                            item.description,
                            item.content,
                            item.imageUrl,
                            item.audioUrl,
                            item.videoUrl,
                            item.summary,
                            item.previewImageUrl,
                            item.contentSizeBytes,
                            channelId,
                            item.dedupKey
                        )
                        updatedCount++
                    }
                }
            }

            // A missing or blank title falls back to defaultTitle of the URL, while a blank
            // description or image becomes null.
            val updatedChannel = channel.copy(
                title = feed.title?.trim()?.takeIf { it.isNotEmpty() } ?: FeedUtils.defaultTitle(channel.url),
                description = feed.description?.trim()?.takeIf { it.isNotEmpty() },
                imageUrl = feed.image?.trim()?.takeIf { it.isNotEmpty() },
                lastFetchedAt = now
            )
            channelDao.updateChannel(updatedChannel)
            // Sync state and import source are stamped with the same now as lastFetchedAt.
            if (FeedUtils.isNonImportHttpUrl(updatedChannel)) {
                syncStateDao.insertSyncState(FeedUtils.toItemRecord(updatedChannel, accountId))
                recordImportSource(updatedChannel.url, "metadata", now)
            }
            // Reached only after every store step succeeds.
            onChannelsUpdated()
        }
        val finalResult = toErrorResult(result)
        log("refreshChannel end channelId=$channelId refreshAll=$refreshAll success=${finalResult.isSuccess} durMs=${Clock.elapsedMs(startNs)}")
        return finalResult
    }
