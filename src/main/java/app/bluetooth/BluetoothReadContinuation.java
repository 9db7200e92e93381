/*
 * Holds the suspended state of BluetoothSyncClient.syncBody: the fields keep the socket, parsed
 * JSON, retry attempt, deadline, timeout and working items across suspensions, and invokeSuspend
 * re-enters syncBody with this frame after storing the resume value in input.
 */
package app.bluetooth;

import android.bluetooth.BluetoothSocket;

import java.util.List;

import app.rss.sync.BluetoothSyncClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONObject;

public final class BluetoothReadContinuation extends ContinuationImpl {
    public long deadline;
    public boolean finished;
    public int attempt;
    public Object input;
    public int label;
    public BluetoothSyncClient dao;
    public BluetoothSocket socket;
    public JSONObject json;
    public String name;
    public BluetoothSyncClient otherDao;
    public String text;
    public Object value;
    public Object element;
    public Object entry;
    public Object payload;
    public Object response;
    public Object record;
    public Object state;
    public Object extra;
    public List items;
    public long timeoutMs;
    public final BluetoothSyncClient source;

    public BluetoothReadContinuation(BluetoothSyncClient syncClient, ContinuationImpl continuation) {
        super(continuation);
        this.source = syncClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of label and keeps the low bits that record the resume point; the
        // original arguments are passed as null placeholders because syncBody is handed this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.source.syncBody(null, null, null, this);
    }
}
