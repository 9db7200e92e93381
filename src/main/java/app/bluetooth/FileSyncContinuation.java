/*
 * Holds the suspended state of BluetoothSyncClient.fetchPage, keeping its Closeable streams, ids,
 * position and total across suspensions; invokeSuspend stores the resume value in input and
 * re-enters fetchPage with this frame.
 */
package app.bluetooth;

import java.io.Closeable;

import app.rss.sync.BluetoothSyncClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileSyncContinuation extends ContinuationImpl {
    public BluetoothSyncClient dao;
    public String name;
    public BluetoothSyncClient currentDao;
    public Closeable stream;
    public Closeable innerStream;
    public Object item;
    public String id;
    public Object value;
    public Object element;
    public Object entry;
    public BluetoothSyncClient targetDao;
    public long position;
    public long total;
    public Object input;
    public int label;
    public final BluetoothSyncClient source;

    public FileSyncContinuation(BluetoothSyncClient syncClient, ContinuationImpl continuation) {
        super(continuation);
        this.source = syncClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes 0 as a placeholder for the page argument, and fetchPage receives this frame
        // alongside it.
        return this.source.fetchPage(0L, this);
    }
}
