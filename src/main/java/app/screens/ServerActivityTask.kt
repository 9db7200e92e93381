package app.screens

import com.pelratia.watchrss.ServerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutines ServerActivityAction 4 (variant 0) and its default branch (variant 1) launch in
 * the activity's lifecycle scope. Both drive the phone-input server of ServerActivity, which is
 * not in the tree (see ServerActivity.refresh), and no call site builds those action indexes
 * (ServerActivityContent builds index 0 only), so their bodies are not reconstructed: reaching
 * one fails loudly instead of pretending to serve.
 */
class ServerActivityTask(
    private val activity: ServerActivity,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("ServerActivityTask variant $variant: the phone-input server is not in the tree")
    }
}
