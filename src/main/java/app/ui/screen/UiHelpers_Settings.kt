@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

// UiHelpers members written for the settings pages (same facade as UiHelpers.kt).

/**
 * The card the AI connection page puts its test result in (ProviderSettingsContent: true around a
 * success, false around a failure; app/reader/ToggleContent is its restart lambda): a rounded
 * column on the surface colour, or on the error container for a failure.
 */
@Composable
@NonRestartableComposable
@Suppress("UNCHECKED_CAST")
fun SectionCard(success: Boolean, content: ComposableLambda) {
    currentComposer.startRestartGroup(-306307911)
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(if (success) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.errorContainer)
            .padding(8.dp),
    ) { content.invoke(this, currentComposer, 0) }
    currentComposer.endRestartGroup()?.updateScope(app.reader.ToggleContent(success, content, 0, 0) as (Composer, Int) -> Unit)
}
