/*
 * Lifecycle observer that hands the player's shared Compose states to ComposeUiKt.resetPlayer,
 * with a final argument of true, when its owner pauses and the disposed state does not hold true.
 * Every other lifecycle event is ignored. PlayerSurfaceListener passes the same set of states to
 * resetPlayer with false when its texture is destroyed, so both paths work on one shared group of
 * states.
 */
package app.player;

import kotlin.jvm.functions.Function2;
import app.feed.ui2.ComposeUiKt;

public final class PauseSaveObserver implements androidx.lifecycle.LifecycleEventObserver {
    /**
     * Read only for ON_PAUSE events, because the event check comes first. It must then hold a
     * non-null Boolean, since it is unboxed, and when it holds true the pause does nothing.
     */
    public final androidx.compose.runtime.MutableState disposed;
    public final Function2 onSaveState;
    public final androidx.compose.runtime.MutableState isVisible;
    public final androidx.compose.runtime.MutableState seekPosition;
    public final androidx.compose.runtime.MutableState playerHolder;
    public final androidx.compose.runtime.MutableState speedState;
    public final androidx.compose.runtime.MutableState effectiveAudioUrl;
    public final androidx.compose.runtime.MutableState effectiveVideoUrl;
    public final androidx.compose.runtime.MutableState dataSourceFactory;
    public final androidx.compose.runtime.MutableState wasPlaying;
    public final androidx.compose.runtime.MutableState format;
    public final androidx.compose.runtime.MutableState loadingState;

    public PauseSaveObserver(androidx.compose.runtime.MutableState disposed, Function2 onSaveState, androidx.compose.runtime.MutableState isVisible, androidx.compose.runtime.MutableState seekPosition,
                             androidx.compose.runtime.MutableState playerHolder, androidx.compose.runtime.MutableState speedState, androidx.compose.runtime.MutableState effectiveAudioUrl, androidx.compose.runtime.MutableState effectiveVideoUrl,
                             androidx.compose.runtime.MutableState dataSourceFactory, androidx.compose.runtime.MutableState wasPlaying, androidx.compose.runtime.MutableState format, androidx.compose.runtime.MutableState loadingState) {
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
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        // Example: ON_PAUSE with disposed false calls resetPlayer, while ON_STOP, or ON_PAUSE with
        // disposed true, returns without touching any state.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE && !(Boolean) disposed.getValue()) {
            ComposeUiKt.resetPlayer(onSaveState, isVisible, seekPosition, playerHolder, speedState, effectiveAudioUrl,
                    effectiveVideoUrl, dataSourceFactory, wasPlaying, format, loadingState, true);
        }
    }
}
