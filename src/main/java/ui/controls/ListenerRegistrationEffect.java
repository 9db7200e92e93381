package ui.controls;

import mb.c_2;

import nb.k;

import app.screens.DigitalCrownRegistration;

import app.screens.SwipeBackActivity;

import app.pipeline.d0_2;

import app.pipeline.s0_2;

public final class ListenerRegistrationEffect implements c_2 {

    public final boolean enabled;

    public final SwipeBackActivity registry;

    public final boolean keepAlive;

    public final s0_2 listener;

    public ListenerRegistrationEffect(boolean enabled, SwipeBackActivity registry, boolean keepAlive, s0_2 listener) {
        this.enabled = enabled;
        this.registry = registry;
        this.keepAlive = keepAlive;
        this.listener = listener;
    }

    /**
     * Ids come from incrementing spareCounter, so each registration gets a new key and never
     * replaces an earlier entry.
     */
    @Override
    public final Object a(Object object) {
        d0_2 effectScope = (d0_2)object;
        k.f(effectScope, "$this$DisposableEffect");
        if (this.enabled) {
            SwipeBackActivity registry = this.registry;
            if (registry != null) {
                EndOfStream endOfStream = new EndOfStream(this.listener, 0);
                // register under a fresh id; the returned result unregisters it
                int id = registry.spareCounter + 1;
                registry.spareCounter = id;
                Integer key = id;
                registry.scrollHandlers.put(key, new DigitalCrownRegistration(this.keepAlive, endOfStream));
                return new PendingResult(registry, id);
            }
        }
        // When disabled or without a registry, nothing is registered and a ReadFailure is
        // returned.
        return new ReadFailure();
    }
}
