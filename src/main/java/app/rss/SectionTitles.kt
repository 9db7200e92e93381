/*
 * Draws a list's section heading as one full-width text row in the theme's small title style, with
 * 4 dp of padding above and below.
 */
@file:JvmName("SectionTitles")

package app.rss

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A list's section title in [color], indented by [horizontalPadding] dp like the list's content. */
@Composable
@JvmName("SectionTitle")
fun SectionTitle(title: String, horizontalPadding: Float, color: Color) {
    // The Float becomes dp only here, so callers pass a bare number: 12f gives 12 dp on the left
    // and on the right, while the vertical 4 dp stays fixed.
    Text(title, modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp, vertical = 4.dp), color = color, style = MaterialTheme.typography.titleSmall)
}
