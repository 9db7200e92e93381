/*
 * Holds the suspended state of BluetoothSyncClient.finishSync, keeping the device id and elapsed
 * time across suspensions; invokeSuspend stores the resume value in input, sets label's sign bit
 * and re-enters finishSync with this frame.
 */
package app.bluetooth;

import app.rss.sync.BluetoothSyncClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCompletionContinuation extends ContinuationImpl {
    public BluetoothSyncClient dao;
    public String deviceId;
    public long elapsedMs;
    public Object input;
    public int label;
    public final BluetoothSyncClient source;

    public SyncCompletionContinuation(BluetoothSyncClient syncClient, ContinuationImpl continuation) {
        super(continuation);
        this.source = syncClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.finishSync(null, null, this);
    }
}
