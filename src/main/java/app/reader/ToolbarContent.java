package app.reader;

public final class ToolbarContent implements mb.e_2 {
    public final h1.o_2 modifier;
    public final long color;
    public final mb.a_2 onClick;
    public final d1.a_2 content;

    /**
     * The trailing int is accepted but not stored.
     */
    public ToolbarContent(h1.o_2 modifier, long color, mb.a_2 onClick, d1.a_2 content, int n) {
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object f(Object object, Object object2) {
        v0.o_2 composer = (v0.o_2)object;
        int n = ((Number)object2).intValue();
        // The flags come from the constant 3073. The incoming n is read but never used.
        int $changed = v0.d_2.g0(3073);
        android.support.v4.media.session.c_2.z(this.modifier, this.color, this.onClick, this.content, composer, $changed);
        return ya.y_2.a;
    }
}
