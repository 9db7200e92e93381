/*
 * Reads one acknowledgement frame from a Bluetooth socket inside a coroutine while a companion
 * timeout task runs in the same scope. invoke builds a fresh instance through create, which
 * records the calling scope in session, and then runs invokeSuspend. invokeSuspend starts the task
 * from BluetoothSyncClient.ackReadTimeout, reads a message with BluetoothFrames.readMessage,
 * cancels the task, logs any failure through SyncLogger, and returns the message or null.
 */
package app.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.os.SystemClock;

import java.io.InputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import app.rss.sync.BluetoothSyncClient;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.MapsKt;

public final class BluetoothAckReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope the body runs in; invokeSuspend casts it back and
     * launches the timeout task there.
     */
    public Object session;
    public final BluetoothSocket socket;
    public final String name;
    public final BluetoothSyncClient reader;
    /**
     * Start of the exchange on the SystemClock.elapsedRealtime clock, because the failure log
     * subtracts it from that clock; it is also handed to the timeout task.
     */
    public final long startTime;

    public BluetoothAckReadCoroutine(BluetoothSocket bluetoothSocket, String name, BluetoothSyncClient syncClient, long startTime, Continuation continuation) {
        super(2, continuation);
        this.socket = bluetoothSocket;
        this.name = name;
        this.reader = syncClient;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BluetoothAckReadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BluetoothSyncClient syncClient = this.reader;
        long startTime = this.startTime;
        BluetoothAckReadCoroutine bluetoothAckReadCoroutine = new BluetoothAckReadCoroutine(this.socket, this.name, syncClient, startTime, continuation);
        bluetoothAckReadCoroutine.session = obj;
        return bluetoothAckReadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object readResult;
        ResultKt.throwOnFailure(obj);
        CoroutineScope session = (CoroutineScope) this.session;
        // Launched before the blocking read so the timeout task runs alongside it; as a child of
        // session it also ends if that scope is cancelled.
        final Job launch = kotlinx.coroutines.BuildersKt.launch(session, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, BluetoothSyncClient.ackReadTimeout(this.socket, this.name, this.startTime));
        try {
            UUID serviceUuid = BluetoothFrames.serviceUuid;
            InputStream inputStream = this.socket.getInputStream();
            // A null stream throws here and, like any read error, lands in the catch as a failure
            // value instead of escaping.
            Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
            readResult = BluetoothFrames.readMessage(inputStream);
        } catch (Throwable th) {
            readResult = ResultKt.createFailure(th);
        }
        // The ack has been read (or failed), so the companion task is no longer needed.
        launch.cancel(null);
        Throwable error = app.compose.JvmBridges.exceptionOrNull(readResult);
        if (error != null) {
            String str = this.name;
            AtomicInteger counter = SyncLogger.counter;
            // Example: a startTime of 10000 and a clock reading of 12500 log elapsedMs 2500.
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
            Long l = new Long(elapsedRealtime);
            Pair pair = new Pair("elapsedMs", l);
            String className = error.getClass().getName();
            Pair pair2 = new Pair("errorClass", className);
            String message = error.getMessage();
            // A null exception message is logged as an empty string, so the map holds no null
            // value.
            Map map = MapsKt.mapOf(pair, pair2, new Pair("message", message != null ? message : ""));
            SyncLogger.logFailure(str, "ack.read.failed", map, error);
        }
        // Callers get the decoded message on success and null on any failure, so the cause of a
        // failed read is reported only through the log.
        if (!(readResult instanceof Result.Failure)) {
            return readResult;
        }
        return null;
    }
}
