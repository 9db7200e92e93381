/*
 * Length-prefixed framing for JSON messages over streams: each message is a four-byte big-endian
 * length followed by that many bytes of UTF-8 JSON text. writeMessage and readMessage are the two
 * ends of this format, and both cap a message at 2097152 bytes. payloadLength serializes the same
 * way, so it returns exactly the length writeMessage would put in the prefix.
 */
package app.bluetooth;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.SharedOutlines;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public abstract class BluetoothFrames {

    public static final UUID serviceUuid = UUID.fromString("bb2f0b7d-8f2f-4a96-95b2-d2c91d58a861");

    public static final byte[] toBytes(JSONObject jsonObject) {
        String string = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }

    public static final int payloadLength(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "payload");
        return BluetoothFrames.toBytes(json).length;
    }

    public static final JSONObject readMessage(InputStream inputStream) throws IOException, JSONException {
        // DataInputStream keeps no buffer of its own, so wrapping the caller's stream anew on each
        // call loses no bytes between messages.
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        int length = dataInputStream.readInt();
        // Accepted lengths are 1 through 2097152. A zero, negative or larger prefix throws
        // IllegalArgumentException before any buffer is allocated, and readFully throws
        // EOFException if the stream ends early.
        if (1 <= length && length < 2097153) {
            byte[] buffer = new byte[length];
            dataInputStream.readFully(buffer);
            return new JSONObject(new String(buffer, Charsets.UTF_8));
        }
        throw new IllegalArgumentException(SharedOutlines.startBuilder(length, "蓝牙消息长度异常：", "").toString());
    }

    public static final void writeMessage(OutputStream outputStream, JSONObject json) throws IOException {
        Intrinsics.checkNotNullParameter(json, "payload");
        byte[] bytes = BluetoothFrames.toBytes(json);
        if (bytes.length > 2097152) {
            throw new IllegalArgumentException(SharedOutlines.startBuilder(bytes.length, "蓝牙消息过大：", "").toString());
        }
        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
        // Example: {} is sent as 00 00 00 02 followed by the two bytes 7B 7D; flush pushes them
        // out before the method returns.
        dataOutputStream.writeInt(bytes.length);
        dataOutputStream.write(bytes);
        dataOutputStream.flush();
    }
}
