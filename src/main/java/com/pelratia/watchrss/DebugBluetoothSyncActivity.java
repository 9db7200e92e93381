package com.pelratia.watchrss;

import android.os.Bundle;
import android.widget.TextView;

import app.screens.SwipeBackActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

/**
 * A debug screen for the Bluetooth sync with the phone: a sync request (SyncLambda kind 1) writes
 * the client's log lines and the request/response payloads into its text view. Nothing in the
 * tree shows what starts that request here, so the screen does not start it.
 * BluetoothSyncService counts it like the connection screen.
 */
public final class DebugBluetoothSyncActivity extends SwipeBackActivity {

    /** Set by ActionThunk kind 6. Nothing in the tree reads it. */
    public final MutableStateFlow<Boolean> syncRequested = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** True while a sync request runs; SyncLambda clears it when the request ends. */
    public final MutableStateFlow<Boolean> busy = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The log and result text. */
    public TextView logView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // SyncLambda writes its result into a plain text view, so this screen is a view, not
        // Compose content.
        this.logView = new TextView(this);
        setContentView(this.logView);
    }

    /** SyncLambda's holder of the busy flag: the activity itself. */
    public final DebugBluetoothSyncActivity getBusyState() {
        return this;
    }

    public final void setBusy(boolean z) {
        this.busy.setValue(Boolean.valueOf(z));
    }

    /**
     * Adds one line of the sync client's log. The client may log from a worker thread, so the
     * view is written on the main thread.
     */
    public final void appendLog(String line) {
        runOnUiThread(() -> {
            if (this.logView != null) {
                this.logView.append(line + "\n");
            }
        });
    }

    /** One payload of the result as "label=json" ("label=null" when there was none). */
    public static String formatPayload(DebugBluetoothSyncActivity activity, String label, JSONObject payload) {
        return label + "=" + (payload == null ? "null" : payload.toString());
    }
}
