package app.screens

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.rss.image.ToastUtils
import com.pelratia.watchrss.ChannelDetailActivity
import kotlinx.coroutines.launch

/**
 * The back (kind 0) and refresh (kind 1) rows of the channel detail (ChannelDetailContentLambda;
 * the first commit's merged lambda over the channel id and the activity). Refresh fetches the
 * channel's feed again while the detail shows its loading overlay, and reports a failure.
 */
class ChannelDetailAction(
    private val channelId: Long,
    private val activity: ChannelDetailActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> {
                val repository = (activity.channelViewModel.value as ChannelDetailViewModel).repository
                @Suppress("UNCHECKED_CAST")
                val loading = activity.loadingVisible as MutableState<Boolean>
                loading.value = true
                activity.lifecycleScope.launch {
                    val result = repository.reloadChannel(channelId)
                    loading.value = false
                    result.exceptionOrNull()?.let { error ->
                        ToastUtils.show(activity, error.message ?: "刷新失败", Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }
}
