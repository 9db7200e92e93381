package app.player;

import app.ui4.ArticleDetailKt;

/**
 * Restart lambda that recomposes the row with the captured arguments.
 */
public final class SearchBarHost implements mb.e_2 {
    public final t1.f_2 modifier;
    public final String label;
    public final boolean enabled;
    public final boolean active;
    public final float elevation;
    public final mb.a_2 onClick;
    public final int flags;

    /**
     * flags is forwarded to bulletLine as its last argument, after changedFlags.
     */
    public SearchBarHost(t1.f_2 modifier, String label, boolean enabled, boolean active, float elevation, mb.a_2 onClick, int changed, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.active = active;
        this.elevation = elevation;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        // This is built from a fixed value on every call rather than from the incoming Integer.
        int changedFlags = v0.d_2.g0(49);
        ArticleDetailKt.bulletLine(this.modifier, this.label, this.enabled, this.active, this.elevation, this.onClick, composer, changedFlags, this.flags);
        return ya.y_2.a;
    }
}
