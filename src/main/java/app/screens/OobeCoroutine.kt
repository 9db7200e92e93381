package app.screens

import app.favorite.ConnectionViewModel
import com.pelratia.watchrss.OobeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What OobeActivity runs in its lifecycle scope before it sets its content: the view model's
 * one-shot events (refreshFlow, the shared flow that completeOobe's OobeFinished goes out on)
 * go to TitleUpdater, which opens home when returnHome is set and finishes the activity. The
 * scope ends with the activity, so the collection stops with it.
 *
 * completion and kind are the shape of OobeActivity's call, new OobeCoroutine(this, flag, null,
 * 1); kind 1 is the only one started, and a coroutine gets its continuation from launch.
 */
class OobeCoroutine(
    private val activity: OobeActivity,
    private val returnHome: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel.value as ConnectionViewModel
        viewModel.refreshFlow.collect(TitleUpdater(returnHome, activity))
    }
}
