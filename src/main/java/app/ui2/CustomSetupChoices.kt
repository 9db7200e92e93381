package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.favorite.ToggleWrite
import com.pelratia.watchrss.WatchRssApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The first-run custom page's 下一页 (OobeScreens.CustomSetupPage): its choices go into the settings
 * the settings page reads (the reading theme, media volume control and volume guard switches as
 * ToggleWrite 0, 2 and 3 store them, the font size, the start-volume limit once one is chosen), then
 * [onNext] runs.
 */
class CustomSetupChoices(
    private val context: Context,
    private val readingThemeDark: MutableState<*>,
    private val fontSize: MutableState<*>,
    private val mediaVolumeControl: MutableState<*>,
    private val mediaVolumeGuard: MutableState<*>,
    private val startVolumeLimit: MutableState<*>,
    private val onNext: () -> Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val container = (context.applicationContext as WatchRssApplication).container
        val settings = container.getSyncManager()
        val switches = listOf(readingThemeDark.value, mediaVolumeControl.value, mediaVolumeGuard.value)
        val size = fontSize.value as Int
        val limit = startVolumeLimit.value as Int?
        container.appScope.launch {
            listOf(0, 2, 3).forEachIndexed { i, which ->
                (ToggleWrite(settings, switches[i] as Boolean, null, which) as suspend (CoroutineScope) -> Unit).invoke(this)
            }
            settings.setToast(size)
            // The page's limit starts at none (InitialValueFactory 5) and shows 不限 until stepped
            // to one; left so, the settings keep their own limit (10% on a fresh install).
            if (limit != null) settings.setVolumeLimit(limit)
        }
        onNext()
    }
}
