@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

// Bridges for the activities and the merged lambdas of app/ui and app/database. Same style as
// JvmBridges.kt.

/**
 * SemanticsPropertiesKt.`setLiveRegion-hR3wRGc`(SemanticsPropertyReceiver, int) = receiver.liveRegion =
 * LiveRegionMode. R8 folded the mode into the call, so the call sites pass none: the status lines
 * that use it are announced politely (LiveRegionMode.Polite), after what is being spoken.
 */
@JvmName("setLiveRegion")
fun setLiveRegion(receiver: SemanticsPropertyReceiver) {
    receiver.liveRegion = LiveRegionMode.Polite
}
