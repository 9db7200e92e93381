package app.reader;

/**
 * Fixed-height spacer for a list.
 */
public final class SpacerItem implements mb.Function3 {
    public final boolean fillWidth;
    public final float height;

    public SpacerItem(float height, boolean fillWidth) {
        this.fillWidth = fillWidth;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.E()) {
            composer.S();
        } else {
            // When fillWidth is true, the height is always 56 and the height field is ignored.
            float spacerHeight = this.fillWidth ? 56 : this.height;
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(h1.l_2.a, spacerHeight), composer);
        }
        return ya.Unit.INSTANCE;
    }
}
