package app.feed

import android.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import androidx.paging.PageEvent
import androidx.paging.MulticastedPagingData
import androidx.paging.PageFetcher.GenerationInfo
import androidx.paging.PageFetcher
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingData
import androidx.paging.PagingLogger

// Steps of FlowTransformLambda that are paging internals (cachedIn's wrapping, PageFetcher's
// generations and their PagingData). Nothing in the app builds these steps (the app uses the
// public Pager and cachedIn), and they use members paging does not make public, so they are kept
// here, one function per step, out of the build.
@Suppress("UNCHECKED_CAST")
internal object FlowTransformInternals {
    /**
     * Step 8 is the generation step; its receiver is the previous generation, which is null on the
     * first run.
     */
    fun generationStep(pageFetcher: PageFetcher<Any, Any>) = FlowTransformLambda(8, pageFetcher)

    suspend fun step7(step: FlowTransformLambda, receiver: Any?, value: Any?): Any? {
        val target = step.target
        val collector = receiver as FlowCollector<Any?>
        val pagingData = value as PagingData<Any>
        val scope = target as CoroutineScope
        // Each PagingData is wrapped in a CachedPagingData bound to the view model scope.
        collector.emit(MulticastedPagingData(scope, pagingData))
        return Unit
    }

    suspend fun step8(step: FlowTransformLambda, receiver: Any?, value: Any?): Any? {
        val target = step.target
        // Builds the next paging generation from the previous one
        val pageFetcher = target as PageFetcher<Any, Any>
        val previousGeneration = receiver as GenerationInfo<Any, Any>?
        val pagingSource = pageFetcher.generateNewPagingSource(previousGeneration?.snapshot?.pagingSource)
        var state = previousGeneration?.snapshot?.currentPagingState()
        // If the old snapshot has no loaded pages, fall back to the state saved with the
        // previous generation so the refresh key is computed from real pages.
        if (state?.pages.isNullOrEmpty() && previousGeneration != null) {
            val previousState = previousGeneration.state
            if (previousState != null && !previousState.pages.isEmpty()) {
                state = previousState
            }
        }
        // Likewise keep the previous generation's state when the chosen one has no anchor
        // position.
        if (state?.anchorPosition == null) {
            val previousState = previousGeneration?.state
            if (previousState?.anchorPosition != null) {
                state = previousState
            }
        }
        // With no state at all, as on the first generation, the new snapshot starts from the
        // pager's initial key.
        val refreshKey = if (state == null) {
            pageFetcher.initialKey
        } else {
            val key = pagingSource.getRefreshKey(state)
            if (PagingLogger.isLoggable(Log.DEBUG)) {
                PagingLogger.log(Log.DEBUG, "Refresh key $key returned from PagingSource $pagingSource")
            }
            key
        }
        // The previous generation's jobs are cancelled only after its state and refresh
        // key have been read above.
        if (previousGeneration != null) {
            previousGeneration.snapshot.pageEventChannelFlowJob.cancel(null)
        }
        if (previousGeneration != null) {
            previousGeneration.job.cancel(null)
        }
        val snapshot = PageFetcherSnapshot(
            refreshKey,
            pagingSource,
            pageFetcher.config,
            pageFetcher.retryEvents.flow,
            null,
            state,
            pageFetcher::refresh,
        )
        // Each generation gets a fresh Job and carries the chosen state forward so the
        // next run can fall back on it.
        return GenerationInfo(snapshot, state, Job())
    }

    suspend fun stepGeneration(step: FlowTransformLambda, receiver: Any?, value: Any?): Any? {
        val target = step.target
        val pageFetcher = target as PageFetcher<Any, Any>
        val collector = receiver as FlowCollector<Any?>
        val generation = value as GenerationInfo<Any, Any>
        // Each generation is emitted as a new PagingData whose hints go to that
        // generation's snapshot, while UI events go to the shared fetcher.
        val eventFlow = OperatorFlow(generation.snapshot.pageEventFlow, FlowOperatorLambda(2, null, 11), 2)
        val uiReceiver = pageFetcher.PagerUiReceiver(pageFetcher.retryEvents)
        val hintReceiver = pageFetcher.PagerHintReceiver(generation.snapshot)
        collector.emit(PagingData(eventFlow, uiReceiver, hintReceiver, { null }))
        return Unit
    }
}
