@file:JvmName("WatchRssScreens")
@file:JvmMultifileClass

package app.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.favorite.AddRssUiState
import app.favorite.AddStep
import app.reader.AddRssScreen
import app.ui.screen.WatchPage
import kotlinx.coroutines.flow.StateFlow

// WatchRssScreens members written for the add-RSS page (same facade as WatchRssScreens_Pages.kt).

/**
 * The add-RSS page (AddRssActivity; app/reader/ControlBinder is its restart lambda): the first
 * commit's form (app.reader.AddRssScreen) on a watch page over the view model's [state], with the
 * form's steps in its order ([onUrlChange], [onBack], [onSubmit], [onCancelError], [onConfirm],
 * [onOpenExisting]). A channel once created is routed by [onRoute] (its address and id); the back
 * key returns to the input from a later step and [onClose]s the page from the input. [onRetry]
 * is kept for the restart lambda (the form's retry runs [onSubmit]).
 */
@Composable
@NonRestartableComposable
@Suppress("UNCHECKED_CAST")
fun AddChannelScreen(
    state: StateFlow<*>,
    onUrlChange: (String) -> Unit,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    onCancelError: () -> Unit,
    onConfirm: () -> Unit,
    onOpenExisting: (Any?) -> Unit,
    onRoute: (String, Long) -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
) {
    currentComposer.startRestartGroup(-1650271853)
    // AddRssScreen reads the form state from a MutableState holder; the view model's flow feeds it.
    val formState = remember(state) { mutableStateOf(state.value as AddRssUiState) }
    LaunchedEffect(state) { state.collect { formState.value = it as AddRssUiState } }
    val createdId = formState.value.createdChannelId
    LaunchedEffect(createdId) { if (createdId != null) onRoute(formState.value.url, createdId) }
    BackHandler { if (formState.value.step == AddStep.INPUT) onClose() else onBack() }
    val content = remember(formState) {
        AddRssScreen(formState, onUrlChange, onOpenExisting, onBack, onSubmit, onCancelError, onConfirm)
    } as BoxScope.(Composer, Int) -> Unit
    WatchPage(Modifier, true) { content(this, currentComposer, 0) }
    currentComposer.endRestartGroup()?.updateScope(app.reader.ControlBinder(
        state, onUrlChange, onBack, onSubmit, onCancelError, onConfirm, onOpenExisting, onRoute, onClose, onRetry, 0,
    ) as (Composer, Int) -> Unit)
}
