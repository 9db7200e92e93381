/*
 * Serves as a DisposableEffect body. Each call checks that the effect scope is non-null and
 * returns a new SearchStateReset built from the same fifteen values. The state holders are
 * therefore shared by reference between this factory and every result it creates. Unlike
 * PlayerLifecycleEffect, it registers nothing itself.
 */
package app.player;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEffectFactory implements Function1 {
    public final MutableState isPlaying;
    /**
     * The only value here that is not a state holder; it sits second both in the constructor and
     * in the SearchStateReset arguments.
     */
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
    public final MutableState muted;
    public final MutableState fullscreen;
    public final MutableState visible;

    public PlayerEffectFactory(MutableState isPlaying, Function2 onEvent, MutableState position, MutableState duration, MutableState volume, MutableState speed, MutableState repeat, MutableState shuffle, MutableState buffering, MutableState error, MutableState ready, MutableState loading, MutableState muted, MutableState fullscreen, MutableState visible) {
        super();
        this.isPlaying = isPlaying;
        this.onEvent = onEvent;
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
        this.muted = muted;
        this.fullscreen = fullscreen;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null scope throws NullPointerException naming the receiver parameter, before any
        // object is built.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        return new SearchStateReset(this.isPlaying, this.onEvent, this.position, this.duration, this.volume, this.speed, this.repeat, this.shuffle, this.buffering, this.error, this.ready, this.loading, this.muted, this.fullscreen, this.visible);
    }
}
