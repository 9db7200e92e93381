@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

// Bridges for the app/ui, app/ui2, app/screens, spinnerui and ui/controls files. Same style
// as JvmBridges.kt.

/**
 * LazyListScope.`items$default`(scope, count, key, contentType, itemContent, mask, null) with
 * key and contentType left at their defaults (mask 6): count items, each composed by itemContent
 * with its index.
 */
@JvmName("items")
fun items(
    scope: androidx.compose.foundation.lazy.LazyListScope,
    count: Int,
    itemContent: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(index: Int) -> Unit,
) {
    scope.items(count, itemContent = itemContent)
}
