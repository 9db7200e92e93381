package app.favorite

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by SearchViewModel.search for plain text as SearchQueryTask(viewModel, query, null, 18):
 * the query goes first into the stored history, and queryState shows the new list.
 */
class SearchQueryTask(
    private val viewModel: SearchViewModel,
    private val query: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.queryState.value = viewModel.repository.addSearchQuery(query)
    }
}
