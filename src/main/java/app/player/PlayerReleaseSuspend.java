package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import app.feed.ui2.ComposeUiKt;
import app.ui.ControllerState;

// Either resets the player states, or resumes playback when the player is ready but not playing.
public final class PlayerReleaseSuspend extends eb.SuspendLambda implements mb.Function2 {
    public Object scope;
    public final boolean isActive;
    public final mb.Function2 onDispose;
    public final v0.s0_2 isPlayerReady;
    public final v0.s0_2 positionMs;
    public final v0.s0_2 playerState;
    public final v0.s0_2 areDetailsVisible;
    public final v0.s0_2 isGridMode;
    public final v0.s0_2 groups;
    public final v0.s0_2 ratios;
    public final v0.s0_2 durationMs;
    public final v0.s0_2 list;
    public final v0.s0_2 isSeeking;
    public final ControllerState controller;
    public final v0.s0_2 controllerState;

    public PlayerReleaseSuspend(boolean isActive, mb.Function2 onDispose, v0.s0_2 isPlayerReady,
                                v0.s0_2 positionMs, v0.s0_2 playerState, v0.s0_2 areDetailsVisible,
                                v0.s0_2 isGridMode, v0.s0_2 groups, v0.s0_2 ratios, v0.s0_2 durationMs,
                                v0.s0_2 list, v0.s0_2 isSeeking, ControllerState controller,
                                v0.s0_2 controllerState, cb.Continuation continuation) {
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
        yb.CoroutineScope coroutineScope = (yb.CoroutineScope) p1;
        PlayerReleaseSuspend job = (PlayerReleaseSuspend) create((cb.Continuation) continuation, coroutineScope);
        ya.Unit unit = ya.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final cb.Continuation create(cb.Continuation continuation, Object value) {
        ControllerState controller = this.controller;
        v0.s0_2 controllerState = this.controllerState;
        PlayerReleaseSuspend job = new PlayerReleaseSuspend(isActive, onDispose, isPlayerReady, positionMs,
                playerState, areDetailsVisible, isGridMode, groups, ratios, durationMs, list, isSeeking,
                controller, controllerState, continuation);
        // The scope is stored for invokeSuspend, which casts it but makes no further use of it.
        job.scope = value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ya.ResultKt.throwOnFailure(result);
        yb.CoroutineScope coroutineScope = (yb.CoroutineScope) this.scope;
        // An inactive job always resets every state, passing false as the last argument.
        if (!this.isActive) {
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
            ExoPlayer player = (ExoPlayer) this.playerState.getValue();
            // Starting requires a non-null player, the durationMs flag set and isPlayerReady true.
            // If any one is missing, the job does nothing.
            if (player != null && ComposeUiKt.isFlagSet(this.durationMs) && (Boolean) this.isPlayerReady.getValue()) {
                androidx.lifecycle.p_2 q = (androidx.lifecycle.p_2) player;
                // The same player is cast to two interfaces. The start sequence runs only while
                // q.k() returns false.
                if (!q.k()) {
                    try {
                        // The controller is synced before the player calls. list and isSeeking
                        // change only after both player calls return.
                        ComposeUiKt.syncController(this.controller, this.controllerState);
                        ((v4.a0_2) player).S(true);
                        q.o();
                        ComposeUiKt.setBooleanState2(this.list, true);
                        ComposeUiKt.setStateBoolean(this.isSeeking, false);
                    } catch (Throwable t) {
                        ya.ResultKt.createFailure(t);
                    }
                }
            }
        }
        return ya.Unit.INSTANCE;
    }
}
