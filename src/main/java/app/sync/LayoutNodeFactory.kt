/*
 * Builds a Compose layout node that hosts an Android View. It casts view to Owner, which throws if
 * view is not one, then wraps onAttach in a ViewFactoryHolder with the composition context,
 * saveable registry and key hash, and returns the holder's layoutNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class LayoutNodeFactory(
    private val context: Context,
    private val onAttach: (Context) -> View,
    private val state: androidx.compose.runtime.CompositionContext,
    private val modifier: androidx.compose.runtime.saveable.SaveableStateRegistry,
    private val depth: Int,
    private val view: View
) : () -> Any {
    override fun invoke(): Any {
        val host = view as Owner
        return ViewFactoryHolder(
            context = context,
            factory = onAttach,
            parentContext = state,
            saveStateRegistry = modifier,
            compositeKeyHash = depth,
            owner = host
        ).layoutNode
    }
}
