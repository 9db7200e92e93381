package app.ui;

/**
 * Forwards the captured arguments to PullRefreshIndicator.
 */
public final class CardForwarder implements mb.e_2 {
    public final int changed;
    public final boolean refreshing;
    public final h1.o_2 modifier;
    public final q0.l_2 state;
    public final float weight;

    public CardForwarder(boolean refreshing, q0.l_2 state, h1.o_2 modifier, float weight, int changed) {
        this.refreshing = refreshing;
        this.state = state;
        this.modifier = modifier;
        this.weight = weight;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj1, Object obj2) {
        ((Integer) obj2).intValue();
        PullRefreshDefaults.PullRefreshIndicator(this.refreshing, this.state, this.modifier, this.weight,
                (v0.o_2) obj1, v0.d_2.g0(this.changed | 1));
        return ya.y_2.a;
    }
}
