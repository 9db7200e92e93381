@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.screens.SwipeBackActivity
import ui.controls.ListenerRegistrationEffect

// Composables that ui/controls calls.

/**
 * Hands the watch's crown rotation to [onRotate] while this is in the composition and [enabled]:
 * the DisposableEffect body ui.controls.ListenerRegistrationEffect registers a
 * DigitalCrownRegistration([supportsDigitalCrown], handler) with the hosting SwipeBackActivity,
 * whose dispatchGenericMotionEvent offers each rotation to the newest registration first (true
 * consumes it), and removes it when this leaves. The handler reads the latest [onRotate] from a
 * state, so a recomposition with a new lambda does not register again. TwoFlagComposable is its
 * restart lambda.
 */
@Composable
fun DigitalCrownHandler(enabled: Boolean, supportsDigitalCrown: Boolean, onRotate: (Float) -> Boolean) {
    val activity = LocalContext.current as? SwipeBackActivity
    val listener = remember { mutableStateOf(onRotate) }
    listener.value = onRotate
    DisposableEffect(enabled, activity, supportsDigitalCrown) {
        ListenerRegistrationEffect(enabled, activity, supportsDigitalCrown, listener).invoke(this) as DisposableEffectResult
    }
}
