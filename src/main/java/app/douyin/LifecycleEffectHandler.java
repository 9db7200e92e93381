/*
 * Body of a DisposableEffect that ties a PlaybackLifecycleObserver to a lifecycle owner. Each run
 * builds a fresh observer from the enabled flag, the five state holders and the observer list. It
 * registers that observer on the owner's lifecycle and returns an ObserverRegistration holding the
 * owner and the observer as the effect's result.
 */
package app.douyin;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.douyin.ObserverRegistration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LifecycleEffectHandler implements Function1 {
    public final androidx.lifecycle.LifecycleOwner owner_0;
    public final boolean enabled_1;
    public final MutableState loginState_2;
    public final MutableState stepState_3;
    public final MutableState tokenState_4;
    public final MutableState errorState_5;
    public final MutableState visibleState_6;
    public final List observers_7;

    public LifecycleEffectHandler(androidx.lifecycle.LifecycleOwner owner, boolean enabled, MutableState loginState, MutableState stepState, MutableState tokenState, MutableState errorState, MutableState visibleState, List observers) {
        this.owner_0 = owner;
        this.enabled_1 = enabled;
        this.loginState_2 = loginState;
        this.stepState_3 = stepState;
        this.tokenState_4 = tokenState;
        this.errorState_5 = errorState;
        this.visibleState_6 = visibleState;
        this.observers_7 = observers;
    }

    @Override
    public final Object invoke(Object scope) {
        ObserverRegistration observerRegistration;
        DisposableEffectScope effectScope = (DisposableEffectScope) scope;
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        PlaybackLifecycleObserver playbackLifecycleObserver = new PlaybackLifecycleObserver(this.enabled_1, this.loginState_2, this.stepState_3, this.tokenState_4, this.errorState_5, this.visibleState_6, this.observers_7);
        androidx.lifecycle.LifecycleOwner owner = this.owner_0;
        // The observer is added before the registration object exists, so it is live from this
        // point; Compose calls dispose on the returned result when the effect leaves composition
        // or its keys change, and that result is the only handle this code keeps to the
        // registration.
        owner.getLifecycle().addObserver(playbackLifecycleObserver);
        observerRegistration = new ObserverRegistration(owner, 6, playbackLifecycleObserver);
        return observerRegistration;
    }
}
