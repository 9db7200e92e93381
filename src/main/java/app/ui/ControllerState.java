package app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One player's media volume (the music stream): the crown's steps (AdjustByDeltaHandler hands it
 * the scaled turn of DigitalCrownVolumeHandler), held back by the volume guard while that setting
 * is on, and the start-volume limit that lowers a loud stream once when playback starts. The
 * player composable creates it with the three settings and keeps them current; ControllerContent
 * shows the volume for a moment after each step. PlayerListener knew it as PlayerController.
 */
public final class ControllerState {
    /** The volume a continuous upward turn stops at under the guard (the settings' "约21%"). */
    public static final float GUARD_CAP = 0.21f;
    /** A turn that follows the previous event within this time continues the same turn. */
    public static final long CONTINUOUS_TURN_MS = 600L;

    public final Context context;
    public final AudioManager audioManager;
    public boolean guardEnabled;
    /** Percent of the maximum volume, null for no limit. */
    public Integer startVolumeLimitPercent;
    public DigitalCrownVolumeGuardState guardState = new DigitalCrownVolumeGuardState();
    /** The volume the last step set (0..1), or null until the crown has turned; drawn by ControllerContent. */
    public final MutableState shownVolume = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** Bumped on each step, so that the shown volume stays for a while after the latest one. */
    public final MutableState stepCount = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    /** The volume last set by a step, kept finer than the stream's index so that small steps add up. */
    private float volume = -1f;

    public ControllerState(Context context, boolean guardEnabled, Integer startVolumeLimitPercent) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.guardEnabled = guardEnabled;
        this.startVolumeLimitPercent = startVolumeLimitPercent;
    }

    /** The adapted reference's call (AdjustByDeltaHandler): the step happens now. */
    public static void adjustByDelta(ControllerState state, float delta) {
        state.adjustByDelta(delta, android.os.SystemClock.uptimeMillis());
    }

    /** Moves the volume by [delta] (a fraction of the maximum), through the guard. */
    public final void adjustByDelta(float delta, long uptimeMs) {
        DigitalCrownVolumeGuardResult result = guard(currentVolume(), delta, uptimeMs, guardEnabled, guardState);
        guardState = result.nextState;
        setVolume(result.targetVolume);
        shownVolume.setValue(result.targetVolume);
        stepCount.setValue(((Integer) stepCount.getValue()) + 1);
        if (result.shouldNotifyGuardTriggered) {
            Toast.makeText(context, "音量保护：停一下再滚可继续升高", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The guard's rule: an upward turn that starts below the cap stops at the cap as long as it
     * goes on; a turn after a pause starts a new one, which from the cap up is not held back.
     * Turning down, or with the guard off, only clamps to 0..1. The notice is asked for once.
     */
    public static DigitalCrownVolumeGuardResult guard(float current, float delta, long uptimeMs, boolean enabled, DigitalCrownVolumeGuardState state) {
        float target = Math.max(0f, Math.min(1f, current + delta));
        if (!enabled || delta <= 0f) {
            return new DigitalCrownVolumeGuardResult(target, new DigitalCrownVolumeGuardState(null, Long.MIN_VALUE, state.guardNotificationShown), false);
        }
        // Long.MIN_VALUE (no upward event since the last other one) is compared first: uptimeMs minus it overflows.
        boolean newTurn = state.lastEventUptimeMs == Long.MIN_VALUE || uptimeMs - state.lastEventUptimeMs >= CONTINUOUS_TURN_MS;
        Float cap = newTurn ? (current < GUARD_CAP ? Float.valueOf(GUARD_CAP) : null) : state.sessionCapVolume;
        boolean held = cap != null && target > cap;
        if (held) {
            target = Math.max(current, cap);
        }
        boolean notify = held && !state.guardNotificationShown;
        return new DigitalCrownVolumeGuardResult(target, new DigitalCrownVolumeGuardState(cap, uptimeMs, state.guardNotificationShown || held), notify);
    }

    /**
     * The start-volume limit: when playback starts with the stream above the limit, it is lowered
     * to the limit. Returns whether it changed the volume.
     */
    public final boolean applyStartVolumeLimit() {
        Integer limit = startVolumeLimitPercent;
        if (limit == null) {
            return false;
        }
        float cap = limit / 100f;
        if (currentVolume() <= cap + 0.001f) {
            return false;
        }
        setVolume(cap);
        return true;
    }

    /** The stream's volume as a fraction of its maximum; the finer value of the last step while the stream still shows it. */
    public final float currentVolume() {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) {
            return 0f;
        }
        int index = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume >= 0f && Math.round(volume * max) == index) {
            return volume;
        }
        return index / (float) max;
    }

    private void setVolume(float target) {
        volume = target;
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(target * max), 0);
    }
}
