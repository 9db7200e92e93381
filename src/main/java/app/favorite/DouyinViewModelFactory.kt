package app.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import douyin.playback.ApiCall

/**
 * Builds the Douyin feed's view model (DouyinEntryProvider kind 9) over the services the
 * activity's lazies hold (kinds 1 and 3 to 8), the restore flag and the video to resume at.
 */
class DouyinViewModelFactory(
    private val currentState: Any?,
    private val videoState: Any?,
    private val linkResolverState: Any?,
    private val channelInfoState: Any?,
    private val videoFeedState: Any?,
    private val loginState: Any?,
    private val syncState: Any?,
    private val autoResumeFromRestore: Boolean,
    private val initialVideoAwemeId: String?,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FavoriteController::class.java)) {
            return FavoriteController(
                currentState as ApiCall,
                listOf(videoState, linkResolverState, channelInfoState, videoFeedState, loginState, syncState),
                autoResumeFromRestore,
                initialVideoAwemeId,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
