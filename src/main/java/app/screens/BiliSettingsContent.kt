/*
 * Composes the Bilibili settings screen by picking a body from the kind and running it with the
 * composer and flags it was given, each outer kind constructing the next inner one. The page reads
 * its view model from the activity, collects its UI state and renders every section from one
 * snapshot of that state. Its effects are keyed so that the entry task runs once, the lifecycle
 * observer is rebound when the owner changes, and the message and exit effects restart when their
 * key field changes.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import app.database.TaskSuspendLambda
import app.database.WatchTask
import app.favorite.AccountViewModel
import app.favorite.LogoutJob
import app.favorite.SessionFlagJob
import app.favorite.SettingsUiState
import app.feed.ActionCoroutine
import app.media2.WatchTokenHelper
import app.player.MultiLambda
import app.ui.NavigationAction
import app.ui2.labeledToggle
import app.ui2.ClickAction
import app.ui4.ActionButton
import app.ui4.show
import com.pelratia.watchrss.BiliSettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * BiliSettingsActivity's content, in the three layers of the other screens (default: themed
 * container, 1: density 2, 0: the page). The page wires the Bilibili settings' pieces the tree
 * holds, as DouyinSettingsContent does for Douyin: on entry the login state is read
 * (TaskSuspendLambda 6), the lifecycle observer refreshes it (MultiLambda 5), the view model's
 * message is toasted (app.feed.ActionCoroutine 9) and an exit request closes the screen
 * (WatchTask 8). It shows the login state with login or logout (LogoutJob 0), and deleting the
 * built-in channel behind a confirmation (ClickAction 6 runs SettingsTask 3 and closes).
 */
class BiliSettingsContent(
    private val activity: BiliSettingsActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is a composable lambda; casting it to a two-argument function lets this plain
        // invoke run it with the composer and changed flags it was handed.
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> BiliSettingsPage(activity)
                1 -> {
                    val density = LocalDensity.current
                    CompositionLocalProvider(LocalDensity provides Density(2.0f, density.fontScale)) {
                        BiliSettingsContent(activity, 0).invoke(currentComposer, 0)
                    }
                }
                else -> ThemedPage(-1785542429, BiliSettingsContent(activity, 1))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun BiliSettingsPage(activity: BiliSettingsActivity) {
    val context: Context = LocalContext.current
    val viewModel = activity.viewModel.value as AccountViewModel
    val uiState = viewModel.uiState.collectAsState() as MutableState<SettingsUiState>
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, this effect starts once per entry into composition; a new TaskSuspendLambda
    // is built on each recomposition but is ignored while the key is unchanged.
    LaunchedEffect(Unit, block = TaskSuspendLambda(6, null, activity) as suspend CoroutineScope.() -> Unit)
    // When the lifecycle owner changes, the previous effect is disposed before MultiLambda runs
    // against the new owner.
    DisposableEffect(lifecycleOwner, effect = MultiLambda(lifecycleOwner, 5, activity) as DisposableEffectScope.() -> DisposableEffectResult)
    // The state value is read once; every branch below uses this snapshot, and a new emission
    // recomposes the page.
    val state = uiState.value
    // A different message cancels the running effect and launches a new one; an equal message,
    // even one that arrives again, does not.
    LaunchedEffect(state.message, block = ActionCoroutine(context, activity, uiState, null, 9) as suspend CoroutineScope.() -> Unit)
    // When shouldExitToFeed flips, say from false to true, a new WatchTask is launched; staying
    // true does not launch it again.
    LaunchedEffect(state.shouldExitToFeed, block = WatchTask(activity, uiState, null, 8) as suspend CoroutineScope.() -> Unit)
    val confirmDelete = remember { mutableStateOf(false) }
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    // verticalScroll comes before padding, so the padding lies inside the scrolled content and
    // moves with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = tokens.layout.safePadding.dp, vertical = tokens.layout.safeVerticalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.distance6.dp),
    ) {
        Text("哔哩哔哩设置", style = MaterialTheme.typography.titleMedium)
        Text(if (state.isLoggedIn) "已登录" else "未登录", style = MaterialTheme.typography.bodySmall)
        if (state.isLoggedIn) {
            // The logout coroutine runs in the view model's scope, so it keeps going if the page
            // leaves composition.
            ActionButton("退出登录") { viewModel.viewModelScope.launch { LogoutJob(viewModel, null, 0).invoke(this) } }
        } else {
            ActionButton("登录") { NavigationAction(context, 2).invoke() }
        }
        // The built-in channel's switches, stored by the first commit's SessionFlagJob.
        val channelId = state.channelId
        // channelId is held in a local val so that its non-null check carries into the toggle
        // lambdas.
        if (state.showOriginalContent && channelId != null) {
            // The new value is the negation of what this composition saw; for example, enabled
            // true launches SessionFlagJob with false. The same toggle fills two callback slots of
            // labeledToggle.
            val toggle = { viewModel.viewModelScope.launch { SessionFlagJob(viewModel, channelId, !state.originalContentEnabled).markSession() }; Unit }
            labeledToggle("原文模式", state.originalContentEnabled, true, { toggle() }, toggle, {})
        }
        if (state.showContinuePlaybackInBackground && channelId != null) {
            val toggle = { viewModel.viewModelScope.launch { SessionFlagJob(viewModel, channelId, !state.continuePlaybackInBackgroundEnabled).unmarkSession() }; Unit }
            labeledToggle("后台继续播放", state.continuePlaybackInBackgroundEnabled, true, { toggle() }, toggle, {})
        }
        if (state.deleteEnabled && state.channelId != null) {
            ActionButton("删除频道") { confirmDelete.value = true }
        }
    }
    // The dialog is composed only while the flag is true; dismissing it sets the flag to false,
    // which removes the dialog on the next recomposition.
    if (confirmDelete.value) {
        // This is rebuilt only when the activity changes; it holds the confirmDelete state object
        // itself, which the unkeyed remember keeps stable.
        val onConfirm = remember(activity) { ClickAction(activity, 6, confirmDelete) }
        show("删除频道", "删除哔哩哔哩频道及其本地内容？", { onConfirm.invoke() }, { confirmDelete.value = false })
    }
}
