package app.favorite

import kotlinx.coroutines.flow.combine

class RefreshCoroutine(
    private val owner: ItemDetailViewModel,
    private val variant: Int,
) {
    suspend fun run() {
        // Any variant other than 0, 1 or 2 runs ensurePreview.
        when (variant) {
            0 -> {
                owner.repository.markRead(owner.channelId)
            }
            1 -> {
                // Suspends until the combined flow completes or the coroutine is cancelled,
                // applying every pair.
                combine(
                    owner.favorites,
                    owner.history,
                ) { favorites, history -> favorites to history }
                    .collect { owner.applyLists(it) }
            }
            2 -> {
                owner.stage.value = true
                // stage is reset even when refreshItem throws or is cancelled.
                try {
                    owner.repository.refreshItem(owner.channelId)
                } finally {
                    owner.stage.value = false
                }
            }
            else -> {
                owner.repository.ensurePreview(owner.channelId)
            }
        }
    }
}
