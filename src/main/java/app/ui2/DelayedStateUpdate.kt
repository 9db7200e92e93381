package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * State-update steps chosen by caseIndex: case 0 runs QrCodeLoader on the default dispatcher,
 * the other cases change the state after a fixed delay.
 */
class DelayedStateUpdate(
    private val state: MutableState<Any?>,
    private val caseIndex: Int
) {
    /**
     * Case 0 runs QrCodeLoader under Dispatchers.Default; cases 1 and above set the state after
     * their delay.
     */
    suspend fun invoke() {
        when (caseIndex) {
            0 -> Dispatchers.Default.let { dispatcher ->
                withContext(dispatcher, QrCodeLoader(state, null, 0) as suspend CoroutineScope.() -> Any?)
            }
            1 -> {
                delay(3000)
                state.value = true
            }
            2 -> {
                // A state value that is not a String makes this cast throw. A null or blank value
                // returns at once, with no delay and no change.
                val text = state.value as String?
                if (text == null || text.isBlank()) return
                delay(2000)
                state.value = null
            }
            else -> {
                delay(16)
                state.value = true
            }
        }
    }
}
