package app.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.media2.WatchTokenHelper
import app.ui.ActionThunk
import app.ui.screen.WatchPage
import app.ui2.UploadConsentContent
import com.pelratia.watchrss.LogUploadPrivacyActivity

/**
 * LogUploadPrivacyActivity's content: kind 0 is the privacy and anti-fraud notice of the log upload
 * (app.ui2.UploadConsentContent: title, notice, "开始上传" button) on a scrolling watch page; its
 * button is ActionThunk 12, which opens LogUploadActivity (the upload) when nothing blocks it. Any other kind
 * puts kind 0 under the themed container, like the other screens' content lambdas.
 */
class LogUploadPrivacyContent(
    private val activity: LogUploadPrivacyActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> LogUploadPrivacyPage(activity)
                else -> ThemedPage(-982213533, LogUploadPrivacyContent(activity, 0))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun LogUploadPrivacyPage(activity: LogUploadPrivacyActivity) {
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    val scrollState = rememberScrollState()
    // ActionThunk 12: opens LogUploadActivity unless a blocking message (no network) is shown.
    val onStart = remember(activity) { ActionThunk(12, activity) }
    val content = UploadConsentContent(
        scrollState,
        tokens.layout.safePadding,
        tokens.layout.safeVerticalPadding,
        tokens.spacing.distance8,
        tokens.layout.actionButtonHeight,
        tokens.shapes.buttonDefaultRadius,
        MaterialTheme.colorScheme.primary.value.toLong(),
        onStart,
        tokens.spacing.distance12,
        tokens.spacing.distance6,
    ) as Function3<BoxScope, Composer, Int, Unit>
    WatchPage(Modifier, true) { content.invoke(this, currentComposer, 0) }
}
