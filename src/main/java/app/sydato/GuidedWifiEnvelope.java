/*
 * An immutable value holding an ability, a Wi-Fi ssid and passphrase, and a host, port and token
 * for an endpoint. equals compares all six fields in the order they are declared and stops at the
 * first mismatch. hashCode and toString go through the same fields in the same order using shared
 * helpers, so equal envelopes hash alike.
 */
package app.sydato;

public final class GuidedWifiEnvelope {

    public final DeviceAbility ability;
    public final String ssid;
    public final String passphrase;
    public final String host;
    public final int port;
    public final String token;

    public GuidedWifiEnvelope(DeviceAbility ability, String ssid, String passphrase, String host, int port, String token) {
        this.ability = ability;
        this.ssid = ssid;
        this.passphrase = passphrase;
        this.host = host;
        this.port = port;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidedWifiEnvelope)) {
            return false;
        }
        GuidedWifiEnvelope that = (GuidedWifiEnvelope) other;
        // ability is compared by reference, which is equality for enum constants. The string
        // fields use null-tolerant areEqual instead.
        if (this.ability != that.ability) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ssid, that.ssid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.passphrase, that.passphrase)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.host, that.host)) {
            return false;
        }
        if (this.port != that.port) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ability and token are dereferenced directly, so hashCode needs both to be non-null.
        // ssid, passphrase and host go through hashNullable, and port joins last through
        // HashCombiner.
        return this.token.hashCode() + hashing.HashCombiner.combine(this.port, app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(this.ability.hashCode() * 31, 31, this.ssid), 31, this.passphrase), 31, this.host), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GuidedWifiEnvelope(ability=");
        sb.append(this.ability);
        sb.append(", ssid=");
        sb.append(this.ssid);
        sb.append(", passphrase=");
        // passphrase and token are printed exactly as stored.
        outline.OutlinedSteps.append4(sb, this.passphrase, ", host=", this.host, ", port=");
        sb.append(this.port);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }
}
