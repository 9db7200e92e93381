/*
 * Holds the suspended state of BluetoothSyncService.runForegroundSync; invokeSuspend saves the
 * resume value in result, sets label's sign bit and re-enters runForegroundSync with this frame,
 * whose stateOwner and savedValue last across each suspension.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateContinuation extends ContinuationImpl {
    public BluetoothSyncService stateOwner;
    public Object savedValue;
    public Object result;
    public int label;
    public final BluetoothSyncService owner;

    public SyncStateContinuation(BluetoothSyncService bluetoothSyncService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bluetoothSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runForegroundSync(this);
    }
}
