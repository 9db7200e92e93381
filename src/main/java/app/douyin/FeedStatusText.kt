package app.douyin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The Douyin feed's status line (ContentLambdas 0 and 1, PanelLambdas 4). */
@Composable
fun StatusText(text: String) {
    Text(text, modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurface)
}

/** The Douyin feed list's title (ContentLambdas 2). */
@Composable
fun ListTitle() {
    Text("抖音", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
}

/** The space under the Douyin feed list's last item (ContentLambdas 3). */
@Composable
fun ListBottom() {
    Spacer(Modifier.height(32.dp))
}
