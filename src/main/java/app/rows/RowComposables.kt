@file:JvmName("RowComposables")

package app.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Two rows named only by the first commit's restart lambdas (app.ui2.IconRowRestart,
// app.ui2.ValueRowRestart), in their plainest working form.

/**
 * [icon] tinted [tint] on a [background] strip, as a button that calls [onClick]. [onChange] is
 * replayed by the restart lambda, but what it is handed is not visible there, so it is accepted
 * and not called.
 */
@Composable
@JvmName("iconRow")
fun iconRow(background: Color, icon: ImageVector, tint: Color, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") onChange: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(background), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClick) { Icon(icon, contentDescription = null, tint = tint) }
    }
}

/** An editable [value] under its [label], in text [size] sp; each edit goes to [onChange]. */
@Composable
fun valueRow(label: String, value: String, size: Float, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        label = { Text(label) },
        textStyle = androidx.compose.ui.text.TextStyle(fontSize = size.sp),
        singleLine = true,
    )
}
