package app.favorite

import android.support.v4.media.session.c_2
import app.feed.s_2

suspend fun DelayedSettingAction(viewModel: SettingsViewModel, distanceCm: Int, whichSwitch: Int) {
    val viewModelScope = viewModel.repository
    // Switch 0 passes 3 to s_2. Every other switch, including negative ones, passes 4.
    when (whichSwitch) {
        0 -> c_2.X(
            viewModelScope.workerContext,
            s_2(distanceCm, null, 3, false)
        )
        else -> c_2.X(
            viewModelScope.workerContext,
            s_2(distanceCm, null, 4, false)
        )
    }
}
