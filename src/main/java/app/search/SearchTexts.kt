@file:JvmName("SearchTexts")

package app.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The one-line notice a search result list shows in place of its rows (ListItemContent kinds 8
 * and 9: "type a keyword to start searching", "no matching results"): the text alone.
 */
@Composable
fun hint(text: String) {
    Text(text)
}
