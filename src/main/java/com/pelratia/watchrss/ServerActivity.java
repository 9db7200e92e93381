package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import app.screens.ServerActivityContent;
import app.screens.SettingsSection;
import app.screens.SwipeBackActivity;

/**
 * Input from the phone over the network: the status screen (ServerActivityContent) shows a title
 * for the stage, a prompt and a QR code for the phone to scan. A received RSS address ends in
 * WatchTask kind 12, which returns it to the caller (remote mode) or opens AddRssActivity.
 */
public final class ServerActivity extends SwipeBackActivity {

    /** Read (and dropped) by ServerActivityAction only to initialise this class. */
    public static final int $stable = 0;

    /** What the phone is asked for; it picks the screen's title. */
    public final MutableState<SettingsSection> stage = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SettingsSection.REMOTE_INPUT, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** A title that replaces the stage's own when not blank. */
    public final MutableState<String> customTitle = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** A prompt that replaces the scan prompt when not blank. */
    public final MutableState<String> qrText = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Integer> itemCount = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Integer.valueOf(0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> showQr = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * True when the caller wants the received address back as the "remote_url" result instead of
     * this screen opening AddRssActivity (WatchTask kind 12).
     */
    public final MutableState<Boolean> remoteModeFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** The running phone-input server (ServerActivityTask starts and stops it). */
    public app.screens.PhoneInputServer server;
    /** The address the phone opens (the QR code's content), once the server runs. */
    public final MutableState<String> address = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // The same request extra as BluetoothConnectionActivity's, which answers with the same
        // "remote_url" result; false when absent.
        this.remoteModeFlag.setValue(Boolean.valueOf(getIntent().getBooleanExtra("return_remote_url", false)));
        ServerActivityContent content = new ServerActivityContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1626545604, true, content));
        refresh(this);
    }

    @Override
    public final void onDestroy() {
        if (this.server != null) {
            this.server.stop();
            this.server = null;
        }
        super.onDestroy();
    }

    /**
     * ServerActivityAction 1 to 3, and the screen's start: the server is started again (a new
     * address and QR code), as ServerActivityAction 4 does.
     */
    public static void refresh(ServerActivity activity) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.screens.ServerActivityTask(activity, null, 0));
    }
}
