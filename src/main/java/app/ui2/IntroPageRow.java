package app.ui2;

/**
 * Wraps a single ActionButton with fixed arguments so it can be passed as content. defaultMask is
 * ignored.
 */
public final class IntroPageRow implements mb.e_2 {
    public final String title;
    public final boolean enabled;
    public final mb.a_2 onClick;
    public final float padding;
    public final float spacing;
    public final float radius;
    public final long color;

    public IntroPageRow(String title, boolean enabled, mb.a_2 onClick, float padding, float spacing, float radius, long color, int defaultMask) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.padding = padding;
        this.spacing = spacing;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Number) obj2).intValue();
        int changedFlags = v0.d_2.g0(1);
        app.ui.screen.UiHelpers.ActionButton(this.title, this.enabled, this.onClick, this.padding, this.spacing, this.radius, this.color, composer, changedFlags);
        return ya.y_2.a;
    }
}
