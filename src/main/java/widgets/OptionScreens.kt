@file:JvmName("OptionScreens")

package widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A titled list of options (restart lambda: app.ui2.ActionLambda's default kind; nothing in the
 * first commit holds its body). Each option is shown by its text; a tap hands it to [onPrimary]
 * and a long press to [onSecondary] (the plainest reading of two per-option callbacks).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OptionList(title: String, options: List<*>, onPrimary: (Any?) -> Unit, onSecondary: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(bottom = 4.dp))
        options.forEach { option ->
            Text(
                option.toString(),
                modifier = Modifier.fillMaxWidth()
                    .combinedClickable(onLongClick = { onSecondary(option) }, onClick = { onPrimary(option) })
                    .padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
