/*
 * DisposableEffect body that connects an ExoPlayer to the screen's state. It reads the player from
 * the source state, registers a PlayerListener built from the same shared MutableState objects and
 * callbacks, and replays the current playback state into it. The returned object is the effect's
 * disposal result: an IndexedAction when there is no player, otherwise an ObserverRegistration
 * given the player and the listener. The player is read only when the effect runs, so a player set
 * later is seen only after the effect restarts.
 */
package app.player;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import app.ui.ControllerState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEffect implements Function1 {
    public final MutableState $bounce;
    public final MutableState $bounceOffset;
    public final boolean $captions;
    public final MutableState $currentState;
    public final MutableState $error;
    public final boolean $isTablet;
    public final MutableState $notice;
    public final ControllerState $strength;
    public final MutableState $time;
    public final Function0 $weight;
    public final Function2 $writer;
    public final MutableState action;
    public final MutableState index;
    public final Function2 item;
    public final MutableState offset;
    public final Function2 playlist;
    public final MutableState source;
    public final MutableState state;
    public final MutableState status;
    public final MutableState style;
    public final MutableState target;
    public final MutableState uid;
    public final MutableState x;
    public final MutableState y;
    public final MutableState zoom;

    public PlayerEffect(MutableState source, MutableState status, boolean isTablet, Function2 writer, Function2 item,
        MutableState offset, MutableState error, MutableState index, MutableState state, MutableState time,
        MutableState bounce, ControllerState strength, MutableState y, MutableState x, MutableState zoom,
        Function2 playlist, Function0 weight, MutableState uid, boolean captions, MutableState style, MutableState target,
        MutableState currentState, MutableState action, MutableState notice, MutableState bounceOffset) {
        this.source = source;
        this.status = status;
        this.$isTablet = isTablet;
        this.$writer = writer;
        this.item = item;
        this.offset = offset;
        this.$error = error;
        this.index = index;
        this.state = state;
        this.$time = time;
        this.$bounce = bounce;
        this.$strength = strength;
        this.y = y;
        this.x = x;
        this.zoom = zoom;
        this.playlist = playlist;
        this.$weight = weight;
        this.uid = uid;
        this.$captions = captions;
        this.style = style;
        this.target = target;
        this.$currentState = currentState;
        this.action = action;
        this.$notice = notice;
        this.$bounceOffset = bounceOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        MutableState source = this.source;
        ExoPlayer player = (ExoPlayer) source.getValue();
        // DisposableEffect needs a result even when nothing was registered, so a null player
        // yields IndexedAction(2) and no listener is added.
        if (player == null) {
            return new IndexedAction(2);
        }
        // The fields pass to PlayerListener in constructor order, except that the player comes
        // first and source moves to just after index.
        PlayerListener playerListener = new PlayerListener(player, this.status, this.$isTablet, this.$writer, this.item, this.offset, this.$error, this.index, source, this.state, this.$time, this.$bounce, this.$strength, this.y, this.x, this.zoom, this.playlist, this.$weight, this.uid, this.$captions, this.style, this.target, this.$currentState, this.action, this.$notice, this.$bounceOffset);
        // The listener is attached before the replay below, so no state change that happens
        // between the two calls is missed.
        player.addListener(playerListener);
        // PlayerSetupCoroutine prepared the player a frame before this effect runs, and media that
        // loads fast is ready (and playing) by then: the listener hears the state reached so far.
        playerListener.onPlaybackStateChanged(player.getPlaybackState());
        return new app.douyin.ObserverRegistration(player, 3, playerListener);
    }
}
