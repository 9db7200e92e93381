package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import app.handlers.ActionHandler;
import app.screens.ListenMode;
import app.screens.SwipeBackActivity;
import app.sydato.DeviceAbility;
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
     * The listen this screen runs (and runs again from its action): the guided WiFi one when the
     * caller asks for SOUND_GUIDED_WIFI in "preferred_ability" (the extra the Bluetooth screen
     * reads too), the pure sound one otherwise.
     */
    public ListenMode listenMode = ListenMode.LISTEN_PURE_SOUND;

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
        DeviceAbility ability = ProfileDiagnostics.findByName(getIntent().getStringExtra("preferred_ability"));
        if (ability == DeviceAbility.SOUND_GUIDED_WIFI) {
            this.listenMode = ListenMode.LISTEN_GUIDED_WIFI;
        } else {
            ability = DeviceAbility.PURE_SOUND;
        }
        app.ui.screen.UiHelpers.showAcousticConnection(this, ability.label + "\u8fde\u63a5");
        startListening(this.listenMode);
    }

    /** The page's action after a listen ended without a result: the same listen again. */
    public final void listenAgain() {
        startListening(this.listenMode);
    }

    /**
     * Asks for the permissions a listen needs and remembers the mode; the listen starts from
     * ActionHandler kind 5 once they are granted. The microphone is always needed; the guided
     * WiFi listen also needs the nearby-WiFi (API 33+) or location permission, as the denial text
     * in ActionHandler says. The screen calls it as it opens and from its action.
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
     * Joins the WiFi network whose details the phone sent by sound (the guided WiFi listen): the
     * payload is the JSON of a GuidedWifiEnvelope (ssid, passphrase, the phone's host, port and
     * token). From API 29 the network is requested through a WifiNetworkSpecifier (the system
     * asks the user to confirm); before, it is added and enabled. A payload that is not such JSON
     * throws, and the listen shows why.
     */
    public final void applyWifiPayload(byte[] payload) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject(new String(payload, java.nio.charset.StandardCharsets.UTF_8));
        app.sydato.GuidedWifiEnvelope envelope = new app.sydato.GuidedWifiEnvelope(DeviceAbility.SOUND_GUIDED_WIFI,
                json.getString("ssid"), json.optString("passphrase", ""), json.optString("host", null), json.optInt("port"), json.optString("token", ""));
        setStatus("\u6b63\u5728\u8fde\u63a5 WiFi\u2026");
        setDetail(envelope.ssid);
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            android.net.wifi.WifiNetworkSpecifier.Builder specifier = new android.net.wifi.WifiNetworkSpecifier.Builder().setSsid(envelope.ssid);
            if (!envelope.passphrase.isEmpty()) {
                specifier.setWpa2Passphrase(envelope.passphrase);
            }
            android.net.NetworkRequest request = new android.net.NetworkRequest.Builder()
                    .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                    .setNetworkSpecifier(specifier.build()).build();
            getSystemService(android.net.ConnectivityManager.class).requestNetwork(request, new android.net.ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(android.net.Network network) {
                    runOnUiThread(() -> wifiJoined(envelope, true));
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(() -> wifiJoined(envelope, false));
                }
            });
        } else {
            android.net.wifi.WifiManager wifi = getApplicationContext().getSystemService(android.net.wifi.WifiManager.class);
            android.net.wifi.WifiConfiguration config = new android.net.wifi.WifiConfiguration();
            config.SSID = "\"" + envelope.ssid + "\"";
            if (envelope.passphrase.isEmpty()) {
                config.allowedKeyManagement.set(android.net.wifi.WifiConfiguration.KeyMgmt.NONE);
            } else {
                config.preSharedKey = "\"" + envelope.passphrase + "\"";
            }
            wifiJoined(envelope, wifi.enableNetwork(wifi.addNetwork(config), true));
        }
    }

    /** The end of the guided WiFi listen: joined, or not, with a way to start again. */
    private void wifiJoined(app.sydato.GuidedWifiEnvelope envelope, boolean joined) {
        setStatus(joined ? "\u5df2\u8fde\u63a5 WiFi" : "WiFi \u8fde\u63a5\u5931\u8d25");
        setDetail(envelope.ssid);
        setActionLabel(joined ? null : "\u91cd\u65b0\u5f00\u59cb");
        setBusy(false);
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
