/*
 * Cleanup half of a Compose DisposableEffect. On dispose, kind 0 calls PlaybackTracker.update with
 * null for both arguments. Other kinds read PlaybackTracker.state and make no call.
 */
package app.douyin;

import androidx.compose.runtime.DisposableEffectResult;

import app.stats.PlaybackTracker;

public final class CleanupAction implements DisposableEffectResult {
    public final int kind;

    public CleanupAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                PlaybackTracker.update(null, null);
                return;
            default:
                {
                    kotlinx.coroutines.flow.MutableSharedFlow state = PlaybackTracker.state;
                    kotlinx.coroutines.flow.MutableSharedFlow sameState = PlaybackTracker.state;
                    return;
                }
        }
    }
}
