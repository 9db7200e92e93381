/*
 * Suspend helpers for the feed pager, the login WebView, the article list and phone sync. Pager
 * settling and list scrolling each become snapshotFlow streams, which are filtered and passed to
 * PageSettledCollector instances. The list stream is launched through the WebViewVerifyCoroutine
 * lambda. The login WebView is polled every second with injected scripts that look for a
 * second-verify div and a QR image; async callbacks write the results into shared MutableStates.
 * Sync entries that lack body metadata are stored again and rebuilt, and a drag detector reports
 * its cancellation into a channel.
 */
package app.douyin

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.detectDragGestures
import app.reader.support.ReaderUtils
import app.sync3.FeedRepository
import app.sync3.RssChannel
import app.sync3.SyncedSavedArticle
import douyin.playback.VideoItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive

/**
 * The page the pager came to rest on, or null while a scroll is still running (WrappedFlow 0
 * drops the nulls). Reading requestToken makes a new request re-read the page.
 */
private fun PagerState.pageTurnSignal(requestToken: androidx.compose.runtime.MutableIntState): Int? {
    requestToken.intValue
    // Returning null while moving keeps intermediate pages from reaching the collector.
    return if (isScrollInProgress) null else settledPage
}

internal suspend fun watchUcSecondVerify(
    scrollHost: PagerState,
    requestToken: androidx.compose.runtime.MutableIntState,
    onPageSettled: (Int) -> Unit,
    pageSettled: MutableState<Boolean>,
    pages: List<VideoItem>,
    session: PlaybackSlot2,
    pageIndex: androidx.compose.runtime.MutableIntState,
    pageReady: MutableState<Boolean>
) {
    val upstream = snapshotFlow { scrollHost.pageTurnSignal(requestToken) }
    // Nulls are dropped before distinctUntilChanged. So settled 3, scroll (null), settled 3
    // becomes 3, 3 after WrappedFlow, and the second 3 is dropped: a scroll back to the same page
    // gives no new value.
    val flow = app.feed.WrappedFlow(upstream, 0).distinctUntilChanged()
    flow.collect(
        PageSettledCollector(scrollHost, onPageSettled, pageSettled, pages, session, pageIndex, pageReady)
    )
}

/**
 * 每秒检查一次页面：存在二次验证时清空二维码，否则先找 jpeg 再找 png 二维码。
 */
internal suspend fun pollVerifyWebView(
    transportWebView: MutableState<WebView?>,
    verifyLogId: MutableState<String?>,
    secondVerifyPrompt: MutableState<String?>,
    awaitingSecondVerify: MutableState<Boolean>,
    transportStatus: MutableState<String?>,
    qrCodeDataUrl: MutableState<String?>,
    qrCodeImage: MutableState<String?>
) {
    // The WebView is read once. A WebView stored into transportWebView later is not used by this
    // run.
    val webView = transportWebView.value
    // The same two fields that prevent the start here also end the loop at the bottom.
    if (webView == null || verifyLogId.value != null || secondVerifyPrompt.value != null) {
        return
    }
    delay(1000)
    while (true) {
        // evaluateJavascript hands its result to LoginCheckCallback asynchronously. The
        // awaitingSecondVerify read just below therefore sees a value set by an earlier round, not
        // by this call.
        webView.evaluateJavascript(
            "\n(function() {\n  function checkUcSecondVerifyDiv() {\n    const targetDiv = document.getElementById('uc-second-verify');\n    const isExist = targetDiv !== null && targetDiv.tagName.toLowerCase() === 'div';\n    return isExist;\n  }\n  const hasUcSecondVerify = checkUcSecondVerifyDiv();\n  return hasUcSecondVerify;\n})();\n",
            LoginCheckCallback(awaitingSecondVerify, transportStatus)
        )
        // While second verification is up, both QR fields are cleared so no earlier code stays on
        // screen.
        if (awaitingSecondVerify.value) {
            qrCodeDataUrl.value = null
            qrCodeImage.value = null
        } else {
            // The script returns the src of the first img that has the given aria-label and a
            // base64 JPEG data URL, or null. The receiver gets mode 0 here and mode 1 for the PNG
            // lookup.
            webView.evaluateJavascript(
                "\n(function() {\n  function findQrcodeImage() {\n    const allImages = document.querySelectorAll('img');\n    for (const img of allImages) {\n      const ariaLabel = img.getAttribute('aria-label');\n      if (ariaLabel !== '\u4e8c\u7ef4\u7801') {\n        continue;\n      }\n      const src = img.getAttribute('src');\n      if (src && src.startsWith('data:image/jpeg;base64,')) {\n        return src;\n      }\n    }\n    return null;\n  }\n  const qrcodeImg = findQrcodeImage();\n  return qrcodeImg;\n})();\n",
                QrCodeReceiver(qrCodeDataUrl, qrCodeImage, transportStatus, 0)
            )
            // This reads whatever earlier callbacks stored. Once a JPEG data URL is held, the PNG
            // script is skipped in later rounds.
            if (qrCodeDataUrl.value == null) {
                webView.evaluateJavascript(
                    "\n(function() {\n  function findQrcodeImage() {\n    const allImages = document.querySelectorAll('img');\n    for (const img of allImages) {\n      const ariaLabel = img.getAttribute('aria-label');\n      if (ariaLabel !== '\u4e8c\u7ef4\u7801') {\n        continue;\n      }\n      const src = img.getAttribute('src');\n      if (src && src.startsWith('data:image/png;base64,')) {\n        return src;\n      }\n    }\n    return null;\n  }\n  const qrcodeImg = findQrcodeImage();\n  return qrcodeImg;\n})();\n",
                    QrCodeReceiver(qrCodeDataUrl, qrCodeImage, transportStatus, 1)
                )
            }
        }
        // Checked after the scripts, so a round that is already under way finishes before the loop
        // returns.
        if (verifyLogId.value != null || secondVerifyPrompt.value != null) {
            return
        }
        delay(1000)
    }
}

/**
 * Collects (last visible index, total count) pairs through ContinuationSwitch mode 9 into a
 * PageSettledCollector. That collector is built from the list's state holders, the channel and
 * onLoadMore. The MutableState<Any?> casts are unchecked.
 */
internal suspend fun syncRepositoryItems(
    listState: androidx.compose.foundation.lazy.LazyListState,
    itemsState: MutableState<*>,
    loadingState: MutableState<*>,
    endReachedState: MutableState<*>,
    errorState: MutableState<*>,
    repository: RssChannel?,
    onLoadMore: () -> Unit,
    requestState: MutableState<*>
) {
    // A pair is passed on only when it changes. Going from (9, 20) to (10, 20) emits; scrolling
    // that leaves the last visible row at 9 emits nothing.
    val flow = snapshotFlow { listScrollSignal(listState) }.distinctUntilChanged()
    flow.collect(
        app.feed.ContinuationSwitch(
            PageSettledCollector(itemsState as MutableState<Any?>, loadingState as MutableState<Any?>, endReachedState as MutableState<Any?>, errorState as MutableState<Any?>, repository, onLoadMore, requestState as MutableState<Any?>),
            9
        )
    )
}

// (index of the last visible row, total row count); ContinuationSwitch 9 drops empty lists.
private fun listScrollSignal(listState: androidx.compose.foundation.lazy.LazyListState): Pair<Int, Int> {
    val layoutInfo = listState.layoutInfo
    // With no visible rows the index falls back to 0.
    return (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) to layoutInfo.totalItemsCount
}

/**
 * The article list's load-more effect (LaunchedEffect keyed on the list state): ArticleListScreen
 * builds it with its remembered states, the channel and onLoadMore, and a null completion.
 * rememberUpdatedState hands out MutableStates typed as State.
 */
class WebViewVerifyCoroutine(
    @JvmField val listState: androidx.compose.foundation.lazy.LazyListState,
    @JvmField val itemsState: androidx.compose.runtime.State<*>,
    @JvmField val loadingState: androidx.compose.runtime.State<*>,
    @JvmField val endReachedState: androidx.compose.runtime.State<*>,
    @JvmField val errorState: androidx.compose.runtime.State<*>,
    @JvmField val repository: RssChannel?,
    @JvmField val onLoadMore: () -> Unit,
    @JvmField val requestState: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * These casts work only because the objects are MutableState at run time; a State of another
     * class would throw ClassCastException here. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        syncRepositoryItems(
            listState,
            itemsState as MutableState<*>,
            loadingState as MutableState<*>,
            endReachedState as MutableState<*>,
            errorState as MutableState<*>,
            repository,
            onLoadMore,
            requestState
        )
    }
}

/**
 * The phone-sync manifest of [channel] (the sync mode FeedRepository.loadSyncItems takes). An
 * entry whose body metadata is missing (no content hash, text or excerpt) is stored again through
 * prepareItemsForSync and comes back with the body hash buildArticleRecord computes.
 */
internal suspend fun FeedRepository.loadFilteredFeed(
    channel: String
): List<SyncedSavedArticle> {
    // Entries are checked below. A deleted entry is never rebuilt, even if its excerpt, text or
    // hash is blank.
    val allFeeds = loadSyncItems(channel)
    // 缺少元数据的条目需要重新拉取
    val ids = allFeeds
        .filterNot { item ->
            item.deleted || (item.excerpt.isNotBlank() && item.contentText.isNotBlank() && item.contentHash.isNotBlank())
        }
        .mapTo(linkedSetOf()) { item ->
            item.articleId
        }

    // When every entry is complete or deleted, the loaded list is returned with no writes.
    if (ids.isEmpty()) {
        return allFeeds
    }

    // prepareItemsForSync is called once per incomplete entry; for example, three incomplete
    // entries give three single-item calls. If two entries share an articleId, associate keeps the
    // later copy, and that copy replaces both positions below.
    val merged = allFeeds.filter { it.articleId in ids }
        .associate { article ->
            prepareItemsForSync(listOf(article))
            // The record is built from the entry as loaded, not from anything prepareItemsForSync
            // returns or stores.
            val record = ReaderUtils.buildArticleRecord(article)
            article.articleId to SyncedSavedArticle(
                article.articleId,
                article.sourceDeviceId,
                article.url,
                article.title,
                article.siteName,
                article.excerpt,
                article.contentHtml,
                article.contentText,
                article.imageUrl,
                record.bodyHash,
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
                article.deletedAt
            )
        }

    // Order and length are kept; only entries whose id is in the merged map are swapped.
    return allFeeds.map {
        item ->
        merged[item.articleId] ?: item
    }
}

internal suspend fun CoroutineScope.launchWebViewLoad(
    dragEvents: kotlinx.coroutines.channels.SendChannel<Any>?,
    pointerInputScope: androidx.compose.ui.input.pointer.PointerInputScope,
    cancelledEvent: Any,
    onDragCancel: () -> Unit,
    onDragStart: (androidx.compose.ui.geometry.Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDrag: (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit
) {
    // The callbacks are passed positionally in detectDragGestures' order: start, end, cancel,
    // drag.
    try {
        pointerInputScope.detectDragGestures(
            onDragStart,
            onDragEnd, onDragCancel, onDrag
        )
    } catch (e: CancellationException) {
        // trySend does not suspend, so it can run while the coroutine is cancelling. It is skipped
        // when the channel is null.
        dragEvents?.trySend(cancelledEvent)
        // When the scope is still active, the cancellation is swallowed and the function returns
        // normally. It rethrows only when this scope itself is cancelled.
        if (!isActive) throw e
    }
}
