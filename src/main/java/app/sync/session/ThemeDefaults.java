/*
 * Compose helper that keeps one LazyPagingItems per paging Flow across recompositions and starts
 * two effects for it. It also defines a shared LoadStates constant whose refresh state is Loading
 * and whose prepend and append states are NotLoading.
 */
package app.sync.session;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.LoadStates;

public abstract class ThemeDefaults {

    public static final LoadStates defaultStyle;

    static {
        // The same instance is shared by both trailing slots
        LoadState.NotLoading sharedState = new LoadState.NotLoading(false);
        defaultStyle = new LoadStates(LoadState.Loading.INSTANCE, sharedState, sharedState);
    }

    public static final LazyPagingItems rememberTheme(Flow uiState, Composer consumer) {
        Intrinsics.checkNotNullParameter(uiState, "<this>");
        // The two groups opened here are closed in reverse order by the two end calls below.
        // Removing either end call unbalances the composition groups.
        consumer.startReplaceableGroup(388053246);
        consumer.startReplaceableGroup(1157296644);
        boolean changed = consumer.changed(uiState);
        Object value = consumer.rememberedValue();
        // Rebuild only when uiState changed or the stored value is still Composer.Companion.getEmpty(); otherwise the
        // earlier session is reused.
        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new LazyPagingItems(uiState);
            consumer.updateRememberedValue(value);
        }
        consumer.endReplaceGroup();
        LazyPagingItems feedState = (LazyPagingItems) value;
        // Both effects are keyed on feedState, so they restart only when a new LazyPagingItems is
        // created for a different flow.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(feedState, new BluetoothSyncLambda(feedState, null, 1), consumer, 0);
        androidx.compose.runtime.EffectsKt.LaunchedEffect(feedState, new BluetoothSyncLambda(feedState, null, 3), consumer, 0);
        consumer.endReplaceGroup();
        return feedState;
    }
}
