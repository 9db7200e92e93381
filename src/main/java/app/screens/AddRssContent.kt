package app.screens

import app.common.AddChannelScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.player.LambdaDispatcher
import app.ui.SwitchLambda22
import com.pelratia.watchrss.AddRssActivity

/**
 * AddRssActivity's content: kind 0 is the add-RSS page (WatchRssScreens.AddChannelScreen over the
 * view model's state), wired to UrlInputViewModel's steps (updateUrl, backToInput, submitUrl,
 * clearError, confirmPreview). An existing channel opens through AddRssActivity.routeUrl, and so
 * does the channel once it is created. Any other kind puts kind 0 under the themed container, like
 * the other screens' content lambdas.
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
    // The first commit's own callbacks: LambdaDispatcher 2 opens a channel already subscribed,
    // SwitchLambda22 4 routes the created one, AddRssLambda 1 closes the page.
    AddChannelScreen(
        viewModel.stateFlow,
        { url: String -> viewModel.updateUrl(url) },
        { viewModel.backToInput() },
        { viewModel.submitUrl() },
        { viewModel.clearError() },
        { viewModel.confirmPreview() },
        LambdaDispatcher(2, activity) as (Any?) -> Unit,
        SwitchLambda22(4, activity) as (String, Long) -> Unit,
        { AddRssLambda(activity, 1).invoke() },
        { viewModel.submitUrl() },
    )
}
