package app.sync.session;

import app.feed.i_2;

import nb.Intrinsics;

import app.pipeline.d_2;
import app.pipeline.l_2;
import app.pipeline.o_2;

import paging.s_2;
import paging.t_2;
import paging.v_2;

public abstract class ThemeDefaults {

    public static final v_2 defaultStyle;

    static {
        // The same instance is shared by both trailing slots
        t_2 sharedState = new t_2(false);
        defaultStyle = new v_2(s_2.b, sharedState, sharedState);
    }

    /**
     * Returns one SyncSession per uiState, held by consumer across calls, so callers keep the same
     * session until uiState changes.
     */
    public static final SyncSession rememberTheme(i_2 uiState, o_2 consumer) {
        // A null uiState fails here, before any consumer call is made.
        Intrinsics.checkNotNullParameter(uiState, "<this>");
        consumer.Z(388053246);
        consumer.Z(1157296644);
        boolean changed = consumer.f(uiState);
        Object value = consumer.N();
        // Rebuild only when uiState changed or the stored value is still l_2.a; otherwise the
        // earlier session is reused.
        if (changed || value == l_2.a) {
            value = new SyncSession(uiState);
            consumer.i0(value);
        }
        consumer.q(false);
        SyncSession feedState = (SyncSession) value;
        d_2.i(feedState, new BluetoothSyncLambda(feedState, null, 1), consumer);
        d_2.i(feedState, new BluetoothSyncLambda(feedState, null, 3), consumer);
        consumer.q(false);
        return feedState;
    }
}
