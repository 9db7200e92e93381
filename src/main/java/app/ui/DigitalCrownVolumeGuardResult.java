/*
 * Immutable holder of three values: a target volume, a next state and a notify flag. equals,
 * hashCode and toString all use all three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalCrownVolumeGuardResult {
    public final DigitalCrownVolumeGuardState nextState;
    public final boolean shouldNotifyGuardTriggered;
    public final float targetVolume;

    public DigitalCrownVolumeGuardResult(float targetVolume, DigitalCrownVolumeGuardState nextState, boolean shouldNotifyGuardTriggered) {
        this.targetVolume = targetVolume;
        this.nextState = nextState;
        this.shouldNotifyGuardTriggered = shouldNotifyGuardTriggered;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DigitalCrownVolumeGuardResult)) {
            return false;
        }
        DigitalCrownVolumeGuardResult that = (DigitalCrownVolumeGuardResult) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return Float.compare(this.targetVolume, that.targetVolume) == 0
                && Intrinsics.areEqual(this.nextState, that.nextState)
                && this.shouldNotifyGuardTriggered == that.shouldNotifyGuardTriggered;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.targetVolume);
        // Combines the three field hashes with a multiplier of 31 in constructor order, so equal
        // results always produce equal hashes.
        return (((result * 31) + this.nextState.hashCode()) * 31) + Boolean.hashCode(this.shouldNotifyGuardTriggered);
    }

    @Override
    public final String toString() {
        return "DigitalCrownVolumeGuardResult(targetVolume=" + this.targetVolume + ", nextState=" + this.nextState + ", shouldNotifyGuardTriggered=" + this.shouldNotifyGuardTriggered + ")";
    }
}
