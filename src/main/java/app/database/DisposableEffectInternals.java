package app.database;

import effects.ObserverRegistration;
import effects.ObserverRegistry;

import interaction.Subscriber;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

/**
 * Library DisposableEffect bodies whose results are library classes, merged by R8 into
 * DispatchFunction.
 * Not in the build: moved verbatim out of DispatchFunction's switch; the caseIndex each method
 * carried is in its name. No app code builds these kinds.
 */
final class DisposableEffectInternals {

    static Object kind1(Object object0, Object capturedA, Object capturedB) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
        ((ObserverRegistry)capturedA).observers.remove(capturedB);
        return new ObserverRegistration(((ObserverRegistry)capturedA), 0, capturedB);
    }

    static Object kind14(Object object0, Object capturedA, Object capturedB) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)object0;
        return new ObserverRegistration(((MutableState)capturedA), 7, ((Subscriber)capturedB));
    }
}
