package ui.controls;

import androidx.compose.runtime.DisposableEffectResult;

import app.screens.SwipeBackActivity;

/**
 * Returned by ListenerRegistrationEffect for a registration it made: leaving the composition
 * removes that id from the activity's crown registrations.
 */
public final class CrownRegistrationRemoval implements DisposableEffectResult {
    public final SwipeBackActivity registry;
    public final int id;

    public CrownRegistrationRemoval(SwipeBackActivity registry, int id) {
        this.registry = registry;
        this.id = id;
    }

    @Override
    public final void dispose() {
        this.registry.crownRegistrations.remove(Integer.valueOf(this.id));
    }
}
