package app.player;

/**
 * Holds the arguments needed to call pb.a_2.a again with the same values.
 */
public final class ContributorRowContent implements mb.e_2 {
    public final String title;
    public final boolean enabled;
    public final float startPadding;
    public final float endPadding;
    public final mb.a_2 onClick;
    public final int flags;

    public ContributorRowContent(String title, boolean enabled, float startPadding, float endPadding, mb.a_2 onClick, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object f(Object first, Object second) {
        v0.o_2 composer = (v0.o_2) first;
        ((Integer) second).getClass();
        // Bit 0 is always set before conversion; for example, flags 6 becomes 7.
        int updatedFlags = v0.d_2.g0(this.flags | 1);
        pb.a_2.a(this.title, this.enabled, this.startPadding, this.endPadding, this.onClick, composer, updatedFlags);
        return ya.y_2.a;
    }
}
