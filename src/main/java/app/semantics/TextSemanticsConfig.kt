package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Semantics block that describes a node by text. Variant 1 is an image's: the text becomes its
 * content description and its role is Image. Variant 10 is the add-RSS error text, whose own
 * semantics are cleared: the message becomes its description so it is still read out.
 */
class TextSemanticsConfig(private val text: String, private val variant: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (variant) {
            1 -> {
                receiver.contentDescription = text
                receiver.role = Role.Image
            }
            10 -> receiver.contentDescription = text
            else -> throw IllegalStateException("Unknown variant $variant")
        }
    }
}
