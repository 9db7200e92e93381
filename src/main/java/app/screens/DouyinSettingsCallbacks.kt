package app.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.favorite.ChannelViewModel
import app.sync3.FeedRepository
import com.pelratia.watchrss.DouyinSettingsActivity
import douyin.playback.PlaybackObserver

/**
 * The view model factory of DouyinSettingsActivity (DouyinSettingsLambda kinds past 2): builds its
 * ChannelViewModel over the Douyin repository and the RSS repository that DouyinSettingsLambda
 * kinds 1 and 2 take from the application container.
 */
class DouyinSettingsCallbacks(private val activity: DouyinSettingsActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        if (modelClass.isAssignableFrom(ChannelViewModel::class.java)) {
            return ChannelViewModel(
                DouyinSettingsLambda(activity, 1)() as PlaybackObserver,
                DouyinSettingsLambda(activity, 2)() as FeedRepository,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
