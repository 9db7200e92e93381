@file:JvmName("CommonComposables")
@file:JvmMultifileClass

package app.common

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.feed.ui2.BlurFadeVisibility
import app.reader.SavedListContent
import app.sync3.SavedItem
import app.watch.ui.PhoneConnectionContent
import com.pelratia.watchrss.R
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

// The saved lists (favourites, watch later): the members of CommonComposables that SavedItemsScreen and the
// first commit's list parts (SavedListContent → SummaryListItem → SwipeableFeedItem) call.

/**
 * A saved list (SavedItemsScreen kind 0; restart lambda app.reader.SectionContent): while
 * [loading], the first commit's loading page (PhoneConnectionContent kind 1: [title] over the
 * skeleton); then the first commit's list (SavedListContent): [title], [emptyText] when there is
 * nothing, else one row per item. A tap opens the item ([onOpen]), a sideways swipe removes it
 * ([onRemove]), a long press drags it to another place, and the ids in their new order go to
 * [onReorder] when it is let go. While a removal is pending ([pendingRemoval]) a button applies it
 * at once ([onConfirmRemoval]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SavedList(
    title: String,
    emptyText: String,
    loading: Boolean,
    items: List<SavedItem>,
    pendingRemoval: Boolean,
    onConfirmRemoval: () -> Any?,
    onOpen: (SavedItem) -> Any?,
    onRemove: (SavedItem) -> Any?,
    onReorder: (List<Long>) -> Any?,
) {
    val padding = dimensionResource(R.dimen.watch_safe_padding).value
    val spacing = dimensionResource(R.dimen.hey_distance_8dp).value
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The rows as the list shows them: a drag reorders them here before the store has the order.
    val rows = remember { mutableStateListOf<SavedItem>().apply { addAll(items) } }
    // The dragged row's id, how far it has been dragged, the order when the drag began, and the
    // order last handed to onReorder (SummaryListItem's gesture states, in its order).
    val draggingId = remember { mutableStateOf<Long?>(null) }
    val dragOffset = remember { mutableStateOf(0f) }
    val orderBeforeDrag = remember { mutableStateOf<List<SavedItem>>(emptyList()) }
    val reportedOrder = remember { mutableStateOf<List<Long>?>(null) }
    LaunchedEffect(items, draggingId.value) {
        if (draggingId.value != null) return@LaunchedEffect
        val ids = items.map { it.item.id }
        val reported = reportedOrder.value
        // After a drag the rows keep their new order until the list read back from the store
        // holds it (or other rows); then they follow the store again.
        if (reported != null && ids != reported && ids.toSet() == reported.toSet()) return@LaunchedEffect
        reportedOrder.value = null
        if (rows.toList() != items) {
            rows.clear()
            rows.addAll(items)
        }
    }
    Box(Modifier.fillMaxSize()) {
        if (loading) {
            val page = rememberComposableLambda(-1_477_138_636, true, PhoneConnectionContent(padding, spacing, title, spacing))
            BlurFadeVisibility(true, Modifier.fillMaxSize(), null, 0f, 0) { page.invoke(this, currentComposer, 0) }
        } else {
            val content = remember(rows, title, emptyText, onReorder, onRemove, onOpen, spacing) {
                SavedListContent(
                    true, rows, title, emptyText, onReorder, listState, scope, onRemove,
                    draggingId, dragOffset, orderBeforeDrag, reportedOrder, spacing, onOpen,
                )
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(padding.dp, padding.dp, padding.dp, (padding + spacing).dp),
                content = content as LazyListScope.() -> Unit,
            )
        }
        if (pendingRemoval) {
            TextButton(onClick = { onConfirmRemoval() }, modifier = Modifier.align(Alignment.BottomCenter)) { Text("确认移除") }
        }
    }
}

/**
 * A saved row that a sideways swipe takes away (SummaryListItem; restart lambda
 * app.reader.ToolbarContent): [content] gets the modifier that moves it with the finger; let go
 * past 40% of its width it slides out and [onDismiss] runs, else it slides back. [key] is the
 * row's item id: another item in this place starts unswiped.
 */
@Composable
fun SwipeToRemoveRow(modifier: Modifier, key: Long, onDismiss: () -> Any?, content: ComposableLambda) {
    val offset = remember(key) { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val swipeModifier = Modifier
        .offset { IntOffset(offset.value.roundToInt(), 0) }
        .pointerInput(key) {
            detectHorizontalDragGestures(
                onDragEnd = {
                    scope.launch {
                        val width = size.width.toFloat()
                        if (abs(offset.value) > width * 0.4f) {
                            offset.animateTo(if (offset.value > 0f) width else -width)
                            onDismiss()
                        } else {
                            offset.animateTo(0f)
                        }
                    }
                },
                onDragCancel = { scope.launch { offset.animateTo(0f) } },
            ) { change, dragAmount ->
                change.consume()
                scope.launch { offset.snapTo(offset.value + dragAmount) }
            }
        }
    Box(modifier.fillMaxWidth()) { content.invoke(swipeModifier, currentComposer, 0) }
}

/**
 * A saved row's card (SwipeableFeedItem; restart lambda app.ui2.ActionFunction kind 1): [title]
 * over [subtitle] (channel · saved time, then the summary); a tap calls [onClick]. While
 * [dragging] (the row being moved) it takes the highlight colour.
 */
@Composable
fun SavedRowCard(title: String?, subtitle: String, modifier: Modifier, dragging: Boolean, onClick: () -> Any?) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (dragging) colors.primaryContainer else colors.surfaceVariant)
            .clickable { onClick() }
            .padding(horizontal = 10.dp, vertical = 8.dp),
    ) {
        Text(title.orEmpty(), style = MaterialTheme.typography.bodyMedium, color = colors.onSurface, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(subtitle, style = MaterialTheme.typography.bodySmall, color = colors.onSurfaceVariant, maxLines = 3, overflow = TextOverflow.Ellipsis)
    }
}
