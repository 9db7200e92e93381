/*
 * Holds the suspended state of BluetoothSyncClient.parseJson, keeping the JSON object, source
 * text, offset and intermediate values while it is suspended; invokeSuspend records the resume
 * value in input and re-enters parseJson with this frame.
 */
package app.bluetooth;

import app.rss.sync.BluetoothSyncClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParseContinuation extends ContinuationImpl {
    public BluetoothSyncClient dao;
    public JSONObject json;
    public String text;
    public Object value;
    public Object element;
    public Object entry;
    public Object payload;
    public Object response;
    public Object record;
    public long offset;
    public Object input;
    public int label;
    public final BluetoothSyncClient source;

    public JsonParseContinuation(BluetoothSyncClient syncClient, ContinuationImpl continuation) {
        super(continuation);
        this.source = syncClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of label and keeps its low bits, which hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.source.parseJson(null, null, this);
    }
}
