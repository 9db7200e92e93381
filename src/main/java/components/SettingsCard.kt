package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.screen.SectionCard

/**
 * The card around the read-aloud service page's voice test result (ReadAloudApiSettingsContent:
 * true around a success, false around a failure; app/reader/ToggleContent kind 1 is its restart
 * lambda): the settings pages' result card, UiHelpers.SectionCard.
 */
@Composable
@NonRestartableComposable
@Suppress("UNCHECKED_CAST")
fun ToggleCard(success: Boolean, content: ComposableLambda) {
    currentComposer.startRestartGroup(-1188421905)
    SectionCard(success, content)
    currentComposer.endRestartGroup()?.updateScope(app.reader.ToggleContent(success, content, 0, 1) as (Composer, Int) -> Unit)
}
