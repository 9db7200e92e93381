/*
 * Runs as a coroutine body over a set of Compose states and a ControllerState handed to its
 * constructor. invoke calls create, which copies every captured value into a fresh instance and
 * stores the CoroutineScope in scope, then runs invokeSuspend on that copy with Unit. isActive
 * chooses between handing the states to ComposeUiKt.resetPlayer and the guarded playback start,
 * and neither path suspends.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import app.feed.ui2.ComposeUiKt;
import app.ui.ControllerState;

// Either resets the player states, or resumes playback when the player is ready but not playing.
public final class PlayerReleaseSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create on the copy; the instance that invoke is called on keeps it null.
     */
    public Object scope;
    public final boolean isActive;
    public final kotlin.jvm.functions.Function2 onDispose;
    public final androidx.compose.runtime.MutableState isPlayerReady;
    public final androidx.compose.runtime.MutableState positionMs;
    public final androidx.compose.runtime.MutableState playerState;
    public final androidx.compose.runtime.MutableState areDetailsVisible;
    public final androidx.compose.runtime.MutableState isGridMode;
    public final androidx.compose.runtime.MutableState groups;
    public final androidx.compose.runtime.MutableState ratios;
    public final androidx.compose.runtime.MutableState durationMs;
    public final androidx.compose.runtime.MutableState list;
    public final androidx.compose.runtime.MutableState isSeeking;
    public final ControllerState controller;
    public final androidx.compose.runtime.MutableState controllerState;

    public PlayerReleaseSuspend(boolean isActive, kotlin.jvm.functions.Function2 onDispose, androidx.compose.runtime.MutableState isPlayerReady,
                                androidx.compose.runtime.MutableState positionMs, androidx.compose.runtime.MutableState playerState, androidx.compose.runtime.MutableState areDetailsVisible,
                                androidx.compose.runtime.MutableState isGridMode, androidx.compose.runtime.MutableState groups, androidx.compose.runtime.MutableState ratios, androidx.compose.runtime.MutableState durationMs,
                                androidx.compose.runtime.MutableState list, androidx.compose.runtime.MutableState isSeeking, ControllerState controller,
                                androidx.compose.runtime.MutableState controllerState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isActive = isActive;
        this.onDispose = onDispose;
        this.isPlayerReady = isPlayerReady;
        this.positionMs = positionMs;
        this.playerState = playerState;
        this.areDetailsVisible = areDetailsVisible;
        this.isGridMode = isGridMode;
        this.groups = groups;
        this.ratios = ratios;
        this.durationMs = durationMs;
        this.list = list;
        this.isSeeking = isSeeking;
        this.controller = controller;
        this.controllerState = controllerState;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
        // invoke works on the copy that create returns, so this instance stays unchanged and can
        // be invoked again with a new scope.
        PlayerReleaseSuspend job = (PlayerReleaseSuspend) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ControllerState controller = this.controller;
        androidx.compose.runtime.MutableState controllerState = this.controllerState;
        PlayerReleaseSuspend job = new PlayerReleaseSuspend(isActive, onDispose, isPlayerReady, positionMs,
                playerState, areDetailsVisible, isGridMode, groups, ratios, durationMs, list, isSeeking,
                controller, controllerState, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if result carries a failure; the Unit that invoke passes goes
        // straight through.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        if (!this.isActive) {
            // With isActive false, every state holder except controller and controllerState goes
            // to resetPlayer, followed by a final false argument.
            app.feed.ui2.ComposeUiKt.resetPlayer(
                    this.onDispose,
                    this.isPlayerReady,
                    this.positionMs,
                    this.playerState,
                    this.areDetailsVisible,
                    this.isGridMode,
                    this.groups,
                    this.ratios,
                    this.durationMs,
                    this.list,
                    this.isSeeking,
                    false);
        } else {
            // playerState may hold null, which skips the start sequence; the cast throws
            // ClassCastException if it holds any value that is not an ExoPlayer.
            ExoPlayer player = (ExoPlayer) this.playerState.getValue();
            // The checks run left to right and stop at the first false, so isPlayerReady is read
            // only when a player exists and isFlagSet(durationMs) holds; a null in isPlayerReady
            // then throws NullPointerException on unboxing.
            if (player != null && ComposeUiKt.isFlagSet(this.durationMs) && (Boolean) this.isPlayerReady.getValue()) {
                androidx.media3.common.BasePlayer q = (androidx.media3.common.BasePlayer) player;
                // The same player is cast to two interfaces. The start sequence runs only while
                // q.isPlaying() returns false.
                if (!q.isPlaying()) {
                    // For example, with a player set, isFlagSet true, isPlayerReady true and
                    // isPlaying false, the start sequence runs; if the player is already playing,
                    // nothing is written.
                    try {
                        // applyStartVolumeLimit runs before setPlayWhenReady and play, so its
                        // effect is in place when playback begins.
                        ComposeUiKt.applyStartVolumeLimit(this.controller, this.controllerState);
                        player.setPlayWhenReady(true);
                        q.play();
                        // The two state writes follow play(), so if play() throws, list and
                        // isSeeking keep their earlier values.
                        ComposeUiKt.setBooleanState2(this.list, true);
                        ComposeUiKt.setStateBoolean(this.isSeeking, false);
                    } catch (Throwable t) {
                        // A Throwable from any call in the try block ends the sequence at that
                        // call, and invokeSuspend still returns Unit.
                        kotlin.ResultKt.createFailure(t);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
