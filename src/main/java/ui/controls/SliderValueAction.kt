package ui.controls

import app.favorite.ItemDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A merged coroutine body launched from a slider-like value change; [variant] says which.
 *
 * 3: ItemDetailViewModel.updateReadingProgress (app.sync.AdaptedFunction's default case, launched in
 * the view model's scope for a positive itemId): stores the reading progress of the article, clamped
 * to 0..1, with the repository's RssItemDao.updateProgress (the body of the set-progress job in
 * app.sync3, which is not in the build: it calls a MathUtils the tree does not hold).
 */
class SliderValueAction(
    @JvmField val owner: Any?,
    @JvmField val value: Float,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            3 -> {
                val viewModel = owner as ItemDetailViewModel
                viewModel.repository.itemDao.updateProgress(viewModel.itemId, value.coerceIn(0.0f, 1.0f))
            }
            else -> throw IllegalArgumentException("SliderValueAction variant $variant")
        }
    }
}
