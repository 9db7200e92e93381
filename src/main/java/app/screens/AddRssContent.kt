package app.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.favorite.AddRssUiState
import app.reader.AddRssScreen
import app.sync3.RssChannel
import app.ui.screen.WatchPage
import com.pelratia.watchrss.AddRssActivity

/**
 * AddRssActivity's content: kind 0 is the add-RSS form (app.reader.AddRssScreen over the view
 * model's state) on a watch page, wired to UrlInputViewModel's steps (updateUrl, submitUrl,
 * confirmPreview, backToInput, clearError). An existing channel opens through
 * AddRssActivity.routeUrl, and so does the channel once it is created. Any other kind puts kind 0
 * under the themed container, like the other screens' content lambdas.
 */
class AddRssContent(
    private val activity: AddRssActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> AddRssPage(activity)
                else -> ThemedPage(-798215517, AddRssContent(activity, 0))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun AddRssPage(activity: AddRssActivity) {
    val viewModel = activity.getViewModel()
    // AddRssScreen reads the form state from a MutableState holder; the view model's flow feeds it.
    val formState = remember(viewModel) { mutableStateOf(viewModel.stateFlow.value as AddRssUiState) }
    LaunchedEffect(viewModel) {
        viewModel.stateFlow.collect { formState.value = it as AddRssUiState }
    }
    val createdId = formState.value.createdChannelId
    LaunchedEffect(createdId) {
        if (createdId != null) AddRssActivity.routeUrl(activity, formState.value.url, createdId)
    }
    val content = remember(viewModel, activity) {
        AddRssScreen(
            formState,
            { url: String -> viewModel.updateUrl(url) },
            { channel: RssChannel? -> if (channel != null) AddRssActivity.routeUrl(activity, channel.url, channel.id) },
            { viewModel.backToInput() },
            { viewModel.submitUrl() },
            { viewModel.clearError() },
            { viewModel.confirmPreview() },
        )
    } as Function3<BoxScope, Composer, Int, Unit>
    WatchPage(Modifier, true) { content.invoke(this, currentComposer, 0) }
}
