/*
 * loadThumbnailBitmap and loadThumbnailRatio return at once while scrolling or when their state
 * already holds a value. Otherwise they wait 600 ms and then fill that state. collectThumbnail, by
 * contrast, sets up tap detection only while isScrolling is true.
 */
package app.reader

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState
import app.player.PressHandler
import app.rss.image.ImageCache
import kotlinx.coroutines.CoroutineScope
import app.ui.GestureFeedback
import kotlinx.coroutines.delay

suspend fun loadThumbnailBitmap(
    thumbnail: MutableState<Bitmap?>,
    url: String?,
    filePath: String?,
    context: Context,
    decodeSize: Int,
    isScrolling: Boolean
) {
    val seqUrl = url
    if (isScrolling) return
    if (thumbnail.value != null) return
    if (filePath.isNullOrBlank() && !ThumbnailSources.isLoadable(url)) return
    delay(600)
    ThumbnailSources.decodeSemaphore.acquire()
    try {
        // Checked again once the permit is held, since another load may have filled thumbnail
        // during the delay or the wait.
        if (thumbnail.value != null) return
        thumbnail.value = if (!filePath.isNullOrBlank()) {
            ImageCache.runPreload(context, filePath, decodeSize)
        } else if (ThumbnailSources.isLoadable(seqUrl)) {
            ThumbnailSources.loadBitmap(context, seqUrl, decodeSize)
        } else {
            null
        }
    } finally {
        // Released in finally, so both the early return above and a thrown error give the permit
        // back.
        ThumbnailSources.decodeSemaphore.release()
    }
}

suspend fun loadThumbnailRatio(
    ratioState: MutableState<Float?>,
    url: String?,
    filePath: String?,
    context: Context,
    decodeSize: Int,
    isScrolling: Boolean
) {
    val seqUrl = filePath
    if (isScrolling) return
    if (ratioState.value != null) return
    delay(600)
    // A non-blank url wins: a cached ratio first, then a preload's result when supported. filePath
    // is tried only when url is null or blank.
    val cachedRatio = if (!url.isNullOrBlank()) {
        ImageCache.getRatio(url) ?: if (ThumbnailSources.supportsPreload(url)) {
            ImageCache.preload(context, url, decodeSize)
        } else {
            null
        }
    } else if (ThumbnailSources.isLoadable(seqUrl)) {
        ThumbnailSources.loadAspectRatio(context, seqUrl)
    } else {
        null
    }
    // A null result is stored too, which keeps the check above passing so a later call tries
    // again.
    ratioState.value = cachedRatio
}

suspend fun PointerInputScope.collectThumbnail(
    pausedValues: CoroutineScope,
    onValue: (Any?) -> Unit,
    decodeSize: Int,
    loadDispatcher: GestureFeedback,
    thumbnail: MutableState<Bitmap?>,
    isScrolling: Boolean
) {
    if (!isScrolling) return
    detectTapGestures(onPress = PressHandler(pausedValues, onValue, decodeSize, loadDispatcher, thumbnail, null))
}
