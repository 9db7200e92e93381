/*
 * Waits for a phone to connect over Bluetooth and shows progress in Compose. onCreate reads the
 * preferred ability and the return-URL flag from the intent, shows the screen, then checks
 * permissions. Once they are granted or not needed, showPairingPrompt sets the busy state and
 * starts a coroutine task on the lifecycle scope. message, detail and busy are Compose states, so
 * writing them through the setters updates anything composed from them.
 */
package com.pelratia.watchrss;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import app.bluetooth.ActivityTrackerTask;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.BuildersKt;
import app.sydato.DeviceAbility;
import app.sydato.ProfileDiagnostics;
import app.handlers.ActionHandler;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import app.screens.BluetoothContentLambda;
import app.screens.SwipeBackActivity;
import app.screens.BluetoothConnectionTask;
import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import app.bluetooth.ActivityTracker;

import java.util.ArrayList;
import java.util.ListIterator;

public final class BluetoothConnectionActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Shared by the lifecycle callbacks below: resume posts a task to it, pause releases it, and
     * destroy also deactivates it.
     */
    public final ActivityTracker monitor = new ActivityTracker();
    /**
     * Starts with the same waiting text that showPairingPrompt writes again.
     */
    public final MutableState<String> message = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("等待手机蓝牙连接…", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Stays null until showPairingPrompt sets the instruction line.
     */
    public final MutableState<String> detail = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Set in onCreate from the "preferred_ability" extra through ProfileDiagnostics.findByName.
     */
    public DeviceAbility preferredAbility;
    public boolean returnRemoteUrl;
    public final MutableState<Boolean> busy = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Registered during construction, before STARTED as the result API requires. The grant map
     * goes to an ActionHandler built with this activity.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActionHandler(7, this));

    public final void setMessage(String str) {
        this.message.setValue(str);
    }

    public final void setDetail(String str) {
        this.detail.setValue(str);
    }

    public final void setBusy(boolean z) {
        this.busy.setValue(Boolean.valueOf(z));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        this.preferredAbility = ProfileDiagnostics.findByName(getIntent().getStringExtra("preferred_ability"));
        this.returnRemoteUrl = getIntent().getBooleanExtra("return_remote_url", false);
        BluetoothContentLambda bluetoothScreenLambda = new BluetoothContentLambda(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-794629682, true, bluetoothScreenLambda));
        requestPermissions();
    }

    @Override
    public final void onPause() {
        this.monitor.release(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.monitor.post(new ActivityTrackerTask(this.monitor, this, 1));
    }

    @Override
    public final void onDestroy() {
        // The monitor is deactivated before release, so it ends inactive after destroy even though
        // pause already released it.
        this.monitor.setActive(false);
        this.monitor.release(this);
        super.onDestroy();
    }

    // Asks for the Bluetooth permissions still missing, or starts waiting for the phone right away.
    public final void requestPermissions() {
        List itemBufferCreateBuffer = CollectionsKt.createListBuilder();
        // BLUETOOTH_CONNECT is a runtime permission only from API 31. Below that the list stays
        // empty and the prompt starts at once.
        if (Build.VERSION.SDK_INT >= 31) {
            itemBufferCreateBuffer.add("android.permission.BLUETOOTH_CONNECT");
        }
        List permissions = CollectionsKt.build(itemBufferCreateBuffer);
        ArrayList<String> arrayList = new ArrayList<>();
        ListIterator iterator = permissions.listIterator(0);
        while (iterator.hasNext()) {
            String permission = (String) iterator.next();
            // A non-zero result means not PERMISSION_GRANTED, so only missing permissions are
            // requested.
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                arrayList.add(permission);
            }
        }
        if (arrayList.isEmpty()) {
            showPairingPrompt();
            return;
        }
        // The user's answer is delivered to the handler registered with permissionLauncher, not
        // back to this method.
        this.permissionLauncher.launch(arrayList.toArray(new String[0]));
    }

    public final void showPairingPrompt() {
        setBusy(true);
        setMessage("等待手机蓝牙连接…");
        setDetail("请在手机 Companion 中选择对应操作");
        // The task runs in the activity's lifecycle scope, which cancels it when the activity is
        // destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BluetoothConnectionTask(17, null, this));
    }
}
