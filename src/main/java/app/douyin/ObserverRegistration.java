package app.douyin;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Result of the playback DisposableEffects: undoes the registration the effect made. kind 4 and 5
 * (the two PlayerListener variants) remove the listener from the slot's player; kind 6 removes the
 * lifecycle observer from the owner; kind 7 (the player pool's DisposableEffect) returns every slot
 * of the session to an unprepared state.
 */
public final class ObserverRegistration implements DisposableEffectResult {
    public final Object target;
    public final int kind;
    public final Object observer;

    public ObserverRegistration(Object target, int kind, Object observer) {
        this.target = target;
        this.kind = kind;
        this.observer = observer;
    }

    public ObserverRegistration(int kind, Object target) {
        this.target = target;
        this.kind = kind;
        this.observer = null;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 4:
            case 5:
                ((PlaybackSlot2) this.target).player.removeListener((androidx.media3.common.Player.Listener) this.observer);
                return;
            case 3:
                // PlayerEffect: the listener it added to the player's ExoPlayer.
                ((androidx.media3.common.Player) this.target).removeListener((androidx.media3.common.Player.Listener) this.observer);
                return;
            case 7:
                PlayerPoolUtils.resetSession((PlayerPoolSession) this.target);
                return;
            default:
                ((androidx.lifecycle.LifecycleOwner) this.target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.observer);
                return;
        }
    }
}
