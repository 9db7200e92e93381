/*
 * An immutable value holding a nullable session volume cap, the uptime of the last event, and
 * whether the guard notification was shown. equals, hashCode and toString are value-based over all
 * three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalCrownVolumeGuardState {

    public final Float sessionCapVolume;
    public final long lastEventUptimeMs;
    public final boolean guardNotificationShown;

    public DigitalCrownVolumeGuardState() {
        // Default state: no cap, no notification shown, and Long.MIN_VALUE as the last event time,
        // which compares below every other long value.
        this(null, Long.MIN_VALUE, false);
    }

    public DigitalCrownVolumeGuardState(Float sessionCapVolume, long lastEventUptimeMs, boolean guardNotificationShown) {
        this.sessionCapVolume = sessionCapVolume;
        this.lastEventUptimeMs = lastEventUptimeMs;
        this.guardNotificationShown = guardNotificationShown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalCrownVolumeGuardState)) {
            return false;
        }
        DigitalCrownVolumeGuardState digitalCrownVolumeGuardState = (DigitalCrownVolumeGuardState) obj;
        // Intrinsics.areEqual accepts null on either side, so two states that both have a null cap
        // compare equal on that field.
        if (!Intrinsics.areEqual(this.sessionCapVolume, digitalCrownVolumeGuardState.sessionCapVolume) || this.lastEventUptimeMs != digitalCrownVolumeGuardState.lastEventUptimeMs) {
            return false;
        }
        return this.guardNotificationShown == digitalCrownVolumeGuardState.guardNotificationShown;
    }

    @Override
    public final int hashCode() {
        Float f = this.sessionCapVolume;
        // A null cap hashes as 0. The result is combined with the timestamp through
        // OutlinedSteps.hashLong, and then the boolean's hash is added, so the same three fields
        // drive both hashCode and equals.
        return Boolean.hashCode(this.guardNotificationShown) + outline.OutlinedSteps.hashLong((f == null ? 0 : f.hashCode()) * 31, 31, this.lastEventUptimeMs);
    }

    @Override
    public final String toString() {
        return "DigitalCrownVolumeGuardState(sessionCapVolume=" + this.sessionCapVolume + ", lastEventUptimeMs=" + this.lastEventUptimeMs + ", guardNotificationShown=" + this.guardNotificationShown + ")";
    }
}
