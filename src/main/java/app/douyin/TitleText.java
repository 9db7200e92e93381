package app.douyin;

/**
 * Draws the action's icon as a width-by-width square, tinted with the theme color q. The action
 * provides the content description.
 */
public final class TitleText implements mb.e_2 {
    public final PlayerScaleToggleAction title;
    public final float width;

    public TitleText(PlayerScaleToggleAction title, float width) {
        this.title = title;
        this.width = width;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // Skips drawing when the change bits show no change and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            PlayerScaleToggleAction action = this.title;
            t1.f_2 icon = action.icon;
            String description = action.contentDescription;
            long tint = ((s0.d0_2) composer.k(s0.f0_2.a)).q;
            s0.w0_2.b(icon, description, androidx.compose.foundation.layout.c_2.k(h1.l_2.a, this.width), tint, composer, 0, 0);
        }
        return ya.y_2.a;
    }
}
