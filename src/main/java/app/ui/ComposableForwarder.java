package app.ui;

/**
 * Forwards its captured arguments to PullRefreshBox so the call can be replayed with the same
 * inputs.
 */
public final class ComposableForwarder implements mb.e_2 {
    public final int changed;
    public final int defaults;
    public final boolean refreshing;
    public final mb.a_2 callback;
    public final float threshold;
    public final h1.o_2 modifier;
    public final boolean enabled;
    public final d1.a_2 shape;

    public ComposableForwarder(boolean refreshing, mb.a_2 callback, h1.o_2 modifier, float threshold, boolean enabled,
            d1.a_2 shape, int changed, int defaults) {
        this.refreshing = refreshing;
        this.callback = callback;
        this.modifier = modifier;
        this.threshold = threshold;
        this.enabled = enabled;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj1, Object obj2) {
        ((Integer) obj2).intValue();
        PullRefreshDefaults.PullRefreshBox(this.refreshing, this.callback, this.modifier, this.threshold, this.enabled,
                this.shape, (v0.o_2) obj1, v0.d_2.g0(this.changed | 1), this.defaults);
        return ya.y_2.a;
    }
}
