package app.player;

import mb.Function2;
import app.feed.ui2.ComposeUiKt;

/**
 * Lifecycle observer that saves and resets player state when the screen pauses.
 */
public final class PauseSaveObserver implements androidx.lifecycle.t_2 {
    public final v0.s0_2 disposed;
    public final Function2 onSaveState;
    public final v0.s0_2 isVisible;
    public final v0.s0_2 seekPosition;
    public final v0.s0_2 playerHolder;
    public final v0.s0_2 speedState;
    public final v0.s0_2 effectiveAudioUrl;
    public final v0.s0_2 effectiveVideoUrl;
    public final v0.s0_2 dataSourceFactory;
    public final v0.s0_2 wasPlaying;
    public final v0.s0_2 format;
    public final v0.s0_2 loadingState;

    public PauseSaveObserver(v0.s0_2 disposed, Function2 onSaveState, v0.s0_2 isVisible, v0.s0_2 seekPosition,
                             v0.s0_2 playerHolder, v0.s0_2 speedState, v0.s0_2 effectiveAudioUrl, v0.s0_2 effectiveVideoUrl,
                             v0.s0_2 dataSourceFactory, v0.s0_2 wasPlaying, v0.s0_2 format, v0.s0_2 loadingState) {
        this.disposed = disposed;
        this.onSaveState = onSaveState;
        this.isVisible = isVisible;
        this.seekPosition = seekPosition;
        this.playerHolder = playerHolder;
        this.speedState = speedState;
        this.effectiveAudioUrl = effectiveAudioUrl;
        this.effectiveVideoUrl = effectiveVideoUrl;
        this.dataSourceFactory = dataSourceFactory;
        this.wasPlaying = wasPlaying;
        this.format = format;
        this.loadingState = loadingState;
    }

    @Override
    public final void e(androidx.lifecycle.v_2 owner, androidx.lifecycle.n_2 event) {
        // Only ON_PAUSE acts, and only while disposed is false. Every other event is ignored.
        if (event == androidx.lifecycle.n_2.ON_PAUSE && !(Boolean) disposed.getValue()) {
            // The final true is the only difference from the surface-destroyed call, which passes
            // false. Both share the same states and callback.
            ComposeUiKt.resetPlayer(onSaveState, isVisible, seekPosition, playerHolder, speedState, effectiveAudioUrl,
                    effectiveVideoUrl, dataSourceFactory, wasPlaying, format, loadingState, true);
        }
    }
}
