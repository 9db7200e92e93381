package app.sync.session;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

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
    public static final SyncSession rememberTheme(Flow uiState, Composer consumer) {
        // A null uiState fails here, before any consumer call is made.
        Intrinsics.checkNotNullParameter(uiState, "<this>");
        consumer.startReplaceableGroup(388053246);
        consumer.startReplaceableGroup(1157296644);
        boolean changed = consumer.changed(uiState);
        Object value = consumer.rememberedValue();
        // Rebuild only when uiState changed or the stored value is still Composer.a; otherwise the
        // earlier session is reused.
        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new SyncSession(uiState);
            consumer.updateRememberedValue(value);
        }
        consumer.endReplaceGroup();
        SyncSession feedState = (SyncSession) value;
        androidx.compose.runtime.EffectsKt.LaunchedEffect(feedState, new BluetoothSyncLambda(feedState, null, 1), consumer, 0);
        androidx.compose.runtime.EffectsKt.LaunchedEffect(feedState, new BluetoothSyncLambda(feedState, null, 3), consumer, 0);
        consumer.endReplaceGroup();
        return feedState;
    }
}
