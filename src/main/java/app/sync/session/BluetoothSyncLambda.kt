@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync.session

import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Index 0 and 1 call session.collectPagingData(); 2 and any other
 * index call session.collectLoadState().
 */
class BluetoothSyncLambda(
    private val caseIndex: Int,
    private val session: LazyPagingItems<*>,
) : suspend (CoroutineScope) -> Unit {
    // The call shape the composables use: (session, completion, index); completion is unused.
    constructor(session: LazyPagingItems<*>, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, session)

    override suspend fun invoke(p1: CoroutineScope) {
        when (caseIndex) {
            0 -> session.collectPagingData()
            1 -> {
                // Runs in place when no other context is requested, otherwise switches first.
                val context: CoroutineContext = EmptyCoroutineContext
                if (context == EmptyCoroutineContext) {
                    session.collectPagingData()
                } else {
                    // The switched path re-enters this class with index 0, so the same body runs
                    // under the new context.
                    withContext(context, BluetoothSyncLambda(0, session))
                }
            }
            2 -> session.collectLoadState()
            else -> {
                val context: CoroutineContext = EmptyCoroutineContext
                if (context == EmptyCoroutineContext) {
                    session.collectLoadState()
                } else {
                    // Re-enters with index 2 so session.collectLoadState() executes under the switched context.
                    withContext(context, BluetoothSyncLambda(2, session))
                }
            }
        }
    }
}
