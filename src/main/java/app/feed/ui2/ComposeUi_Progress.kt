@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import androidx.compose.foundation.lazy.LazyListState

/** How far a list is scrolled, in items: the first visible index plus the part of it scrolled past. */
fun progressFraction(state: LazyListState): Float {
    val size = state.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
    return state.firstVisibleItemIndex + if (size > 0) state.firstVisibleItemScrollOffset.toFloat() / size else 0f
}

/**
 * Hands [progress] to [save] when it moved since the last save, at once when [force] is set (the
 * screen is pausing) and otherwise at most once a second; [setProgress] and [setSavedAt] keep what
 * was saved and when, for the next call's [lastProgress] and [lastSavedAt].
 */
fun maybeSaveProgress(
    progress: Float,
    force: Boolean,
    lastProgress: () -> Float,
    lastSavedAt: () -> Long,
    setProgress: (Float) -> Unit,
    setSavedAt: (Long) -> Unit,
    save: ((Float) -> Unit)?,
) {
    if (progress == lastProgress()) return
    val now = System.currentTimeMillis()
    if (!force && now - lastSavedAt() < 1000L) return
    setProgress(progress)
    setSavedAt(now)
    save?.invoke(progress)
}
