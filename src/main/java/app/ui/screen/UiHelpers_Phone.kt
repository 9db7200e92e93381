@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media2.WatchTokenHelper
import app.ui4.ActionButton
import com.pelratia.watchrss.AcousticConnectionActivity

/**
 * AcousticConnectionActivity's content (the first commit holds its listens, not its page): the
 * screen's title, the status message and detail the listens write, a progress ring while one
 * runs, and the action they offer when one ends (重新监听 / 重新开始), which listens again.
 */
fun showAcousticConnection(activity: AcousticConnectionActivity, title: String) {
    activity.setContent { com.pelratia.watchrss.WatchRssTheme { AcousticConnectionPage(activity, title) } }
}

@Composable
private fun AcousticConnectionPage(activity: AcousticConnectionActivity, title: String) {
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
            .padding(horizontal = tokens.layout.safePadding.dp, vertical = tokens.layout.safeVerticalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.distance6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (activity.busy.value) CircularProgressIndicator()
        activity.message.value?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        activity.detail.value?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        val action = activity.actionLabel.value
        if (action != null && !activity.busy.value) {
            ActionButton(action) { activity.listenAgain() }
        }
    }
}
