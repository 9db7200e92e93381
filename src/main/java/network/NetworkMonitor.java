/*
 * Tracks network connectivity as a flow. The constructor wraps a callback-based flow in
 * distinctUntilChanged, so collectors see a value only when it differs from the previous one.
 * fromCapabilities turns one capabilities snapshot into Available or Unavailable.
 */
package network;

import android.content.Context;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import lambdas.SuspendBlock;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor {
    public final Context appContext;
    public final Flow connectionState;

    // Available only on Wi-Fi or cellular with a validated internet capability.
    public static ConnectionState fromCapabilities(NetworkCapabilities nc) {
        // A null snapshot counts as Unavailable, never Checking.
        if (nc == null) {
            return ConnectionState.Unavailable;
        }
        if (!nc.hasTransport(1) && !nc.hasTransport(0)) {
            return ConnectionState.Unavailable;
        }
        boolean hasInternet = nc.hasCapability(12);
        boolean validated = nc.hasCapability(16);
        if (hasInternet && validated) {
            return ConnectionState.Available;
        }
        return ConnectionState.Unavailable;
    }

    public NetworkMonitor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps the application context, so the monitor does not hold on to the caller's
        // shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.connectionState = FlowKt.distinctUntilChanged(FlowKt.callbackFlow(new SuspendBlock(25, null, this)));
    }
}
