package interaction

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effect that keeps a flag in step with an interaction source. Variant 2 is the pressed flag of
 * ReaderUtils.rememberFlag (collectIsPressedAsState): true while any press has neither been
 * released nor cancelled. completion is the continuation the lambda was made with; it is null
 * when the lambda is created for LaunchedEffect.
 */
class InteractionCollector(
    private val interactionSource: InteractionSource,
    private val state: MutableState<Boolean>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            2 -> {
                val pressInteractions = mutableListOf<PressInteraction.Press>()
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> pressInteractions.add(interaction)
                        is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                        is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
                    }
                    state.value = pressInteractions.isNotEmpty()
                }
            }
            else -> throw IllegalStateException("Unknown variant $variant")
        }
    }
}
