/*
 * Ties a PauseSaveObserver to a LifecycleOwner's lifecycle from inside a composition. The eleven
 * MutableState holders and the event callback go by reference into the observer, so it receives
 * the very holders this effect was built with. Every invocation builds a new observer. The
 * returned ObserverRegistration gets that same owner and observer, so it can reach exactly the
 * instance that was added.
 */
package app.player;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.douyin.ObserverRegistration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body for DisposableEffect. Each run builds a PauseSaveObserver, passes it to
 * lifecycleOwner.getLifecycle().addObserver, and returns an ObserverRegistration.
 */
public final class PlayerLifecycleEffect implements Function1 {
    /**
     * Used both as the target of addObserver and as the first argument of the returned
     * registration, so one owner serves the adding step and whatever the registration does later.
     */
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final MutableState isPlaying;
    public final Function2 onEvent;
    public final MutableState position;
    public final MutableState duration;
    public final MutableState volume;
    public final MutableState speed;
    public final MutableState repeat;

    public final MutableState shuffle;
    public final MutableState buffering;
    public final MutableState error;

    public final MutableState ready;
    public final MutableState loading;

    public PlayerLifecycleEffect(androidx.lifecycle.LifecycleOwner lifecycleOwner, MutableState isPlaying, Function2 onLifecycleEvent, MutableState position, MutableState duration, MutableState volume, MutableState speed, MutableState repeat, MutableState shuffle, MutableState buffering, MutableState error, MutableState ready, MutableState loading) {
        super();
        this.lifecycleOwner = lifecycleOwner;
        this.isPlaying = isPlaying;
        this.onEvent = onLifecycleEvent;
        this.position = position;
        this.duration = duration;
        this.volume = volume;
        this.speed = speed;
        this.repeat = repeat;
        this.shuffle = shuffle;
        this.buffering = buffering;
        this.error = error;
        this.ready = ready;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope effect = (DisposableEffectScope) obj;
        Intrinsics.checkNotNullParameter(effect, "$this$DisposableEffect");
        PauseSaveObserver observer = new PauseSaveObserver(this.isPlaying, this.onEvent, this.position, this.duration, this.volume, this.speed, this.repeat, this.shuffle, this.buffering, this.error, this.ready, this.loading);
        // androidx.lifecycle brings a newly added observer up to the owner's current state, so
        // events the owner has already passed may be delivered right away, before the registration
        // object exists.
        this.lifecycleOwner.getLifecycle().addObserver(observer);
        // The constant 2 is passed through to ObserverRegistration as is.
        return new ObserverRegistration(this.lifecycleOwner, 2, observer);
    }
}
