package app.feed.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home screen's LaunchedEffect, keyed on the loading flag and the row count (HomeScreen): once
 * loading has ended, the list starts again from its first row (the profile entry).
 */
class HomeEffect(
    private val loading: Boolean,
    private val rows: List<*>,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!loading && rows.isNotEmpty()) {
            listState.scrollToItem(0)
        }
    }
}
