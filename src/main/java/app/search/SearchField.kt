@file:JvmName("SearchFieldKt")

package app.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The Bilibili search page's query box: the one-line search box of the search lists
 * (app.ui.screen.SearchField) whose keyboard search action submits the text it shows.
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    onSearch: (String) -> Unit,
) {
    app.ui.screen.SearchField(value, onValueChange, modifier, placeholder) { onSearch(value) }
}
