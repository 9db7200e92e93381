package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import app.bluetooth.BluetoothFrames;
import app.debug.AppLog;
import app.handlers.ActionHandler;
import app.screens.AcousticConnectionContinuation;
import app.screens.AcousticConnectionLoadContinuation;
import app.screens.ListenMode;
import app.screens.SwipeBackActivity;
import app.sydato.DeviceAbility;
import app.sydato.GuidedWifiEnvelope;
import app.sydato.ProfileDiagnostics;
import app.ui.ActionThunk;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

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
     * The network the guided WiFi listen joined (API 29+; null before, where the joined network is
     * the default one): connect binds its socket to it, as a requested network carries only the
     * sockets bound to it.
     */
    public android.net.Network joinedNetwork;

    /** The callback of the guided WiFi network request, held until the next join or destroy. */
    private android.net.ConnectivityManager.NetworkCallback wifiCallback;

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

    @Override
    public void onDestroy() {
        releaseWifiRequest();
        super.onDestroy();
    }

    /** Unregisters the guided WiFi network request, if one is held. */
    private void releaseWifiRequest() {
        android.net.ConnectivityManager.NetworkCallback callback = wifiCallback;
        wifiCallback = null;
        if (callback != null) {
            getSystemService(android.net.ConnectivityManager.class).unregisterNetworkCallback(callback);
        }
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
     * asks the user to confirm); before, it is added and enabled. Either way the phone is reached
     * once that WiFi is up, which the network request reports. A payload that is not such JSON
     * throws, and the listen shows why.
     */
    public final void applyWifiPayload(byte[] payload) throws org.json.JSONException {
        String text = new String(payload, java.nio.charset.StandardCharsets.UTF_8);
        app.sydato.GuidedWifiEnvelope envelope = parseEnvelope(text);
        setStatus("\u6b63\u5728\u8fde\u63a5 WiFi\u2026");
        setDetail(envelope.ssid);
        android.net.NetworkRequest.Builder request = new android.net.NetworkRequest.Builder()
                .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            android.net.wifi.WifiNetworkSpecifier.Builder specifier = new android.net.wifi.WifiNetworkSpecifier.Builder().setSsid(envelope.ssid);
            if (!envelope.passphrase.isEmpty()) {
                specifier.setWpa2Passphrase(envelope.passphrase);
            }
            request.setNetworkSpecifier(specifier.build());
        } else {
            android.net.wifi.WifiManager wifi = getApplicationContext().getSystemService(android.net.wifi.WifiManager.class);
            android.net.wifi.WifiConfiguration config = new android.net.wifi.WifiConfiguration();
            config.SSID = "\"" + envelope.ssid + "\"";
            if (envelope.passphrase.isEmpty()) {
                config.allowedKeyManagement.set(android.net.wifi.WifiConfiguration.KeyMgmt.NONE);
            } else {
                config.preSharedKey = "\"" + envelope.passphrase + "\"";
            }
            // enableNetwork only says the switch was accepted: the phone is reached once the WiFi
            // is up, which the request below reports.
            if (!wifi.enableNetwork(wifi.addNetwork(config), true)) {
                wifiJoined(envelope, false, text);
                return;
            }
        }
        releaseWifiRequest();
        wifiCallback = new android.net.ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(android.net.Network network) {
                runOnUiThread(() -> {
                    joinedNetwork = network;
                    wifiJoined(envelope, true, text);
                });
            }

            @Override
            public void onUnavailable() {
                if (wifiCallback == this) {
                    wifiCallback = null;
                }
                runOnUiThread(() -> wifiJoined(envelope, false, text));
            }
        };
        getSystemService(android.net.ConnectivityManager.class).requestNetwork(request.build(), wifiCallback);
    }

    /** The phone's guided WiFi envelope from the JSON it played (ssid, passphrase, host, port, token). */
    private static app.sydato.GuidedWifiEnvelope parseEnvelope(String text) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject(text);
        return new app.sydato.GuidedWifiEnvelope(DeviceAbility.SOUND_GUIDED_WIFI,
                json.getString("ssid"), json.optString("passphrase", ""), json.optString("host", null), json.optInt("port"), json.optString("token", ""));
    }

    /**
     * The end of the WiFi join. Joined, with the phone's host in the envelope, the listen goes on to
     * reach the phone there (loadConnection, what the envelope's host, port and token are for);
     * otherwise it ends: joined, or not, with a way to start again.
     */
    private void wifiJoined(app.sydato.GuidedWifiEnvelope envelope, boolean joined, String text) {
        if (joined && envelope.host != null && !envelope.host.isEmpty()) {
            setStatus("\u6b63\u5728\u8fde\u63a5\u624b\u673a\u2026");
            setDetail(envelope.host + ":" + envelope.port);
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> loadConnection(text, (Continuation) continuation));
            return;
        }
        setStatus(joined ? "\u5df2\u8fde\u63a5 WiFi" : "WiFi \u8fde\u63a5\u5931\u8d25");
        setDetail(envelope.ssid);
        setActionLabel(joined ? null : "\u91cd\u65b0\u5f00\u59cb");
        setBusy(false);
    }

    /**
     * Reaches the phone that the guided WiFi envelope names, once its network is joined: [arg] is
     * the envelope's JSON as the phone played it, read again here (a payload that is not such JSON
     * fails with JSONException, as the frame says); connect does the exchange, and the page says
     * whether the phone answered. A failure (of the JSON, the connection or the phone's answer) is
     * shown on the page with the listen's retry action, as the listen's own failures are. A state
     * machine over its frame, AcousticConnectionContinuation: label 1 waits for connect (the frame
     * keeps only the result; this activity is its owner).
     */
    public final Object loadConnection(Object arg, Continuation continuation) {
        AcousticConnectionContinuation frame;
        if (continuation instanceof AcousticConnectionContinuation && (((AcousticConnectionContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (AcousticConnectionContinuation) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new AcousticConnectionContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (frame.stateBits) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    frame.stateBits = 1;
                    result = connect(this, parseEnvelope((String) arg), frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            setStatus("\u5df2\u8fde\u63a5\u624b\u673a");
            setActionLabel(null);
        } catch (Exception error) {
            if (error instanceof java.util.concurrent.CancellationException) {
                throw (java.util.concurrent.CancellationException) error;
            }
            setStatus(error.getMessage() != null ? error.getMessage() : "\u8fde\u63a5\u624b\u673a\u5931\u8d25");
            setDetail(null);
            setActionLabel("\u91cd\u65b0\u5f00\u59cb");
        }
        setBusy(false);
        return Unit.INSTANCE;
    }

    /**
     * Opens the connection the guided WiFi envelope ([arg]) names: a socket to the phone at host:port,
     * bound to the joined network when there is one, carrying the tree's phone frames
     * (BluetoothFrames: length-prefixed JSON both ways, as the Bluetooth sync does). Nothing in the
     * tree says what the watch sends there first, so it sends the one request both sides already
     * answer, "ping", with the envelope's token and this watch's device id (the Bluetooth requests
     * carry "deviceId"), and gives the phone's answer; an answer that is not ok fails with its
     * message, as the watch's own refusals carry one. A state machine over its frame,
     * AcousticConnectionLoadContinuation: label 1 waits for the exchange on Dispatchers.IO, keeping
     * the activity and the envelope (its two collections and second value are not needed here).
     */
    public static Object connect(AcousticConnectionActivity activity, Object arg, Continuation continuation) {
        AcousticConnectionLoadContinuation frame;
        if (continuation instanceof AcousticConnectionLoadContinuation && (((AcousticConnectionLoadContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (AcousticConnectionLoadContinuation) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new AcousticConnectionLoadContinuation(activity, continuation);
        }
        Object result = frame.result;
        switch (frame.stateBits) {
            case 0:
                ResultKt.throwOnFailure(result);
                GuidedWifiEnvelope envelope = (GuidedWifiEnvelope) arg;
                String deviceId = ((WatchRssApplication) activity.getApplication()).getContainer().getReadingProgressManager().accountId;
                android.net.Network network = activity.joinedNetwork;
                frame.savedActivity = activity;
                frame.savedFirst = envelope;
                frame.stateBits = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (scope, inner) -> {
                    try {
                        return exchange(network, envelope, deviceId);
                    } catch (java.io.IOException | org.json.JSONException error) {
                        // Java cannot let a checked exception out of the block: it goes on as unchecked, with its message.
                        throw new IllegalStateException(error.getMessage(), error);
                    }
                }, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        GuidedWifiEnvelope envelope = (GuidedWifiEnvelope) frame.savedFirst;
        org.json.JSONObject answer = (org.json.JSONObject) result;
        AppLog.log("AcousticConnection", "phone " + envelope.host + ":" + envelope.port + " answered " + answer);
        if (!answer.optBoolean("ok")) {
            throw new IllegalStateException(answer.optString("message", "\u624b\u673a\u62d2\u7edd\u8fde\u63a5"));
        }
        return answer;
    }

    /** The blocking exchange of connect: one ping frame to the phone and its answer. */
    private static org.json.JSONObject exchange(android.net.Network network, GuidedWifiEnvelope envelope, String deviceId) throws java.io.IOException, org.json.JSONException {
        try (java.net.Socket socket = new java.net.Socket()) {
            if (network != null) {
                network.bindSocket(socket);
            }
            socket.connect(new java.net.InetSocketAddress(envelope.host, envelope.port));
            org.json.JSONObject request = new org.json.JSONObject().put("action", "ping").put("token", envelope.token).put("deviceId", deviceId);
            BluetoothFrames.writeMessage(socket.getOutputStream(), request);
            return BluetoothFrames.readMessage(socket.getInputStream());
        }
    }
}
