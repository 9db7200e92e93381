/*
 * Body of a DisposableEffect that registers a digital-crown listener on a SwipeBackActivity. When
 * enabled and the activity is present, it wraps the listener state in a CrownListenerForwarder and
 * stores it with keepAlive in crownRegistrations under a new id. It then returns a
 * CrownRegistrationRemoval for that id. Otherwise it returns a NoCrownRegistration, so the effect
 * has a dispose result in both cases.
 */
package ui.controls;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.screens.DigitalCrownRegistration;

import app.screens.SwipeBackActivity;

import androidx.compose.runtime.DisposableEffectScope;

import androidx.compose.runtime.MutableState;

public final class ListenerRegistrationEffect implements Function1 {

    public final boolean enabled;

    public final SwipeBackActivity registry;

    public final boolean keepAlive;

    public final MutableState listener;

    public ListenerRegistrationEffect(boolean enabled, SwipeBackActivity registry, boolean keepAlive, MutableState listener) {
        this.enabled = enabled;
        this.registry = registry;
        this.keepAlive = keepAlive;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object object) {
        DisposableEffectScope effectScope = (DisposableEffectScope)object;
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        if (this.enabled) {
            SwipeBackActivity registry = this.registry;
            if (registry != null) {
                CrownListenerForwarder endOfStream = new CrownListenerForwarder(this.listener, 0);
                // register under a fresh id; the returned result unregisters it
                int id = registry.extraState + 1;
                registry.extraState = id;
                Integer key = id;
                registry.crownRegistrations.put(key, new DigitalCrownRegistration(this.keepAlive, endOfStream));
                return new CrownRegistrationRemoval(registry, id);
            }
        }
        return new NoCrownRegistration();
    }
}
