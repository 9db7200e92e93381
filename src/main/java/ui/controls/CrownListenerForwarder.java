package ui.controls;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * The handler ListenerRegistrationEffect registers with SwipeBackActivity (variant 0): it passes
 * each crown rotation to the listener the state holds at that moment, so a recomposed listener is
 * used without registering again, and returns whether that listener consumed it.
 */
public final class CrownListenerForwarder implements Function1 {
    public final MutableState listener;
    public final int variant;

    public CrownListenerForwarder(MutableState listener, int variant) {
        this.listener = listener;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object delta) {
        return ((Function1) this.listener.getValue()).invoke(delta);
    }
}
