/*
 * Resume frame for BluetoothSyncClient.storeChunk that holds only the resume value and label;
 * invokeSuspend sets label's sign bit and re-enters storeChunk with null and 0 placeholders plus
 * this frame.
 */
package app.bluetooth;

import app.rss.sync.BluetoothSyncClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final BluetoothSyncClient source;

    public SyncStepContinuation(BluetoothSyncClient syncClient, ContinuationImpl continuation) {
        super(continuation);
        this.source = syncClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.storeChunk(null, 0L, this);
    }
}
