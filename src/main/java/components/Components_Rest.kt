@file:JvmName("Components")
@file:JvmMultifileClass

package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.favorite.SearchViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The Bilibili search field (restart lambda: app.ui2.DispatchLambda kind 2): back ([onBack]), the
 * field on the view model's input, then [trailing] (a composable slot, as a Function2 of composer
 * and flags is). The keyboard's search action searches the text and hands the result to
 * [onSearch], as the search page's field does (SearchChipClick).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchBar(viewModel: SearchViewModel, onBack: () -> Unit, trailing: @Composable () -> Unit, onSearch: (Any?) -> Unit, modifier: Modifier) {
    val input = (viewModel.searchInput as StateFlow<String>).collectAsState()
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(app.reader.support.ReaderUtils.getArrowBackIcon(), contentDescription = "返回") }
        OutlinedTextField(
            value = input.value,
            onValueChange = { (viewModel.searchInputState as kotlinx.coroutines.flow.MutableStateFlow<String>).value = it },
            modifier = Modifier.weight(1f),
            singleLine = true,
            placeholder = { Text("搜索") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch(viewModel.search(input.value)) }),
        )
        trailing()
    }
}
