package app.favorite

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search screen's history jobs, launched as InitialSearchLambda(viewModel, null, kind): 1 reads
 * the stored history into queryState when the view model is built, 2 clears it (the clear-history
 * button).
 */
class InitialSearchLambda(
    private val viewModel: SearchViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.queryState.value = viewModel.repository.loadSearchHistory()
            else -> {
                viewModel.repository.saveSearchHistory(emptyList())
                viewModel.queryState.value = emptyList<String>()
            }
        }
    }
}
