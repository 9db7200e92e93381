/*
 * Turns a digital-crown rotation delta, passed as a Float, into a volume change and always returns
 * true. With an onVolumeAdjust callback the delta is scaled by 0.01 and forwarded. Without one,
 * rotation is summed in volumeState and turned into whole AudioManager steps on stream 3, the
 * music stream. Each step raises or lowers the volume once, and the system volume UI is shown when
 * showUi is set.
 */
package ui.controls;

import android.media.AudioManager;

import app.debug.AppLog;

import java.io.File;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableFloatState;

public final class DigitalCrownVolumeHandler implements Function1 {

    public final boolean invertDirection;

    public final Function1 onVolumeAdjust;

    public final MutableFloatState volumeState;

    public final AudioManager audioManager;

    public final boolean showUi;

    public DigitalCrownVolumeHandler(boolean invertDirection, Function1 onVolumeAdjust, MutableFloatState volumeState, AudioManager audioManager, boolean showUi) {
        this.invertDirection = invertDirection;
        this.onVolumeAdjust = onVolumeAdjust;
        this.volumeState = volumeState;
        this.audioManager = audioManager;
        this.showUi = showUi;
    }

    @Override
    public final Object invoke(Object object) {
        float delta;
        float rawDelta = (Float)object;
        float normalized = rawDelta;
        Function1 callback = this.onVolumeAdjust;
        // The sign is flipped before either the callback or the accumulator sees the delta.
        if (this.invertDirection) {
            normalized = -normalized;
        }
        if (callback != null) {
            // A raw delta of 12 becomes 0.12, or -0.12 when the direction is inverted.
            delta = normalized * 0.01f;
            File file = AppLog.logFile;
            AppLog.log("DigitalCrownVolume", "digitalCrown delta=" + rawDelta + " normalized=" + normalized + " scaled=" + delta + " \u2192 onVolumeAdjust");
            callback.invoke(Float.valueOf(delta));
        } else {
            // accumulate rotation until a whole volume step is reached
            MutableFloatState volumeState = this.volumeState;
            volumeState.setFloatValue(volumeState.getFloatValue() + normalized);
            // Nothing changes until the running sum reaches 0.8 in either direction; smaller sums
            // are kept and build up over later calls.
            if (!(Math.abs(volumeState.getFloatValue()) < 0.8f)) {
                delta = Math.abs(volumeState.getFloatValue());
                // Truncation gives whole steps with a floor of one: a sum of 0.9 yields 1 step and
                // 2.7 yields 2. The leftover fraction is lost because the sum is reset to zero.
                int steps = (int)delta;
                if (steps < 1) {
                    steps = 1;
                }
                float accumulated = volumeState.getFloatValue();
                int direction = accumulated > 0.0f ? 1 : (accumulated < 0.0f ? -1 : 0);
                volumeState.setFloatValue(0.0f);
                if (direction > 0) {
                    for (int i = 0; i < steps; ++i) {
                        this.audioManager.adjustStreamVolume(3, 1, this.showUi ? 1 : 0);
                    }
                } else {
                    for (int i = 0; i < steps; ++i) {
                        this.audioManager.adjustStreamVolume(3, -1, this.showUi ? 1 : 0);
                    }
                }
            }
        }
        return Boolean.TRUE;
    }
}
