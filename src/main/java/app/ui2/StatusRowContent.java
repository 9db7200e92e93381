package app.ui2;

/**
 * Holds the arguments for IntroPageKt.IntroPage. The flags constructor argument is dropped.
 */
public final class StatusRowContent implements mb.e_2 {

    public final IntroPageContent state;

    public final boolean enabled;

    public final boolean selected;

    public final h1.o_2 modifier;

    public StatusRowContent(IntroPageContent state, boolean enabled, boolean selected, h1.o_2 modifier, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        // The flag passed on is always g0(1), whatever obj2 holds.
        IntroPageKt.IntroPage(this.state, this.enabled, this.selected, this.modifier, composer, v0.d_2.g0(1));
        return ya.y_2.a;
    }
}
