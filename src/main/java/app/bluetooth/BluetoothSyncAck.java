/*
 * Immutable value describing a peer's acknowledgement: a success flag, an optional phase, an
 * applied flag and a message. It is compared and hashed across all four fields.
 */
package app.bluetooth;


import kotlin.jvm.internal.Intrinsics;

public final class BluetoothSyncAck {

    public final boolean success;
    public final String phase;
    public final boolean applied;
    public final String message;

    public BluetoothSyncAck(boolean success, String phase, boolean applied, String message) {
        // message must be non-null while phase may be null. equals compares phase with areEqual,
        // so two null phases match.
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.phase = phase;
        this.applied = applied;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BluetoothSyncAck)) {
            return false;
        }
        BluetoothSyncAck bluetoothSyncAck = (BluetoothSyncAck) other;
        return this.success == bluetoothSyncAck.success && Intrinsics.areEqual(this.phase, bluetoothSyncAck.phase) && this.applied == bluetoothSyncAck.applied && Intrinsics.areEqual(this.message, bluetoothSyncAck.message);
    }

    @Override
    public final int hashCode() {
        // The fields are folded into the hash in the same order that equals checks them.
        return this.message.hashCode() + app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(Boolean.hashCode(this.success) * 31, 31, this.phase), 31, this.applied);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, for example BluetoothSyncAck(success=true,
        // phase=null, applied=false, message=ok).
        StringBuilder sb = new StringBuilder("BluetoothSyncAck(success=");
        sb.append(this.success);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", applied=");
        sb.append(this.applied);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}
