package ui.controls;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Returned by ListenerRegistrationEffect when it registered nothing (disabled, or no activity):
 * there is nothing to remove.
 */
public final class NoCrownRegistration implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
