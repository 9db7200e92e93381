package app.ui;

/**
 * Forwards the captured visibility, modifier, offset and shape to pb.a_2.B.
 */
public final class ThemedForwarder implements mb.e_2 {
    public final boolean visible;
    public final h1.o_2 modifier;
    public final float offset;
    public final d1.a_2 shape;

    /**
     * The trailing int is ignored.
     */
    public ThemedForwarder(boolean visible, h1.o_2 modifier, float offset, d1.a_2 shape, int unused) {
        this.visible = visible;
        this.modifier = modifier;
        this.offset = offset;
        this.shape = shape;
    }

    @Override
    public final Object f(Object obj1, Object obj2) {
        h1.g_2 companion = h1.b.h;
        ((Integer) obj2).intValue();
        // The alignment h1.b.h and the value 240 are fixed here for every caller.
        pb.a_2.B(this.visible, this.modifier, companion, this.offset, 240, this.shape, (v0.o_2) obj1,
                v0.d_2.g0(196657));
        return ya.y_2.a;
    }
}
