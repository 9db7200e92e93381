package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import app.handlers.ActionHandler;
import app.screens.ListenMode;
import app.screens.SwipeBackActivity;
import app.sydato.ProfileDiagnostics;
import app.ui.ActionThunk;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

/**
 * Pairing by sound: the watch listens through the microphone for a payload the phone plays, either
 * an RSS address (LISTEN_PURE_SOUND) or the details of a WiFi network (LISTEN_GUIDED_WIFI).
 * AcousticConnectionLambda runs both listens and reports through setStatus/setDetail/
 * setActionLabel/setBusy; ActionHandler kind 5 receives the permission result and starts the
 * listen of pendingMode.
 */
public final class AcousticConnectionActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    /** The continuation classes' name for the same class constant. */
    public static final int $stable = DEFAULT_FLAG;

    /** The status line; the listens and the permission result write it. */
    public final MutableState<String> message = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> detail = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** The label of the retry action, null while a listen runs. */
    public final MutableState<String> actionLabel = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> busy = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /**
     * The listen waiting for the permission result. ActionHandler kind 5 starts it when every
     * permission is granted and clears it either way.
     */
    public ListenMode pendingMode;

    /**
     * The microphone receiver, built on first use by ActionThunk kind 4: a ProfileDiagnostics over
     * this context, which WatchTask kind 23 records and decodes with.
     */
    public final Lazy acousticReceiver$delegate = LazyKt.lazy(new ActionThunk(4, this));

    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActionHandler(5, this));

    public final void setMessage(String str) {
        this.message.setValue(str);
    }

    /** AcousticConnectionLambda's name for setMessage. */
    public final void setStatus(String str) {
        setMessage(str);
    }

    public final void setDetail(String str) {
        this.detail.setValue(str);
    }

    public final void setActionLabel(String str) {
        this.actionLabel.setValue(str);
    }

    public final void setBusy(boolean z) {
        this.busy.setValue(Boolean.valueOf(z));
    }

    public final ProfileDiagnostics getAcousticReceiver() {
        return (ProfileDiagnostics) this.acousticReceiver$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // The tree holds no content lambda for this screen (nothing draws message, detail,
        // actionLabel or busy), so no content is set here; see startListening.
    }

    /**
     * Asks for the permissions a listen needs and remembers the mode; the listen starts from
     * ActionHandler kind 5 once they are granted. The microphone is always needed; the guided
     * WiFi listen also needs the nearby-WiFi (API 33+) or location permission, as the denial text
     * in ActionHandler says. No screen in the tree calls this yet.
     */
    public final void startListening(ListenMode mode) {
        this.pendingMode = mode;
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("android.permission.RECORD_AUDIO");
        if (mode == ListenMode.LISTEN_GUIDED_WIFI) {
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                permissions.add("android.permission.NEARBY_WIFI_DEVICES");
            } else {
                permissions.add("android.permission.ACCESS_FINE_LOCATION");
            }
        }
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                missing.add(permission);
            }
        }
        // With nothing missing the launcher still runs: the contract answers at once with an
        // empty map, which ActionHandler kind 5 counts as all granted.
        this.permissionLauncher.launch(missing.toArray(new String[0]));
    }

    /**
     * Joins the WiFi network whose details the phone sent by sound (the guided WiFi listen).
     * The payload's layout and the joining code are not in the tree, so this only refuses. The
     * exception has no message, so the listen shows its own failure text and offers a retry.
     */
    public final void applyWifiPayload(byte[] payload) {
        throw new UnsupportedOperationException();
    }

    /**
     * The suspend body that AcousticConnectionContinuation resumes. The tree has neither its
     * callers nor its body (only that it may throw JSONException), so it is not reconstructed.
     */
    public final Object loadConnection(Object arg, Continuation continuation) {
        throw new UnsupportedOperationException("AcousticConnectionActivity.loadConnection is not in the tree");
    }

    /**
     * The suspend body that AcousticConnectionLoadContinuation resumes (its saved locals: two
     * collections, two values and the activity). Neither its callers nor its body are in the tree.
     */
    public static Object connect(AcousticConnectionActivity activity, Object arg, Continuation continuation) {
        throw new UnsupportedOperationException("AcousticConnectionActivity.connect is not in the tree");
    }
}
