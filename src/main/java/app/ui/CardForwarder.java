/*
 * Holds the arguments of one PullRefreshDefaults.PullRefreshIndicator call and repeats that call
 * each time it is invoked with a Composer, then returns Unit.
 */
package app.ui;

public final class CardForwarder implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final boolean refreshing;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.material.pullrefresh.PullRefreshState state;
    public final float weight;

    public CardForwarder(boolean refreshing, androidx.compose.material.pullrefresh.PullRefreshState state, androidx.compose.ui.Modifier modifier, float weight, int changed) {
        this.refreshing = refreshing;
        this.state = state;
        this.modifier = modifier;
        this.weight = weight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer in obj2 is unboxed and dropped. The stored changed value is used instead,
        // with bit 0 set before updateChangedFlags.
        PullRefreshDefaults.PullRefreshIndicator(this.refreshing, this.state, this.modifier, this.weight,
                (androidx.compose.runtime.Composer) obj1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
