/*
 * Restart callback for showRefreshIndicator: when Compose re-runs that group it calls back with
 * the stored enabled value, content and defaults mask.
 */
package app.media2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** 刷新指示器 Composable 的重组包装器。 */
public final class RefreshIndicatorLambda implements Function2 {
    public final ComposableLambda content;
    public final boolean enabled;
    public final int flags;

    public RefreshIndicatorLambda(boolean enabled, ComposableLambda content, int changed, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are ignored; updateChangedFlags(385) supplies fixed changed flags for
        // the restart instead.
        PullRefreshComposables.showRefreshIndicator(this.enabled, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), this.flags);
        return Unit.INSTANCE;
    }
}
