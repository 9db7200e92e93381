package app.ui;

/**
 * Forwards to x1.d_2.r with the stored flags.
 */
public final class LayoutForwarder implements mb.e_2 {
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final d1.a_2 shape;

    public LayoutForwarder(boolean enabled, d1.a_2 shape, int changed, int defaults) {
        this.enabled = enabled;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj1, Object obj2) {
        ((Integer) obj2).intValue();
        // The modifier is always h1.l_2.a, whatever the caller used. changed gets bit 0 forced on.
        x1.d_2.r(h1.l_2.a, this.enabled, this.shape, (v0.o_2) obj1, v0.d_2.g0(this.changed | 1), this.defaults);
        return ya.y_2.a;
    }
}
