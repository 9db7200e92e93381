package app.stats;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Douyin pager's playback position for whoever observes it: the item settled on and the one
 * after it. The pager writes it on every settle past the header; leaving the screen writes null for
 * both (CleanupAction).
 */
public final class PlaybackTracker {
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(new Pair(null, null));

    private PlaybackTracker() {
    }

    public static void update(String currentId, String nextId) {
        state.setValue(new Pair(currentId, nextId));
    }
}
