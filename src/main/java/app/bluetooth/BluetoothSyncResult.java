/*
 * Immutable record of one exchange with a remote device: its name and address, plus the JSON
 * request and response. Name and address are checked as non-null; the two JSON objects are not
 * checked.
 */
package app.bluetooth;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothSyncResult {

    public final String remoteName;
    public final String remoteAddress;
    public final JSONObject request;
    public final JSONObject response;

    public BluetoothSyncResult(String remoteName, String remoteAddress, JSONObject request, JSONObject response) {
        Intrinsics.checkNotNullParameter(remoteName, "remoteName");
        Intrinsics.checkNotNullParameter(remoteAddress, "remoteAddress");
        this.remoteName = remoteName;
        this.remoteAddress = remoteAddress;
        this.request = request;
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BluetoothSyncResult)) {
            return false;
        }
        BluetoothSyncResult bluetoothSyncResult = (BluetoothSyncResult) other;
        // org.json's JSONObject does not override equals, so the JSON fields match only when both
        // results hold the very same request and response instances, not merely equal content.
        return Intrinsics.areEqual(this.remoteName, bluetoothSyncResult.remoteName) && Intrinsics.areEqual(this.remoteAddress, bluetoothSyncResult.remoteAddress) && Intrinsics.areEqual(this.request, bluetoothSyncResult.request) && Intrinsics.areEqual(this.response, bluetoothSyncResult.response);
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode() + ((this.request.hashCode() + app.common.SharedOutlines.hashNullable(this.remoteName.hashCode() * 31, 31, this.remoteAddress)) * 31);
    }

    @Override
    public final String toString() {
        // JSONObject.toString renders the full JSON, so this text grows with the size of the
        // request and response bodies.
        StringBuilder builder = app.common.SharedOutlines.builderOf5("BluetoothSyncResult(remoteName=", this.remoteName, ", remoteAddress=", this.remoteAddress, ", request=");
        builder.append(this.request);
        builder.append(", response=");
        builder.append(this.response);
        builder.append(")");
        return builder.toString();
    }
}
