@file:JvmName("SummaryViews")

package app.reader

// The bodies of the AI summary panel (SummaryStatePanel) that the first commit names but does not
// hold, in their plainest working form: the summary text, the token usage line and the error
// message. Written in Kotlin so the Compose compiler gives them the (..., Composer, int) signature
// the Java panel calls.

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The summary text; streaming is true while it is still being generated (Generating status). */
@Composable
fun SummaryText(text: String, streaming: Boolean) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.bodyMedium,
        color = if (streaming) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
    )
}

/** The token counts of a finished summary (shown only when the panel is asked to and a total is known). */
@Composable
fun TokenUsage(promptTokens: Int?, completionTokens: Int?, totalTokens: Int?) {
    Text(
        text = "Token：输入 ${promptTokens ?: "-"} / 输出 ${completionTokens ?: "-"} / 合计 ${totalTokens ?: "-"}",
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** The message of a failed summary (Error status). */
@Composable
fun ErrorMessage(message: String?) {
    Text(
        text = message ?: "",
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.error,
    )
}
