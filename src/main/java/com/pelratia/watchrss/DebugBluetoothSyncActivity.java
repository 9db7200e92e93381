package com.pelratia.watchrss;

import android.os.Bundle;
import android.widget.TextView;

import app.screens.SwipeBackActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

/**
 * A debug screen for the Bluetooth sync with the phone (app.sync.showDebugSyncPage): its 开始同步
 * (ActionThunk kind 6) runs its sync request (the "channelId" extra's channel, app.sync.runDebugSync,
 * SyncLambda kind 1's body); the page shows the sync's state and the steps logged while it runs, and
 * its text view the log lines and then the result with the request/response payloads. Nothing in the
 * app opens it (adb does). BluetoothSyncService counts it like the connection screen.
 */
public final class DebugBluetoothSyncActivity extends SwipeBackActivity {

    /** Set by ActionThunk kind 6 (开始同步); the page runs the request and clears it. */
    public final MutableStateFlow<Boolean> syncRequested = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** True while a sync request runs; SyncLambda clears it when the request ends. */
    public final MutableStateFlow<Boolean> busy = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The log lines the running request has written (its steps). */
    public final MutableStateFlow<Integer> steps = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);

    /** The log and result text. */
    public TextView logView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // SyncLambda writes its result into a plain text view, which the page holds.
        this.logView = new TextView(this);
        this.logView.setTextColor(android.graphics.Color.WHITE);
        app.sync.DebugSyncRequestKt.showDebugSyncPage(this, getIntent().getLongExtra("channelId", 0L));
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
            this.steps.setValue(this.steps.getValue() + 1);
        });
    }

    /** One payload of the result as "label=json" ("label=null" when there was none). */
    public static String formatPayload(DebugBluetoothSyncActivity activity, String label, JSONObject payload) {
        return label + "=" + (payload == null ? "null" : payload.toString());
    }
}
