package app.douyin;

import androidx.compose.runtime.DisposableEffectResult;

import app.stats.PlaybackTracker;

public final class CleanupAction implements DisposableEffectResult {
    public final int $r8$classId;

    public CleanupAction(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void dispose() {
        switch (this.$r8$classId) {
            case 0:
                // Under id 0, leaving composition clears the shared session state by passing null
                // for both values.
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
