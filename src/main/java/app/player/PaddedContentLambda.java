/*
 * Builds the padded body of a screen as a Compose content lambda that receives PaddingValues. Its
 * main job is to wrap inner content in PullRefreshDefaults.PullRefresh. The refreshing flag comes
 * from refreshingState. The refresh action is a remembered LaunchOnClick built from the coroutine
 * scope, the paging items and that same state. The inner content is a remembered composable
 * CreditsContent fed with the list state, colors, content color, threshold and paging items.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.PullRefreshDefaults;

import androidx.paging.compose.LazyPagingItems;

public final class PaddedContentLambda implements Function3 {
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * A LazyPagingItems instance, despite the field name, that is shared by the refresh action and
     * the inner content.
     */
    public final LazyPagingItems indicatorState;
    public final float threshold;
    public final boolean enabled;
    /**
     * Read for the refreshing flag and also handed to the refresh action, which is how the two
     * stay in step.
     */
    public final androidx.compose.runtime.MutableState refreshingState;
    public final androidx.compose.foundation.lazy.LazyListState pullState;
    public final androidx.compose.runtime.State colors;
    public final long contentColor;

    public PaddedContentLambda(kotlinx.coroutines.CoroutineScope scope, LazyPagingItems indicatorState, float threshold, boolean enabled, androidx.compose.runtime.MutableState refreshingState, androidx.compose.foundation.lazy.LazyListState pullState, androidx.compose.runtime.State colors, long contentColor) {
        this.scope = scope;
        this.indicatorState = indicatorState;
        this.threshold = threshold;
        this.enabled = enabled;
        this.refreshingState = refreshingState;
        this.pullState = pullState;
        this.colors = colors;
        this.contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) padding;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if Compose passes null padding, before any composer group is opened.
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        if ((changed & 6) == 0) {
            // The padding is compared only when the caller left its bits unknown; 4 means changed
            // and 2 means the same.
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when paddingValues is unchanged (the value under mask 19 equals
        // 18) and composer.getSkipping() is true.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.MutableState mutableState = this.refreshingState;
            // Reading the state during composition subscribes this body to it, so a change of the
            // flag recomposes the PullRefresh call.
            boolean refreshing = ((Boolean) mutableState.getValue()).booleanValue();
            composer.startReplaceGroup(-1802926233);
            // changedInstance compares by identity, so the refresh action is rebuilt only when a
            // different scope or paging-items object arrives. The state object is not a key.
            boolean invalid = composer.changedInstance(this.scope) | composer.changedInstance(this.indicatorState);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new LaunchOnClick(this.scope, this.indicatorState, mutableState, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onRefresh = (Function0) remembered;
            composer.endReplaceGroup();
            // The modifier fills the available space, then applies the scaffold padding, then a
            // further padding from the threshold.
            androidx.compose.ui.Modifier modifier = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), paddingValues), this.threshold, 0.0f, 2);
            float threshold = this.threshold;
            LazyPagingItems syncSession = this.indicatorState;
            // Remembering under a fixed key keeps one lambda instance across recompositions.
            // Passing true lets later captured values update it in place instead of creating a new
            // lambda.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(621061252, true, new CreditsContent(this.pullState, this.colors, this.contentColor, threshold, syncSession), composer, 54);
            PullRefreshDefaults.PullRefresh(refreshing, onRefresh, modifier, 0.0f, this.enabled, content, composer, 196608, 8);
        }
        return Unit.INSTANCE;
    }
}
