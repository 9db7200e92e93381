/*
 * Holds a static LinkedHashMap named sessions and a lock object, and resets every slot of a
 * PlayerPoolSession to an empty state. The reset stops each slot's player first. It then clears
 * the bound view, the media identity, progress, status, error and debug fields.
 */
package app.douyin;

import app.video.VideoCodec;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class PlayerPoolUtils {
    public static final LinkedHashMap sessions = new LinkedHashMap<>();
    public static final Object lock = new Object();

    public static void resetSession(PlayerPoolSession playerPoolSession) {
        // Every element of slots is cast to PlaybackSlot2, so any other element type throws
        // ClassCastException.
        Iterator it = ((List) playerPoolSession.slots).iterator();
        while (it.hasNext()) {
            PlaybackSlot2 playbackSlot2 = (PlaybackSlot2) it.next();
            // A throw from stop is caught, so the rest of this slot and all later slots are still
            // reset.
            try {
                playbackSlot2.player.stop();
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            playbackSlot2.textureViewState.setValue(null);
            playbackSlot2.boundTextureView = null;
            playbackSlot2.setMode(null);
            // Numeric fields return to 0, the codec to VideoCodec.UNKNOWN and the flags to false,
            // leaving a slot that holds no video.
            playbackSlot2.setPosition(0L);
            playbackSlot2.awemeIdState.setValue(null);
            playbackSlot2.sourceUriState.setValue(null);
            playbackSlot2.durationState.setValue(0L);
            playbackSlot2.prepareKeyState.setValue(null);
            playbackSlot2.setCodec(VideoCodec.UNKNOWN);
            playbackSlot2.setReady(false);
            playbackSlot2.clearPending();
            playbackSlot2.setPlaying(false);
            playbackSlot2.setBuffering(false);
            playbackSlot2.setError(false);
            playbackSlot2.setSeekTarget(0L);
            playbackSlot2.retryCountState.setIntValue(0);
            playbackSlot2.setStatusText(null);
            playbackSlot2.lastErrorState.setValue(null);
            playbackSlot2.metadataState.setValue(null);
            playbackSlot2.setDebugText(null);
        }
    }
}
