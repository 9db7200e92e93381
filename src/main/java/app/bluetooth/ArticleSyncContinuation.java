/*
 * Holds the suspended state of BluetoothSyncClient.uploadArticle: its fields keep the device id,
 * sequence and pending sync result between suspensions, and invokeSuspend re-enters uploadArticle
 * with this same frame.
 */
package app.bluetooth;

import app.rss.sync.BluetoothSyncClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleSyncContinuation extends ContinuationImpl {
    public BluetoothSyncClient dao;
    public PendingLibrarySyncSuccess pendingSuccess;
    public BluetoothSyncClient session;
    public String deviceId;
    public long sequence;
    public Object input;
    public int label;
    public final BluetoothSyncClient source;

    public ArticleSyncContinuation(BluetoothSyncClient syncClient, ContinuationImpl continuation) {
        super(continuation);
        this.source = syncClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of label and keeps the low bits that record the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.source.uploadArticle(null, null, null, this);
    }
}
