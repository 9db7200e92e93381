package com.pelratia.watchrss;

import android.os.Bundle;
import android.widget.TextView;

import app.screens.SwipeBackActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

/**
 * A debug screen for the Bluetooth sync with the phone: it runs its sync request as it opens (the
 * "channelId" extra's channel, app.sync.runDebugSync, SyncLambda kind 1's body), whose log lines
 * and then request/response payloads fill its text view. Nothing in the app opens it (adb does).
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
        app.sync.DebugSyncRequestKt.runDebugSync(this, getIntent().getLongExtra("channelId", 0L));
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
