/*
 * Content lambda that takes PaddingValues, wraps the area in PullRefresh, and fills it with a
 * remembered ConstrainedTextContent lambda built from the paging items, list state, feed state,
 * content and color. The refresh callback is a LaunchOnClick built from the coroutine scope, the
 * paging items and refreshingState. PullRefresh reads its refreshing flag from refreshingState's
 * current value. enabled goes straight through to PullRefresh.
 */
package app.player;

import app.favorite.FeedState;
import androidx.paging.compose.LazyPagingItems;
import app.ui.PullRefreshDefaults;

public final class PaddedContent implements kotlin.jvm.functions.Function3 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final LazyPagingItems syncSession;
    public final float horizontalPadding;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState refreshingState;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final FeedState favoriteStore;
    public final kotlin.jvm.functions.Function2 content;
    public final long color;

    public PaddedContent(kotlinx.coroutines.CoroutineScope scope, LazyPagingItems syncSession, float f, boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.foundation.lazy.LazyListState listState, FeedState favoriteStore, kotlin.jvm.functions.Function2 function2, long j) {
        this.scope = scope;
        this.syncSession = syncSession;
        this.horizontalPadding = f;
        this.enabled = z;
        this.refreshingState = mutableState;
        this.listState = listState;
        this.favoriteStore = favoriteStore;
        this.content = function2;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int iIntValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Change bits are computed for paddingValues as in other Compose lambdas. The whole body
        // is skipped only when paddingValues is unchanged and the composer allows skipping.
        int i = (iIntValue & 6) == 0 ? iIntValue | (composer2.changed(paddingValues) ? 4 : 2) : iIntValue;
        if ((i & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.runtime.MutableState mutableState = this.refreshingState;
            // Reading the state during composition subscribes this scope, so a change to the
            // refreshing flag recomposes it and updates PullRefresh.
            boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            composer2.startReplaceGroup(-2050697844);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            // Both changedInstance calls run every time to keep slot reads aligned. The
            // LaunchOnClick is rebuilt only when the scope or the paging items instance changes;
            // refreshingState is not part of that check.
            boolean zH = composer2.changedInstance(scope);
            LazyPagingItems syncSession = this.syncSession;
            boolean zH2 = zH | composer2.changedInstance(syncSession);
            Object objN = composer2.rememberedValue();
            if (zH2 || objN == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objN = new LaunchOnClick(scope, syncSession, mutableState, 0);
                composer2.updateRememberedValue(objN);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objN;
            composer2.endReplaceGroup();
            // The modifier fills the whole size, insets by the incoming paddingValues, then
            // applies horizontalPadding through JvmBridges.padding with 0 and 2.
            androidx.compose.ui.Modifier modifierN = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), paddingValues), this.horizontalPadding, 0.0f, 2);
            kotlin.jvm.functions.Function2 function2 = this.content;
            long j = this.color;
            LazyPagingItems syncSession2 = this.syncSession;
            androidx.compose.foundation.lazy.LazyListState listState = this.listState;
            FeedState favoriteStore = this.favoriteStore;
            // The lambda is remembered under a fixed key and tracked. The same lambda instance
            // survives recompositions while its captured block is replaced with one holding the
            // current field values.
            androidx.compose.runtime.internal.ComposableLambda composableLambdaImplC = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1841584841, true, new ConstrainedTextContent(syncSession2, listState, favoriteStore, function2, j), composer2, 54);
            // The refresh flag, the remembered callback, the modifier and the content lambda are
            // wired together here, with 0 as the fourth argument and enabled as the fifth.
            PullRefreshDefaults.PullRefresh(zBooleanValue, function0, modifierN, 0.0f, this.enabled, composableLambdaImplC, composer2, 196608, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
