package app.reader;

/**
 * Fixed-height spacer for a list.
 */
public final class SpacerItem implements kotlin.jvm.functions.Function3 {
    public final boolean fillWidth;
    public final float height;

    public SpacerItem(float height, boolean fillWidth) {
        this.fillWidth = fillWidth;
        this.height = height;
    }

    // The article list builds its content gap (kind 8) and action gap (kind 7) through this form;
    // both are plain spacers of the given height.
    public SpacerItem(int kind, float height) {
        this.fillWidth = false;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // When fillWidth is true, the height is always 56 and the height field is ignored.
            float spacerHeight = this.fillWidth ? 56 : this.height;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, spacerHeight), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
