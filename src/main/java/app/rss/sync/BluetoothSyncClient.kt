package app.rss.sync

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.os.SystemClock
import app.bluetooth.BluetoothAckReadCoroutine
import app.bluetooth.BluetoothFrames
import app.bluetooth.BluetoothSyncAck
import app.bluetooth.BluetoothSyncResult
import app.bluetooth.LibraryManifestExchangeResult
import app.bluetooth.PendingLibrarySyncSuccess
import app.bluetooth.SyncLogger
import app.sync3.ArticleSyncer
import app.sync3.FeedRepository
import app.sync3.SyncedArticleBodyChunk
import app.sync3.SyncedChunkedArticle
import app.sync3.SyncedRssSource
import app.sync3.SyncedSavedArticle
import app.douyin.PrewarmContinuation
import java.util.Base64
import app.sync3.PeerSyncStateWriter
import app.sync3.SyncPlanLoader
import com.pelratia.watchrss.WatchRssApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.Closeable
import org.json.JSONArray
import org.json.JSONObject

/**
 * One Bluetooth sync session with the phone, over an RFCOMM socket on BluetoothFrames.serviceUuid
 * (length-prefixed JSON frames both ways).
 *
 * A listen round (runWithTimeout, what BluetoothSyncService runs in the foreground) waits for the
 * phone to connect, reads its request and answers it. For "syncLibrary" the watch applies the
 * phone's library (its RSS sources as channels through the first commit's PrewarmContinuation
 * kind 2, its saved articles with their bodies through ArticleSyncer and PlaylistSync) and the
 * two sides swap the saved/unsaved states of articles that changed since
 * what the other side last acknowledged (sync_peer_state), the watch's side read from its change
 * log (sync_change_log) and saved_sync_states; the peer state only moves on once the phone
 * acknowledges the answer (PeerSyncStateWriter). The debug screen instead connects to the phone
 * itself (syncChannel).
 *
 * Every step is logged under the session's name; onLog gets the same lines.
 */
class BluetoothSyncClient(
    context: Context,
    private val onLog: ((String) -> Unit)? = null,
    /** The session's log name, e.g. "syncLibrary#3" (SyncLogger.sessionName). */
    @JvmField val name: String = SyncLogger.sessionName("sync"),
    /** Called once a phone has connected; the service keeps the round alive from then on. */
    private val onConnected: (() -> Any?)? = null,
) {
    @JvmField val context: Context = context.applicationContext

    /** The RSS repository of the running application, for the sync DAOs. */
    val repository: FeedRepository
        get() = (context as WatchRssApplication).container.readingProgressManager

    /**
     * Listens for the phone for at most timeoutMs and serves one request; on timeout the listening
     * socket is closed and TimeoutCancellationException reaches the caller.
     */
    suspend fun runWithTimeout(timeoutMs: Long): BluetoothSyncResult = withTimeout(timeoutMs) {
        val adapter = adapter()
        val socket = accept(adapter)
        onConnected?.invoke()
        // A blocking read ignores cancellation too, so the timeout closes the socket under it.
        socket.use { closingOnCancel(it) { syncBody(it, null, null) } }
    }

    /**
     * Debug path: connects to each paired device in turn until one answers on the sync service,
     * asks it to sync one channel and returns its answer.
     */
    @SuppressLint("MissingPermission")
    suspend fun syncChannel(channelId: Long): BluetoothSyncResult = withContext(Dispatchers.IO) {
        val adapter = adapter()
        var lastError: Throwable? = null
        for (device in adapter.bondedDevices.orEmpty()) {
            log("connect.try", mapOf("address" to device.address))
            val socket = runCatching {
                device.createRfcommSocketToServiceRecord(BluetoothFrames.serviceUuid).also {
                    try { it.connect() } catch (error: Throwable) { runCatching { it.close() }; throw error }
                }
            }.getOrElse {
                lastError = it
                log("connect.failed", mapOf("address" to device.address, "message" to (it.message ?: "")))
                null
            } ?: continue
            socket.use {
                val request = JSONObject()
                    .put("action", "syncChannel")
                    .put("channelId", channelId)
                    .put("deviceId", repository.accountId)
                BluetoothFrames.writeMessage(it.outputStream, request)
                val response = BluetoothFrames.readMessage(it.inputStream)
                log("syncChannel.done", mapOf("channelId" to channelId, "ok" to response.optBoolean("ok")))
                return@withContext BluetoothSyncResult(remoteName(it), device.address, request, response)
            }
        }
        throw IllegalStateException("没有可用的蓝牙配对设备", lastError)
    }

    /**
     * Serves one connected phone: reads its request (unless given), answers it and, for a library
     * sync, waits for the acknowledgement before recording the new peer state.
     */
    suspend fun syncBody(socket: BluetoothSocket, request: JSONObject?, remoteName: String?): BluetoothSyncResult {
        val remote = remoteName ?: remoteName(socket)
        val address = runCatching { socket.remoteDevice.address }.getOrNull().orEmpty()
        val message = request ?: withContext(Dispatchers.IO) { BluetoothFrames.readMessage(socket.inputStream) }
        val action = message.optString("action")
        log("request", mapOf("action" to action, "remote" to remote, "bytes" to BluetoothFrames.payloadLength(message)))
        val response = when (action) {
            "syncLibrary" -> {
                val exchange = try {
                    parseJson(message, message.optString("deviceId"))
                } catch (error: Exception) {
                    if (error is kotlinx.coroutines.CancellationException) throw error
                    // What the phone sent could not be applied (a body whose chunks fail their
                    // check, say): it is told why instead of waiting for its timeout.
                    log("apply.failed", mapOf("message" to (error.message ?: error.javaClass.simpleName)))
                    val failure = JSONObject().put("action", action).put("ok", false).put("message", error.message ?: error.javaClass.simpleName)
                    withContext(Dispatchers.IO) { BluetoothFrames.writeMessage(socket.outputStream, failure) }
                    return BluetoothSyncResult(remote, address, message, failure)
                }
                uploadArticle(socket, exchange.response, exchange.pendingSyncSuccess)
                exchange.response
            }
            "ping" -> {
                val pong = JSONObject().put("action", "pong").put("ok", true)
                withContext(Dispatchers.IO) { BluetoothFrames.writeMessage(socket.outputStream, pong) }
                pong
            }
            else -> {
                // Unknown actions get an answer too, so the phone does not wait for its timeout.
                val refusal = JSONObject().put("action", action).put("ok", false).put("message", "unsupported action")
                withContext(Dispatchers.IO) { BluetoothFrames.writeMessage(socket.outputStream, refusal) }
                refusal
            }
        }
        return BluetoothSyncResult(remote, address, message, response)
    }

    /**
     * Applies the phone's side of a library sync and builds the watch's answer; the returned
     * pending record is what finishSync stores once the phone acknowledges the answer.
     */
    suspend fun parseJson(request: JSONObject, remoteDeviceId: String): LibraryManifestExchangeResult {
        val peer = remoteDeviceId.ifBlank { "phone" }
        val protocolVersion = request.optInt("protocolVersion", 0)
        val remoteSeq = request.optLong("seqToInclusive", 0L)
        val applied = storeChunk(request.optJSONArray("articleStates"), remoteSeq)
        // The phone's RSS sources become channels first (PrewarmContinuation kind 2: later change
        // wins, deletions remove the channel), so its saved articles land in their channels.
        val sources = request.optJSONArray("rssSources")?.let { list -> List(list.length()) { toRssSource(list.getJSONObject(it), peer) } }.orEmpty()
        val sourceStats = PrewarmContinuation(sources, repository, peer, repository.accountId).syncFeed()
        // The phone's saved articles with their bodies go through the first commit's applier
        // (ArticleSyncer: chunk checks, then the merge into the library).
        val articles = request.optJSONArray("savedArticles")?.let { list -> List(list.length()) { toChunkedArticle(list.getJSONObject(it)) } }.orEmpty()
        val articleStats = ArticleSyncer(articles, repository, peer, repository.accountId).sync()
        // The first commit's sync plan gives the window: everything after what the peer
        // acknowledged, or all of it for a new or outdated peer and at least once every seven days.
        val window = SyncPlanLoader(peer, repository, "syncLibrary").load()
        val states = fetchPage(window.fromSeqExclusive)
        val response = JSONObject()
            .put("action", "syncLibrary")
            .put("ok", true)
            .put("deviceId", repository.accountId)
            .put("protocolVersion", PROTOCOL_VERSION)
            .put("fromSeqExclusive", window.fromSeqExclusive)
            .put("seqToInclusive", window.toSeqInclusive)
            .put("fullSnapshot", window.fullSnapshot)
            .put("fallbackReason", window.fallbackReason)
            .put("appliedRemoteStates", applied)
            .put("appliedRssSources", sourceStats.applied)
            .put("appliedSavedArticles", articleStats.applied)
            .put("articleStates", states)
        val pending = PendingLibrarySyncSuccess(
            peer,
            window.toSeqInclusive,
            remoteSeq,
            protocolVersion,
            window.fullSnapshot,
            states.length(),
            applied,
        )
        log(
            "manifest",
            mapOf(
                "peer" to peer,
                "from" to window.fromSeqExclusive,
                "to" to window.toSeqInclusive,
                "full" to window.fullSnapshot,
                "reason" to window.fallbackReason,
                "local" to states.length(),
                "remote" to applied,
                "sources" to "${sourceStats.applied}/${sourceStats.received}",
                "articles" to "${articleStats.applied}/${articleStats.received}",
            ),
        )
        return LibraryManifestExchangeResult(response, pending)
    }

    /**
     * Sends the answer and reads the phone's acknowledgement (a read that hangs is cut off by
     * closing the socket). The peer state is only stored for an acknowledgement that says the
     * phone applied the answer.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadArticle(socket: BluetoothSocket, response: JSONObject, pending: PendingLibrarySyncSuccess?): BluetoothSyncAck? {
        withContext(Dispatchers.IO) { BluetoothFrames.writeMessage(socket.outputStream, response) }
        val started = SystemClock.elapsedRealtime()
        val ackRead = BluetoothAckReadCoroutine(socket, name, this, started, null)
        val message = withContext(Dispatchers.IO, ackRead as suspend CoroutineScope.() -> Any?) as JSONObject?
            ?: return null
        val ack = BluetoothSyncAck(
            message.optBoolean("success"),
            message.optString("phase").ifBlank { null },
            message.optBoolean("applied"),
            message.optString("message"),
        )
        log("ack", mapOf("success" to ack.success, "phase" to ack.phase, "applied" to ack.applied))
        if (pending != null && ack.success && ack.applied) {
            finishSync(pending, ack)
        }
        return ack
    }

    /** Records how far both sides got with this peer, once it has acknowledged the exchange. */
    suspend fun finishSync(pending: PendingLibrarySyncSuccess, ack: BluetoothSyncAck) {
        val started = SystemClock.elapsedRealtime()
        val deviceId = pending.remoteDeviceId
        // The first commit's writer of the peer state: the sequences only move forward, and a full
        // snapshot stamps the time of the last full sync.
        PeerSyncStateWriter(
            deviceId,
            repository,
            pending.localSeqToInclusive,
            pending.remoteSeqToInclusive,
            pending.fullSnapshot,
            pending.remoteProtocolVersion,
        ).write()
        log(
            "finish",
            mapOf(
                "peer" to deviceId,
                "phase" to ack.phase,
                "localSeq" to pending.localSeqToInclusive,
                "remoteSeq" to pending.remoteSeqToInclusive,
                "elapsedMs" to SystemClock.elapsedRealtime() - started,
            ),
        )
    }

    /**
     * Stores the phone's article states that are newer than the watch's own (the later change of
     * the same article and save type wins) and applies those of the save lists to the watch's
     * item. Returns how many were stored.
     */
    suspend fun storeChunk(states: JSONArray?, remoteSeqToInclusive: Long): Int {
        if (states == null) return 0
        val dao = repository.savedSyncStateDao
        var stored = 0
        for (index in 0 until states.length()) {
            val state = states.optJSONObject(index) ?: continue
            val articleId = state.optString("articleId")
            val saveType = state.optString("saveType")
            if (articleId.isBlank() || saveType.isBlank()) continue
            val changedAt = state.optLong("changedAt", 0L)
            val local = dao.getSyncState(articleId, saveType)
            if (local != null && local.changedAt >= changedAt) continue
            val draft = ArticleDraft(
                articleId,
                saveType,
                if (!state.isNull("itemId")) state.optLong("itemId") else local?.itemId,
                (if (state.isNull("url")) "" else state.optString("url")).ifBlank { local?.url },
                state.optBoolean("saved"),
                changedAt,
                state.optLong("sortOrder", 0L),
                (if (state.isNull("sourceDeviceId")) "" else state.optString("sourceDeviceId")).ifBlank { "phone" },
            )
            dao.insertSyncState(draft)
            // A list's state shows in that list: the watch's item, when it has one, is tagged or untagged.
            if (saveType in SAVE_TYPES) repository.itemIdOf(articleId)?.let { repository.tagItem(it, saveType, draft.saved, changedAt, draft.sortOrder) }
            stored++
        }
        log("remote.states", mapOf("received" to states.length(), "stored" to stored, "remoteSeq" to remoteSeqToInclusive))
        return stored
    }

    /** The watch's article states changed after fromSeqExclusive (0: every logged change). */
    suspend fun fetchPage(fromSeqExclusive: Long): JSONArray {
        val keys = repository.changeLogDao.changedKeysSince("article", fromSeqExclusive)
        val dao = repository.savedSyncStateDao
        val states = JSONArray()
        for (articleId in keys) {
            for (saveType in SAVE_TYPES) {
                val draft = dao.getSyncState(articleId, saveType) ?: continue
                states.put(
                    JSONObject()
                        .put("articleId", draft.articleId)
                        .put("saveType", draft.saveType)
                        .put("itemId", draft.itemId ?: JSONObject.NULL)
                        .put("url", draft.url ?: JSONObject.NULL)
                        .put("saved", draft.saved)
                        .put("changedAt", draft.changedAt)
                        .put("sortOrder", draft.sortOrder)
                        .put("sourceDeviceId", draft.sourceDeviceId ?: JSONObject.NULL),
                )
            }
        }
        return states
    }

    /** One RSS source of the phone's request, under SyncedRssSource's field names. */
    private fun toRssSource(json: JSONObject, peer: String): SyncedRssSource = SyncedRssSource(
        json.getString("url"), json.optString("sourceDeviceId", peer), json.optString("title"), json.optString("description"),
        if (json.isNull("siteUrl")) null else json.optString("siteUrl"), if (json.isNull("imageUrl")) null else json.optString("imageUrl"),
        json.optLong("createdAt"), json.optLong("updatedAt"), json.optLong("sortOrder"), json.optBoolean("isPinned"),
        json.optBoolean("deleted"), json.optLong("deletedAt"),
    )

    /**
     * One saved article of the phone's request: its record (the keys its metadata hash names,
     * ReaderUtils.computeMetadataHash) and its body, the gzip JSON cut in chunks (bodyHash,
     * chunkHashes, and the chunks sent, each with its index, hash and Base64 bytes).
     */
    private fun toChunkedArticle(json: JSONObject): SyncedChunkedArticle {
        val a = json.getJSONObject("article")
        fun text(key: String): String? = if (a.isNull(key)) null else a.optString(key)
        val article = SyncedSavedArticle(
            a.getString("articleId"), a.optString("sourceDeviceId"), a.optString("url"), a.optString("title"),
            a.optString("siteName"), a.optString("excerpt"), null, "", text("imageUrl"), a.optString("contentHash"),
            a.optLong("importedAt"), a.optLong("updatedAt"), a.optBoolean("independentSaved"),
            a.optLong("independentChangedAt"), a.optLong("independentSortOrder"), text("rssSourceUrl"), text("rssSourceTitle"),
            a.optBoolean("favoriteSaved"), a.optLong("favoriteChangedAt"), a.optLong("favoriteSortOrder"),
            a.optBoolean("watchLaterSaved"), a.optLong("watchLaterChangedAt"), a.optLong("watchLaterSortOrder"),
            a.optBoolean("deleted"), a.optLong("deletedAt"),
        )
        val hashes = json.optJSONArray("chunkHashes") ?: JSONArray()
        val chunks = json.optJSONArray("chunks") ?: JSONArray()
        return SyncedChunkedArticle(
            article, json.optString("bodyHash"), json.optLong("bodyByteCount"), json.optInt("chunkSize", FeedRepository.SYNC_CHUNK_SIZE),
            List(hashes.length()) { hashes.getString(it) },
            List(chunks.length()) {
                val chunk = chunks.getJSONObject(it)
                SyncedArticleBodyChunk(chunk.getInt("index"), chunk.getString("hash"), Base64.getDecoder().decode(chunk.getString("bytes")))
            },
        )
    }

    private fun adapter(): BluetoothAdapter {
        val manager = context.getSystemService(BluetoothManager::class.java)
        val adapter = manager?.adapter ?: throw IllegalStateException("设备不支持蓝牙")
        check(adapter.isEnabled) { "蓝牙未开启" }
        return adapter
    }

    /**
     * Waits for the phone to connect. accept() blocks and ignores interrupts, so cancelling the
     * round (its timeout included) closes the listening socket, which ends the wait. The listening
     * socket is closed once a phone has connected; the connected socket stays open.
     */
    @SuppressLint("MissingPermission")
    private suspend fun accept(adapter: BluetoothAdapter): BluetoothSocket {
        val server = adapter.listenUsingRfcommWithServiceRecord(SERVICE_NAME, BluetoothFrames.serviceUuid)
        log("listen", emptyMap<String, Any?>())
        return closingOnCancel(server) { withContext(Dispatchers.IO) { server.accept() } }
    }

    /**
     * Runs block and closes closeable when it ends, or at once when the caller is cancelled, which
     * is what ends a blocking socket call.
     */
    private suspend fun <T> closingOnCancel(closeable: Closeable, block: suspend () -> T): T = coroutineScope {
        val closer = launch(Dispatchers.IO) {
            try {
                awaitCancellation()
            } finally {
                runCatching { closeable.close() }
            }
        }
        try {
            block()
        } finally {
            closer.cancel()
        }
    }

    @SuppressLint("MissingPermission")
    private fun remoteName(socket: BluetoothSocket): String =
        runCatching { socket.remoteDevice.name }.getOrNull() ?: "unknown"

    private fun log(event: String, fields: Map<String, Any?>) {
        SyncLogger.log(name, event, fields, null)
        onLog?.invoke(SyncLogger.format(name, event, fields))
    }

    companion object {
        const val SERVICE_NAME = "WatchRSS"

        /** The library sync protocol this side speaks; older peers get a full snapshot. */
        const val PROTOCOL_VERSION = 8

        /**
         * The companion task of an acknowledgement read: if the read still hangs after 10 s, the
         * socket is closed, which ends it. elapsedMs counts from startTime, so it includes the wait;
         * close errors are swallowed and not logged.
         */
        @JvmStatic
        fun ackReadTimeout(socket: BluetoothSocket, name: String, startTime: Long): suspend CoroutineScope.() -> Unit = {
            delay(10_000L)
            runCatching { socket.close() }
                .onSuccess {
                    val elapsedMs = SystemClock.elapsedRealtime() - startTime
                    SyncLogger.log(name, "ack.read.timeout.closed", mapOf("elapsedMs" to elapsedMs), null)
                }
        }

        @JvmField val SAVE_TYPES = listOf("FAVORITE", "WATCH_LATER")
    }
}
