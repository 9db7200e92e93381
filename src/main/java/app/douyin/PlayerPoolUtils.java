package app.douyin;

import app.player.PlaybackKind;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * resetSession neither takes lock nor reads or changes sessions. It only clears the slots of the
 * given session.
 */
public abstract class PlayerPoolUtils {
    public static final LinkedHashMap sessions = new LinkedHashMap<>();
    public static final Object lock = new Object();

    public static void resetSession(PlayerPoolSession playerPoolSession) {
        Iterator it = ((List) playerPoolSession.slots).iterator();
        while (it.hasNext()) {
            PlaybackSlot2 playbackSlot2 = (PlaybackSlot2) it.next();
            // The player call runs first, before the views, surface and source are cleared.
            try {
                playbackSlot2.player.N();
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            // Each slot returns to an unprepared state: no view, surface, source, ids, progress,
            // error or listener. Duration and position go back to 0.
            playbackSlot2.textureViewState.setValue(null);
            playbackSlot2.textureView = null;
            playbackSlot2.setSurface(null);
            playbackSlot2.setAttachedAtMs(0L);
            playbackSlot2.source.setValue(null);
            playbackSlot2.prepareKey.setValue(null);
            playbackSlot2.durationMs.setValue(0L);
            playbackSlot2.awemeId.setValue(null);
            playbackSlot2.setPlaybackKind(PlaybackKind.UNKNOWN);
            playbackSlot2.setPrepared(false);
            playbackSlot2.resetProgress();
            playbackSlot2.setPlaying(false);
            playbackSlot2.setBuffering(false);
            playbackSlot2.setCompleted(false);
            playbackSlot2.setPositionMs(0L);
            playbackSlot2.seekPosition.l(0);
            playbackSlot2.setError(null);
            playbackSlot2.thumbnailUri.setValue(null);
            playbackSlot2.coverUri.setValue(null);
            playbackSlot2.setListener(null);
        }
    }
}
