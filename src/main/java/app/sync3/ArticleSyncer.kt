/*
 * Rebuilds each incoming shared article into a SyncedSavedArticle, then stores the whole list
 * through the repository on the IO dispatcher. When a local item resolves, it becomes a fallback
 * entry. Deleted articles keep that entry's body, and a matching body hash reuses it as is.
 * Otherwise the body is assembled from shipped chunks, and any missing chunk is taken from the
 * local body, recompressed and split the same way. Every chunk and the assembled body are checked
 * against SHA-256 hashes before the body is decompressed and parsed as JSON.
 */
package app.sync3

import app.reader.support.ReaderUtils.sha256Hex
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ArticleSyncer(
    private val articles: List<SyncedChunkedArticle>,
    private val owner: FeedRepository,
    private val peerId: String,
    private val localDeviceId: String,
) {
    /**
     * All articles are mapped before storage, so a verification failure in any article throws
     * before storeSyncedArticles runs, and nothing from the batch is written.
     */
    suspend fun sync() = articles.map { shared ->
        val article = shared.article
        val articleId = article.articleId
        val itemId = owner.resolveTargetId(article)
        // localItem is null when no target id resolves or the dao has no such item; then no
        // fallback exists and every chunk must be shipped.
        val localItem = itemId?.let { owner.itemDao.getItemById(it) }?.let { owner.resolveMediaPaths(it) }
        val fallbackEntry = localItem?.let {
            owner.toEntry(
                item = it,
                itemId = articleId,
                channel = owner.fetchRemoteFeed(article),
                sourceDeviceId = localDeviceId,
                independentSaved = article.independentSaved,
                rssSourceUrl = article.rssSourceUrl,
                rssSourceTitle = article.rssSourceTitle,
            )
        }
        val deleted = article.deleted
        // Deleted articles skip all verification: html comes from the local entry and may be null,
        // and text defaults to empty.
        val (html, text) = if (deleted) {
            fallbackEntry?.contentHtml to (fallbackEntry?.contentText ?: "")
        } else {
            val hash = localItem?.syncBodyHash.orEmpty()
            if (fallbackEntry != null && hash == shared.bodyHash) {
                fallbackEntry.contentHtml to fallbackEntry.contentText
            } else {
                // The local body is re-encoded as gzip JSON and split here, so a chunk index
                // absent from shared.chunks can be filled from the same index when its hash
                // matches.
                val fallbackChunks = fallbackEntry?.let {
                    val raw = JSONObject()
                    raw.put("contentHtml", it.contentHtml)
                    raw.put("contentText", it.contentText)
                    val compressedStream = ByteArrayOutputStream()
                    GZIPOutputStream(compressedStream).use { gzip -> gzip.write(raw.toString().toByteArray(Charsets.UTF_8)) }
                    val compressed = compressedStream.toByteArray()
                    if (compressed.isEmpty()) {
                        listOf(ByteArray(0))
                    } else {
                        // Split the compressed body into 128 KiB chunks.
                        val chunks = ArrayList<ByteArray>((compressed.size + 131071) / 131072)
                        var start = 0
                        while (start < compressed.size) {
                            val end = minOf(start + 131072, compressed.size)
                            chunks.add(compressed.copyOfRange(start, end))
                            start = end
                        }
                        chunks
                    }
                } ?: emptyList()
                // The expected hash list, not the shipped list, sets the chunk count; duplicate
                // shipped indices keep the last one.
                val shippedChunks = shared.chunks.associateBy { it.index }
                val body = shared.chunkHashes.mapIndexed { index, expectedHash ->
                    val chunk = shippedChunks[index]
                    val payload = if (chunk != null) {
                        // A failed require throws IllegalArgumentException and aborts the whole
                        // sync.
                        require(chunk.hash == expectedHash && sha256Hex(chunk.bytes) == expectedHash) { "同步正文分块校验失败：$articleId#$index" }
                        chunk.bytes
                    } else {
                        // Throws IllegalStateException when no fallback chunk exists at this index
                        // or its hash differs.
                        check(index in fallbackChunks.indices && sha256Hex(fallbackChunks[index]) == expectedHash) { "同步正文缺少分块：$articleId#$index" }
                        fallbackChunks[index]
                    }
                    payload
                }.let {
                    val composed = ByteArrayOutputStream(it.sumOf { chunk -> chunk.size })
                    it.forEach(composed::write)
                    composed.toByteArray()
                }
                require(sha256Hex(body) == shared.bodyHash) { "同步正文整体校验失败：$articleId" }
                // Fall back to the raw bytes when they are not gzip data.
                val decompressed = runCatching {
                    GZIPInputStream(ByteArrayInputStream(body)).use { it.readBytes() }
                }.getOrDefault(body)
                // A blank contentHtml becomes null, a missing contentText becomes empty, and
                // invalid JSON throws.
                JSONObject(decompressed.toString(Charsets.UTF_8)).let { it.optString("contentHtml").ifBlank { null } to it.optString("contentText") }
            }
        }
        // Only html and text come from the resolved body; every other field is copied from the
        // incoming article.
        SyncedSavedArticle(
            articleId,
            article.sourceDeviceId,
            article.url,
            article.title,
            article.siteName,
            article.excerpt,
            html,
            text,
            article.imageUrl,
            article.contentHash,
            article.importedAt,
            article.updatedAt,
            article.independentSaved,
            article.independentChangedAt,
            article.independentSortOrder,
            article.rssSourceUrl,
            article.rssSourceTitle,
            article.favoriteSaved,
            article.favoriteChangedAt,
            article.favoriteSortOrder,
            article.watchLaterSaved,
            article.watchLaterChangedAt,
            article.watchLaterSortOrder,
            article.deleted,
            article.deletedAt,
        )
    }.let { synced ->
        withContext(Dispatchers.IO) { owner.storeSyncedArticles(synced, peerId, localDeviceId) }
    }
}
